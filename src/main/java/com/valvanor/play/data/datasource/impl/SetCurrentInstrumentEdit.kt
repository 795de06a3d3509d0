/*
 * Stores the string given at construction as the current instrument; the class type matches
 * DataStore's edit transform, suspend (MutablePreferences) -> Unit.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class SetCurrentInstrumentEdit(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.CURRENT_INSTRUMENT] = value
    }
}
