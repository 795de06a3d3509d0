/*
 * Dagger qualifier for the HttpClient with no base URL that sends apiVersion.
 */
package com.valvanor.play.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VersionedHttpClient
