// Stand-in for Adjust's Criteo plugin (com.adjust.sdk:adjust-android-criteo), which no registry here serves: a product
// line of a Criteo event.
package com.adjust.sdk.criteo

class CriteoProduct(val price: Float, val quantity: Int, val productId: String?)
