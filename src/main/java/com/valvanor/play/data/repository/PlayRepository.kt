/*
 * Declares app preferences and profile data, mostly boolean flags read as Flows and written by
 * suspend setters. It also covers the current instrument, onboarding data, skus, personas and the
 * profile, and clearAllPreferences resets the stored preferences.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.PersonasAPI
import com.valvanor.play.data.network.model.ProfileAPI
import com.valvanor.play.data.network.model.SavedOnboarding
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.flow.Flow

interface PlayRepository {
    /**
     * Read through this flow; incrementActivityCompletedCount is the only call here that writes
     * it.
     */
    val activityCompletedCount: Flow<Int>
    /**
     * A plain function returning a Flow, unlike the suspend getters below; setAppReviewDialogShown
     * writes this flag.
     */
    fun isAppReviewDialogShown(): Flow<Boolean>

    suspend fun clearAllPreferences()
    suspend fun getCurrentInstrument(): Flow<Instrument>
    suspend fun setCurrentInstrument(value: String)
    suspend fun getOnboardingData(): SavedOnboarding?
    suspend fun setOnboardingData(data: String)
    suspend fun setSkus(skus: SubscriptionSkuAPI)
    suspend fun getSkus(): SubscriptionSkuAPI?
    suspend fun getPersonas(): PersonasAPI?
    suspend fun getProfile(): ProfileAPI?
    suspend fun onboardingCompleted(): Flow<Boolean>
    suspend fun setOnboardingCompleted(value: Boolean)
    suspend fun setAppReviewDialogShown(value: Boolean)
    suspend fun isReturningUser(): Flow<Boolean>
    suspend fun setReturningUser(value: Boolean)
    suspend fun incrementActivityCompletedCount()
    suspend fun hasSeenChangePathTooltip(): Flow<Boolean>
    suspend fun setHasSeenChangePathTooltip(value: Boolean)
    suspend fun hasSeenBootcampModal(): Flow<Boolean>
    suspend fun setHasSeenBootcampModal(value: Boolean)

    // End to end mode
    suspend fun getEndToEndModeEnabled(): Flow<Boolean>
    suspend fun setEndToEndModeEnabled(isEnabled: Boolean)
}
