/*
 * Records the captured boolean under the has seen bootcamp modal key; each invoke writes the same
 * value, so repeating the edit changes nothing.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class SetHasSeenBootcampModalEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.HAS_SEEN_BOOTCAMP_MODAL] = value
    }
}
