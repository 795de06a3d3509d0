/*
 * Implements PlayRepository mostly by forwarding each call straight to preferencesDataSource, so
 * the flows handed out here are the data source's own flow objects. getOnboardingData and getSkus
 * instead take only the first value their stored flow emits, then turn that text into a typed
 * object through the shared json instance and decode. getPersonas first asks fcAccountManager for
 * the signed-in user and passes that user on to playDataSource, while getProfile goes to
 * playDataSource with no user. Apart from the json decoder, the repository keeps no state of its
 * own.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.datasource.PlayDataSource
import com.valvanor.play.data.datasource.PreferencesDataSource
import com.valvanor.play.data.network.model.PersonasAPI
import com.valvanor.play.data.network.model.ProfileAPI
import com.valvanor.play.data.network.model.SavedOnboarding
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The app's preferences (through preferencesDataSource) and the user's profile and personas
 * (through playDataSource). Stored JSON (SKUs, onboarding answers) is decoded here; nothing
 * stored, or text that does not decode, reads as null.
 */
class DefaultPlayRepository(
    private val playDataSource: PlayDataSource,
    private val preferencesDataSource: PreferencesDataSource,
    private val fcAccountManager: AccountManger,
) : PlayRepository {

    /**
     * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into
     * SavedOnboarding or SubscriptionSkuAPI, instead of failing and reading back as null.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Initialized once, at construction, so this property hands out the same flow object for the
     * repository's whole lifetime rather than asking the data source again on each access.
     */
    override val activityCompletedCount: Flow<Int> = preferencesDataSource.getActivityCompletedCount()

    override fun isAppReviewDialogShown(): Flow<Boolean> = preferencesDataSource.isAppReviewDialogShown()

    override suspend fun clearAllPreferences() = preferencesDataSource.clearAllPreferences()

    override suspend fun getCurrentInstrument(): Flow<Instrument> = preferencesDataSource.getCurrentInstrument()

    override suspend fun setCurrentInstrument(value: String) = preferencesDataSource.setCurrentInstrument(value)

    /**
     * first() suspends until the stored flow emits once and then stops collecting, so this call
     * never sees later changes to the stored answers; the text it gets is passed through decode.
     */
    override suspend fun getOnboardingData(): SavedOnboarding? =
        decode(preferencesDataSource.getOnboardingData().first())

    /**
     * Stores the raw text exactly as given, with no check here that it decodes; text that later
     * fails to decode reads back as null from getOnboardingData.
     */
    override suspend fun setOnboardingData(data: String) = preferencesDataSource.setOnboardingData(data)

    override suspend fun setSkus(skus: SubscriptionSkuAPI) = preferencesDataSource.setSkus(skus)

    /**
     * Reads the stored SKU text once and decodes it; if the text does not parse as
     * SubscriptionSkuAPI, the result is null.
     */
    override suspend fun getSkus(): SubscriptionSkuAPI? = decode(preferencesDataSource.getSkus().first())

    /**
     * Null when no user is signed in.
     */
    override suspend fun getPersonas(): PersonasAPI? =
        fcAccountManager.getUserSuspend()?.let { playDataSource.getPersonas(it) }

    /**
     * Unlike getPersonas, this looks up no signed-in user and passes no user argument to
     * playDataSource.
     */
    override suspend fun getProfile(): ProfileAPI? = playDataSource.getProfile()

    override suspend fun onboardingCompleted(): Flow<Boolean> = preferencesDataSource.onboardingCompleted()

    override suspend fun setOnboardingCompleted(value: Boolean) = preferencesDataSource.setOnboardingCompleted(value)

    override suspend fun setAppReviewDialogShown(value: Boolean) = preferencesDataSource.setAppReviewDialogShown(value)

    override suspend fun isReturningUser(): Flow<Boolean> = preferencesDataSource.isReturningUser()

    override suspend fun setReturningUser(value: Boolean) = preferencesDataSource.setReturningUser(value)

    override suspend fun incrementActivityCompletedCount() = preferencesDataSource.incrementActivityCompletedCount()

    override suspend fun hasSeenChangePathTooltip(): Flow<Boolean> = preferencesDataSource.hasSeenChangePathTooltip()

    override suspend fun setHasSeenChangePathTooltip(value: Boolean) =
        preferencesDataSource.setHasSeenChangePathTooltip(value)

    override suspend fun hasSeenBootcampModal(): Flow<Boolean> = preferencesDataSource.hasSeenBootcampModal()

    override suspend fun setHasSeenBootcampModal(value: Boolean) = preferencesDataSource.setHasSeenBootcampModal(value)

    override suspend fun getEndToEndModeEnabled(): Flow<Boolean> = preferencesDataSource.getEndToEndModeEnabled()

    override suspend fun setEndToEndModeEnabled(isEnabled: Boolean) =
        preferencesDataSource.setEndToEndModeEnabled(isEnabled)

    /**
     * reified T lets decodeFromString pick the serializer for the caller's type, for example
     * SavedOnboarding in getOnboardingData. runCatching turns any exception thrown while decoding,
     * such as malformed JSON or a missing required field, into null, so callers see the same null
     * for every kind of failure.
     */
    private inline fun <reified T> decode(text: String): T? =
        runCatching { json.decodeFromString<T>(text) }.getOrNull()
}
