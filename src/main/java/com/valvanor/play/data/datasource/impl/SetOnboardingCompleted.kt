/*
 * Writes the onboarding-complete flag into preferences being edited, under
 * LocalPreferencesDataSource's key.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.setOnboardingCompleted(value: Boolean) {
    set(LocalPreferencesDataSource.PreferencesKeys.ONBOARDING_COMPLETE, value)
}
