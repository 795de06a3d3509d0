/*
 * A suspending edit action that sets ACTIVITY_COMPLETED_COUNT to one more than the count it was
 * built with.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

internal class IncrementActivityCompletedCountAction(
    private val currentCount: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The new value comes from the constructor argument, not from the key being edited:
        // currentCount 4 stores 5 whatever the key holds now.
        preferences[PreferencesKeys.ACTIVITY_COMPLETED_COUNT] = currentCount + 1
    }
}
