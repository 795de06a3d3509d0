/*
 * Dagger qualifier with binary retention, distinguishing SearcherWithQuery-marked bindings.
 */
package com.valvanor.play.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SearcherWithQuery
