package com.valvanor.fcsdk.di

import android.content.Context
import androidx.navigation.NavHostController
import com.iterable.iterableapi.IterableApi
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.fcsdk.ui.MainActions
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {
    @Provides
    fun getAnalytics(context: Context): FCAnalytics = FCAnalytics(context)

    @Provides
    fun getIterable(): IterableApi = IterableApi.getInstance()

    /**
     * The fragment's MainActions has a controller of its own, not attached to any NavHost.
     */
    @Provides
    fun getMainActions(context: Context): MainActions = MainActions(NavHostController(context))
}
