// Stand-in for Adjust's Criteo plugin (com.adjust.sdk:adjust-android-criteo), which no registry here serves. Each call
// writes the Criteo data into the Adjust event as partner parameters: the products under "criteo_p" (an id, or a
// JSON list of {"i": id, "pr": price, "q": quantity}), and the order and customer ids of a confirmed transaction.
package com.adjust.sdk.criteo

import com.adjust.sdk.AdjustEvent
import org.json.JSONArray
import org.json.JSONObject

object AdjustCriteo {

    @JvmStatic
    fun injectViewProductIntoEvent(event: AdjustEvent, productId: String?) {
        event.addPartnerParameter("criteo_p", productId)
    }

    @JvmStatic
    fun injectCartIntoEvent(event: AdjustEvent, products: List<CriteoProduct>) {
        event.addPartnerParameter("criteo_p", productsJson(products))
    }

    @JvmStatic
    fun injectTransactionConfirmedIntoEvent(
        event: AdjustEvent, products: List<CriteoProduct>, transactionId: String?, customerId: String?
    ) {
        event.addPartnerParameter("transaction_id", transactionId)
        event.addPartnerParameter("customer_id", customerId)
        event.addPartnerParameter("criteo_p", productsJson(products))
    }

    private fun productsJson(products: List<CriteoProduct>): String {
        val list = JSONArray()
        for (product in products) {
            list.put(JSONObject().put("i", product.productId).put("pr", product.price.toDouble()).put("q", product.quantity))
        }
        return list.toString()
    }
}
