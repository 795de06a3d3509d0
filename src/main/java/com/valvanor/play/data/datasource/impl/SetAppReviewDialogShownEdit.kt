/*
 * Writes the boolean given at construction to the app review dialog shown key, overwriting any
 * earlier value, whenever invoked on MutablePreferences.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class SetAppReviewDialogShownEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.IS_APP_REVIEW_DIALOG_SHOWN] = value
    }
}
