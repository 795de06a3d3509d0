package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier for injecting a [kotlinx.coroutines.CoroutineDispatcher] that uses Dispatchers.IO.
 *
 * This qualifier is used to indicate that a coroutine should run on the IO dispatcher,
 * which is optimized for IO-bound operations such as file I/O or network requests.
 *
 * @see DispatcherModule
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
