/*
 * Stored preference values, each written by a suspending setter and read back as a Flow.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.flow.Flow

interface PreferencesDataSource {
    suspend fun setOnboardingData(data: String)

    suspend fun onboardingCompleted(): Flow<Boolean>

    suspend fun getOnboardingData(): Flow<String>

    suspend fun setOnboardingCompleted(value: Boolean)

    suspend fun setReturningUser(value: Boolean)

    suspend fun isReturningUser(): Flow<Boolean>

    suspend fun getSkus(): Flow<String>

    /**
     * SKUs are written as a SubscriptionSkuAPI but read back from getSkus as a String flow.
     */
    suspend fun setSkus(skus: SubscriptionSkuAPI)

    /**
     * Clears all stored preferences at once.
     */
    suspend fun clearAllPreferences()

    suspend fun setCurrentInstrument(value: String)

    suspend fun getCurrentInstrument(): Flow<Instrument>

    suspend fun hasSeenBootcampModal(): Flow<Boolean>

    suspend fun setHasSeenBootcampModal(value: Boolean)

    suspend fun hasSeenChangePathTooltip(): Flow<Boolean>

    suspend fun setHasSeenChangePathTooltip(value: Boolean)

    suspend fun setEndToEndModeEnabled(isEnabled: Boolean)

    suspend fun getEndToEndModeEnabled(): Flow<Boolean>

    /**
     * Takes no value; it raises the stored count that getActivityCompletedCount exposes.
     */
    suspend fun incrementActivityCompletedCount()

    /**
     * Not suspending, unlike most readers here; the Flow is returned directly.
     */
    fun getActivityCompletedCount(): Flow<Int>

    suspend fun setAppReviewDialogShown(value: Boolean)

    /**
     * Also non-suspending, paired with setAppReviewDialogShown.
     */
    fun isAppReviewDialogShown(): Flow<Boolean>
}
