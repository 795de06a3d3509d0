/*
 * Writes the returning-user flag into preferences being edited, under LocalPreferencesDataSource's
 * key.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.setReturningUser(value: Boolean) {
    set(LocalPreferencesDataSource.PreferencesKeys.IS_RETURNING_USER, value)
}
