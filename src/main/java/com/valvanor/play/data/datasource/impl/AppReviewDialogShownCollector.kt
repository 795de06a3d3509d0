package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for App Review Dialog Shown Flow extracted from [LocalPreferencesDataSource] class.
 *
 * @property collector The collector to collect the app review dialog shown boolean flag from preferences.
 */
class AppReviewDialogShownCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    /**
     * Emits the app review dialog shown boolean flag from the preferences.
     *
     * @param value The preferences object containing the app review dialog shown flag.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key reads as false, so a store where the flag was never written reports the
        // dialog as not shown. The returning-user and onboarding collectors pass null through
        // instead.
        val isAppReviewDialogShown = value[PreferencesKeys.IS_APP_REVIEW_DIALOG_SHOWN] ?: false
        collector.emit(isAppReviewDialogShown)
    }
}
