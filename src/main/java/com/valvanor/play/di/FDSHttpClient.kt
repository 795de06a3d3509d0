package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier, kept in class files, that distinguishes one binding of a shared type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FDSHttpClient
