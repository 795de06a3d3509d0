/*
 * Dagger qualifier for the HttpClient on PLAY_API_URL sending apiVersion.
 */
package com.valvanor.play.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlayHttpClient
