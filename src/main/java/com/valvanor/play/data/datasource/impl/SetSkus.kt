/*
 * Serializes the subscription SKU model to a JSON string with the default Json instance and stores
 * it under the SKUS preferences key, because preferences cannot hold the object itself.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.MutablePreferences

import com.valvanor.play.data.network.model.SubscriptionSkuAPI

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private suspend fun MutablePreferences.setSkus(skus: SubscriptionSkuAPI) {
    set(LocalPreferencesDataSource.PreferencesKeys.SKUS, Json.encodeToString(skus))
}
