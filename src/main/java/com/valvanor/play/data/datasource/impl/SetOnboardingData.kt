/*
 * Stores the onboarding data string in preferences being edited, under its
 * LocalPreferencesDataSource key.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.setOnboardingData(data: String) {
    set(LocalPreferencesDataSource.PreferencesKeys.ONBOARDING_DATA, data)
}
