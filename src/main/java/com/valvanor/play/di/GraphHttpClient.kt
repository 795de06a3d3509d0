package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier with binary retention that tells apart bindings of one type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GraphHttpClient
