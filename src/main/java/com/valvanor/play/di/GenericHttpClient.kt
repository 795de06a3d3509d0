package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier with binary retention that separates a binding from same-typed siblings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GenericHttpClient
