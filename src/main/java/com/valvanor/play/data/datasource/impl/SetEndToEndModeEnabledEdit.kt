/*
 * Sets the end to end mode flag to the captured isEnabled value; passing false stores false rather
 * than removing the key.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class SetEndToEndModeEnabledEdit(private val isEnabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.END_TO_END_ENABLED] = isEnabled
    }
}
