package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for App Review Dialog Shown Flow extracted from [LocalPreferencesDataSource] class.
 *
 * @property flow The flow to parse the app review dialog shown boolean flag from preferences.
 */
class AppReviewDialogShownFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    /**
     * Parses the app review dialog shown boolean flag from the preferences.
     *
     * @param collector The collector to collect the app review dialog shown boolean flag from preferences.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream preferences snapshot produces exactly one Boolean. Collection runs in the
        // caller's coroutine, so cancelling the caller stops the upstream too.
        flow.collect(AppReviewDialogShownCollector(collector))
    }
}
