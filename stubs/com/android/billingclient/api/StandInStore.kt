// Part of the billing stand-in: the store's state. It starts empty, as for a user who has not
// paid; only a test's own call adds a product or a purchase, or lets the next billing flow pay.
package com.android.billingclient.api

object StandInStore {
    val products = mutableListOf<SkuDetails>()
    val purchases = mutableListOf<Purchase>()
    val acknowledged = mutableListOf<String>()
    var paysNextFlow = false

    fun clear() {
        products.clear()
        purchases.clear()
        acknowledged.clear()
        paysNextFlow = false
    }
}
