/*
 * Qualifier selecting the Dispatchers.Default binding from DispatcherModule.
 */
package com.valvanor.play.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
