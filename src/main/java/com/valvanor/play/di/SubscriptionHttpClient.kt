/*
 * Dagger qualifier for the HttpClient whose base URL is PLAY_SUBSCRIPTION_URL.
 */
package com.valvanor.play.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SubscriptionHttpClient
