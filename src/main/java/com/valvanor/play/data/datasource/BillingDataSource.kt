/*
 * Only the SKU lookup suspends; purchase and subscription listing return Unit.
 */
package com.valvanor.play.data.datasource

interface BillingDataSource {
    fun purchase()

    suspend fun getSubscriptionSkus(productSKU: String): String?

    fun getSubscriptions()
}
