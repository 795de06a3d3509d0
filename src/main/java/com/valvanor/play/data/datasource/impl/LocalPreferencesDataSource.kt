/*
 * Keeps the app's flags and small stored values in a Preferences DataStore. Each setter writes one
 * key inside a single dataStore.edit call. Each getter maps dataStore.data to a Flow that supplies
 * a default whenever the key is missing. All key names live in the nested PreferencesKeys object.
 * clearAllPreferences empties the store, after which every getter falls back to its default.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valvanor.play.data.datasource.PreferencesDataSource
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.getInstrument
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class LocalPreferencesDataSource @Inject constructor(private val dataStore: DataStore<Preferences>): PreferencesDataSource {

    override suspend fun setReturningUser(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_RETURNING_USER] = value
        }
    }

    /**
     * Calling this only builds the Flow and does no I/O. The map runs again for every change to
     * any key in the store, so collectors can receive the same Boolean more than once in a row.
     */
    override suspend fun isReturningUser(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.IS_RETURNING_USER] ?: false
        }
    }

    override suspend fun setOnboardingCompleted(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.ONBOARDING_COMPLETE] = value
        }
    }

    override suspend fun onboardingCompleted(): Flow<Boolean> {
        return dataStore.data.map { prefs -> prefs[PreferencesKeys.ONBOARDING_COMPLETE] ?: false }
    }

    override suspend fun setOnboardingData(data: String) {
        dataStore.edit {
            it[PreferencesKeys.ONBOARDING_DATA] = data
        }
    }

    override suspend fun getOnboardingData(): Flow<String> {
        // With nothing stored, this emits the text "{}" rather than an empty string.
        return dataStore.data.map { it[PreferencesKeys.ONBOARDING_DATA] ?: "{}" }
    }

    /**
     * The SKUs are stored as JSON text written by kotlinx.serialization.
     */
    override suspend fun setSkus(skus: SubscriptionSkuAPI) {
        dataStore.edit { preferences: MutablePreferences ->
            preferences[PreferencesKeys.SKUS] = Json.encodeToString(skus)
        }
    }

    /**
     * Returns the raw stored JSON, not a decoded object, and an empty string when nothing was
     * saved. Callers must check for the empty case before decoding.
     */
    override suspend fun getSkus(): Flow<String> {
        return dataStore.data.map { prefs: Preferences ->
            prefs[PreferencesKeys.SKUS] ?: ""
        }
    }

    override suspend fun setHasSeenBootcampModal(value: Boolean) {
        dataStore.edit { prefs -> prefs[PreferencesKeys.HAS_SEEN_BOOTCAMP_MODAL] = value }
    }

    override suspend fun hasSeenBootcampModal(): Flow<Boolean> {
        return dataStore.data.map { prefs -> prefs[PreferencesKeys.HAS_SEEN_BOOTCAMP_MODAL] ?: false }
    }

    override suspend fun setHasSeenChangePathTooltip(value: Boolean) {
        dataStore.edit { prefs -> prefs[PreferencesKeys.HAS_SEEN_CHANGE_PATH_TOOLTIP] = value }
    }

    override suspend fun hasSeenChangePathTooltip(): Flow<Boolean> {
        return dataStore.data.map { prefs -> prefs[PreferencesKeys.HAS_SEEN_CHANGE_PATH_TOOLTIP] ?: false }
    }

    override suspend fun setEndToEndModeEnabled(isEnabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferencesKeys.END_TO_END_ENABLED] = isEnabled }
    }

    override suspend fun getEndToEndModeEnabled(): Flow<Boolean> {
        return dataStore.data.map { prefs -> prefs[PreferencesKeys.END_TO_END_ENABLED] ?: false }
    }

    override suspend fun setCurrentInstrument(value: String) {
        dataStore.edit { preferences: MutablePreferences ->
            preferences[PreferencesKeys.CURRENT_INSTRUMENT] = value
        }
    }

    /**
     * A missing key falls back to "electric-guitar", which is converted by getInstrument just like
     * a stored value. setCurrentInstrument stores any string without checking it.
     */
    override suspend fun getCurrentInstrument(): Flow<Instrument> {
        return dataStore.data.map { prefs: Preferences ->
            (prefs[PreferencesKeys.CURRENT_INSTRUMENT] ?: "electric-guitar").getInstrument()
        }
    }

    /**
     * Takes one snapshot of the count with first(), then writes that value plus one in a separate
     * edit. For example, a stored 4 is read as 4 and rewritten as 5. A missing key reads as the
     * default 0 and is written as 1.
     */
    override suspend fun incrementActivityCompletedCount() {
        getActivityCompletedCount().first().let { currentCount ->
            dataStore.edit { preferences ->
                preferences[PreferencesKeys.ACTIVITY_COMPLETED_COUNT] = currentCount + 1
            }
        }
    }

    /**
     * Unlike most getters here, this is not suspend, so it can be called outside a coroutine.
     * Collecting the Flow still needs one.
     */
    override fun getActivityCompletedCount(): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.ACTIVITY_COMPLETED_COUNT] ?: 0
        }
    }

    override suspend fun setAppReviewDialogShown(value: Boolean) {
        dataStore.edit { preferences: MutablePreferences ->
            preferences[PreferencesKeys.IS_APP_REVIEW_DIALOG_SHOWN] = value
        }
    }

    override fun isAppReviewDialogShown(): Flow<Boolean> {
        return dataStore.data.map {
            it[PreferencesKeys.IS_APP_REVIEW_DIALOG_SHOWN] ?: false
        }
    }

    /**
     * Removes every key in this DataStore, not just the ones listed in PreferencesKeys. Afterwards
     * the Booleans read false, the count reads 0 and the instrument reads as electric-guitar.
     */
    override suspend fun clearAllPreferences() {
        dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    /**
     * The string names are what DataStore stores on disk. Renaming one leaves existing values
     * unreachable under the new key. Reusing a name with a different value type makes reads of
     * that key fail.
     */
    internal object PreferencesKeys {
        val IS_RETURNING_USER = booleanPreferencesKey("is_returning_user")
        val ONBOARDING_COMPLETE = booleanPreferencesKey("is_onboarding_complete")
        val ONBOARDING_DATA = stringPreferencesKey("onboarding_data")
        val SKUS = stringPreferencesKey("play_skus")
        val HAS_SEEN_BOOTCAMP_MODAL = booleanPreferencesKey("has_seen_bootcamp_modal")
        val HAS_SEEN_CHANGE_PATH_TOOLTIP = booleanPreferencesKey("has_seen_change_path_tooltip")
        val END_TO_END_ENABLED = booleanPreferencesKey("is_end_to_end_enabled")
        val CURRENT_INSTRUMENT = stringPreferencesKey("current_instrument")
        val ACTIVITY_COMPLETED_COUNT = intPreferencesKey("activity_completed_count")
        val IS_APP_REVIEW_DIALOG_SHOWN = booleanPreferencesKey("is_app_review_dialog_shown")
    }
}
