package com.valvanor.play.di

import javax.inject.Qualifier

/**
 * Qualifier for injecting the main `CoroutineDispatcher`.
 *
 * This annotation is used to distinguish the main dispatcher (`Dispatchers.Main`)
 * from other coroutine dispatchers (such as `Dispatchers.IO` or `Dispatchers.Default`)
 * in dependency injection contexts.
 *
 * @see DispatcherModule
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainDispatcher
