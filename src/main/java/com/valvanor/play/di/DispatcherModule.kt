package com.valvanor.play.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Module that provides coroutine dispatchers.
 *
 * This module supplies different types of coroutine dispatchers used
 * in the application. It provides Default, IO, and Main dispatchers.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    /**
     * Provides the Default dispatcher.
     *
     * The Default dispatcher is optimized for CPU-intensive work outside of the UI thread.
     *
     * @return A [CoroutineDispatcher] for Default work.
     */
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Provides the IO dispatcher.
     *
     * The IO dispatcher is designed for offloading blocking IO tasks, such as network and disk operations.
     *
     * @return A [CoroutineDispatcher] for IO work.
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Provides the Main dispatcher.
     *
     * The Main dispatcher runs on the UI thread.
     *
     * @return A [CoroutineDispatcher] for Main work.
     */
    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
