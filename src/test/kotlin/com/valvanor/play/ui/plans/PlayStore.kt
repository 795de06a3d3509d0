package com.valvanor.play.ui.plans

import com.android.billingclient.api.Purchase

/**
 * A purchase as Google Play would hand it to the app's billing client when one succeeds: only a test's own call
 * makes one (the store's stand-in answers every purchase flow unpaid).
 */
object PlayStore {
    fun purchase(sku: String, token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.valvanor.play","productId":"$sku","purchaseTime":1,
            "purchaseState":0,"purchaseToken":"$token","acknowledged":false}""", "signature",
    )
}
