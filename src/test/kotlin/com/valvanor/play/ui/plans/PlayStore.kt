package com.valvanor.play.ui.plans

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valvanor.play.data.BillingClientLifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What Google Play would answer the app's billing client, which reaches no store here: the details of
 * subscriptions (one base plan each) and purchases, handed to the client as the store's callbacks would.
 */
object PlayStore {
    val annual = details("play_android_allaccess_12mo", "P1Y", 119_990_000)
    val monthly = details("play_android_allaccess_1mo", "P1M", 14_990_000)
    val special = details("play_android_allaccess_12mo_special", "P1Y", 59_990_000)

    fun details(sku: String, period: String, micros: Long): ProductDetails {
        val price = "$" + "%.2f".format(micros / 1_000_000.0)
        val json = """{"productId":"$sku","type":"subs","title":"$sku","name":"$sku","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"offer-$sku","offerTags":[],
            "pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price",
            "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }

    fun purchase(sku: String, token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.valvanor.play","productId":"$sku","purchaseTime":1,
            "purchaseState":0,"purchaseToken":"$token","acknowledged":false}""", "signature",
    )

    @Suppress("UNCHECKED_CAST")
    fun askedSkus(billing: BillingClientLifecycle) =
        BillingClientLifecycle::class.java.getDeclaredField("skus").apply { isAccessible = true }.get(billing) as List<String>

    /** The store's details of the SKUs the client asked for, of the given subscriptions. */
    @Suppress("UNCHECKED_CAST")
    fun answer(billing: BillingClientLifecycle, details: List<ProductDetails> = listOf(annual, monthly, special)) {
        val asked = askedSkus(billing)
        val products = BillingClientLifecycle::class.java.getDeclaredField("_productsWithProductDetails")
            .apply { isAccessible = true }.get(billing) as MutableStateFlow<Map<String, ProductDetails>>
        products.value = details.filter { it.productId in asked }.associateBy { it.productId }
    }
}
