package com.valvanor.play.di

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.valvanor.play.data.BillingClientLifecycle

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Module that provides billing dependencies.
 *
 * This module is responsible for providing dependencies related to billing, such as [BillingClient]
 * and [BillingClientLifecycle].
 */
@Module
@InstallIn(SingletonComponent::class)
object BillingModule {

    /**
     * Provides an instance of [BillingClientLifecycle].
     *
     * @param context The application context.
     * @return A singleton instance of [BillingClientLifecycle].
     */
    @Provides
    @Singleton
    fun providesBillingClientLifecycle(
        @ApplicationContext context: Context
    ): BillingClientLifecycle = BillingClientLifecycle(context)

    /**
     * Provides an instance of [BillingClient].
     *
     * This method constructs and returns a [BillingClient] with pending purchases enabled.
     *
     * @param context The application context.
     * @return A singleton instance of [BillingClient].
     */
    @Provides
    @Singleton
    fun providesBillingClient(@ApplicationContext context: Context): BillingClient {
        // Play Billing requires enablePendingPurchases before build(), and build() throws without
        // it. As a singleton, this client is shared by everyone who injects BillingClient.
        return BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .build()
    }
}
