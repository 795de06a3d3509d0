package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier, kept in class files, that marks one binding among same-typed ones.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MMSHttpClient
