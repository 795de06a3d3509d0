// Stands in for the Google Play store's billing service, which this machine lacks. The billing library's own client
// (BillingClientImpl) reaches for the store's service and cannot be shadowed (Robolectric cannot instrument its
// constructors), so a Robolectric shadow of BillingClient.Builder, registered for every run in
// src/test/resources/robolectric.properties, builds this client instead: the connection sets up OK at once; the
// product details of subscriptions are those of the asked SKUs that data/products.json lists (one base plan each),
// none for an unknown SKU; the user has no purchases; a purchase flow is answered as the store sheet left without
// buying (USER_CANCELED through the purchases listener, posted on the main looper); an acknowledgement answers OK.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(value = BillingClient.Builder::class, isInAndroidSdk = false)
class ShadowBillingClientBuilder {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient = StoreBillingClient(listener)
}

/** The store's answers; BillingClient's members the app does not call are not answered. */
class StoreBillingClient(private val purchasesUpdatedListener: PurchasesUpdatedListener?) : BillingClient() {
    private var ready = false

    override fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
    }

    override fun isReady(): Boolean = ready

    /** params.zza() is the asked products, each product's zza() its id (the library has no public getters). */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val products = JSONObject(File(System.getProperty("stubs.dir", "stubs"), "store/data/products.json").readText())
        val details = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
            .filter { products.has(it) }
            .map { details(it, products.getJSONObject(it)) }
        listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), details)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), emptyList())
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        Handler(Looper.getMainLooper()).post {
            purchasesUpdatedListener?.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        }
        return result(BillingClient.BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK))
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** The store's details of a subscription with one base plan, whose pricing phase is [plan]. */
    private fun details(sku: String, plan: JSONObject) = ProductDetails(
        JSONObject()
            .put("productId", sku).put("type", BillingClient.ProductType.SUBS).put("title", sku).put("name", sku).put("description", "")
            .put("subscriptionOfferDetails", JSONArray().put(JSONObject()
                .put("basePlanId", "base").put("offerIdToken", "offer-$sku").put("offerTags", JSONArray())
                .put("pricingPhases", JSONArray().put(plan.put("recurrenceMode", 1).put("billingCycleCount", 0)))))
            .toString(),
    )

    private fun notCalled(): Nothing = throw UnsupportedOperationException("the app does not call this")

    override fun getConnectionState(): Int = notCalled()
    override fun isFeatureSupported(feature: String): BillingResult = notCalled()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = notCalled()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener): BillingResult = notCalled()
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = notCalled()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) { notCalled() }
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) { notCalled() }
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) { notCalled() }
    override fun endConnection() { notCalled() }
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) { notCalled() }
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) { notCalled() }
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) { notCalled() }
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) { notCalled() }
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) { notCalled() }
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) { notCalled() }
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) { notCalled() }
}
