/*
 * Writes the captured boolean to the has seen change path tooltip key, replacing any earlier value
 * and leaving every other preference key unchanged.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class SetHasSeenChangePathTooltipEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.HAS_SEEN_CHANGE_PATH_TOOLTIP] = value
    }
}
