package com.valvanor.play.data

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The app's Play Billing client for subscriptions. It connects when built, then loads the store's
 * details of the SKUs given to setSkus and the user's purchases; a purchase made through
 * launchBillingFlow arrives in purchases. Where no store is reachable, the connection ends with
 * an error code in billingState and no products or purchases are ever reported.
 */
class BillingClientLifecycle @Inject constructor(
    private val applicationContext: Context,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    private val _productsWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    /** The store's details of the requested SKUs, by product id. */
    val productsWithProductDetails: StateFlow<Map<String, ProductDetails>> = _productsWithProductDetails.asStateFlow()

    private val _purchases = MutableStateFlow<List<Purchase>>(emptyList())
    /** The user's subscription purchases, acknowledged or not. */
    val purchases: StateFlow<List<Purchase>> = _purchases.asStateFlow()

    private val _billingState = MutableStateFlow<Int?>(null)
    /** The last response code of the connection or of a purchase (BillingResponseCode); null before either. */
    val billingState: Flow<Int?> = _billingState.asStateFlow()

    private var skus: List<String> = emptyList()

    private val billingClient: BillingClient = BillingClient.newBuilder(applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        _billingState.value = billingResult.responseCode
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
            queryPurchases()
        } else {
            Log.e(TAG, "Billing setup: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        _billingState.value = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    }

    /**
     * The subscription SKUs whose details are wanted; they are loaded now when connected, else
     * once the connection is made.
     */
    fun setSkus(skus: List<String>) {
        this.skus = skus
        if (billingClient.isReady) queryProductDetails()
    }

    private fun queryProductDetails() {
        if (skus.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skus.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        externalScope.launch {
            val result = billingClient.queryProductDetails(params)
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _productsWithProductDetails.value = result.productDetailsList.orEmpty().associateBy { it.productId }
            } else {
                Log.e(TAG, "Product details: ${result.billingResult.debugMessage}")
            }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        externalScope.launch {
            val result = billingClient.queryPurchasesAsync(params)
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _purchases.value = result.purchasesList
            }
        }
    }

    /**
     * Called by the store with the outcome of a purchase flow.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        _billingState.value = billingResult.responseCode
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            _purchases.value = purchases
        }
    }

    /**
     * Opens the store's purchase screen; the outcome comes through onPurchasesUpdated. Returns the
     * response code of the launch.
     */
    fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): Int {
        val result = billingClient.launchBillingFlow(activity, flowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing flow: ${result.responseCode} ${result.debugMessage}")
        }
        return result.responseCode
    }

    /**
     * Tells the store the purchase was granted; an unacknowledged purchase is refunded.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val result = billingClient.acknowledgePurchase(params)
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    private companion object {
        const val TAG = "BillingClientLifecycle"
    }
}
