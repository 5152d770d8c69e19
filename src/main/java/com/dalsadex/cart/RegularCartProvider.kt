/*
 * Loads and commits the regular cart inside storageService.launch jobs, joining each one so the
 * suspend call returns only after the storage work ends. Both injected services must be set before
 * either call.
 */
package com.dalsadex.cart

import android.content.Context
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.service.CartService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.StorageService
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.getStoragePermission
import com.vmadalin.easypermissions.EasyPermissions
import javax.inject.Inject

class RegularCartProvider : CartProvider {

  @Inject
  lateinit var propertiesService: PropertiesService

  @Inject
  lateinit var storageService: StorageService

  override val id: Int = 1

  override fun isSubscriptionApplicable(): Boolean {
    return true
  }

  override suspend fun load(context: Context): Cart {
    // The cart is assigned inside the job, and join guarantees the assignment before return. If
    // the job fails first, reading it throws UninitializedPropertyAccessException.
    lateinit var cart: Cart
    storageService.launch {
      val products = listProducts()
      val granted = EasyPermissions.hasPermissions(context, *getStoragePermission())

      // The images-deleted flag is set when the product file check fails, given the current
      // storage permission.
      propertiesService.setImagesDeleted(!ProductEditHelper.checkProductsFiles(granted, products))
      cart = Cart(products)
    }.join()
    return cart
  }

  override suspend fun commitTransaction(service: CartService, cart: Cart,
                                         transaction: CartUpdateTransaction,
                                         reloadProducts: Boolean) {
    storageService.launch {
      transaction.commitChanges(this)
      if (reloadProducts) {
        cart.reload(listProducts())
      }

      service.notifyUpdate(cart)
    }.join()

    // Tracking runs after join, so it sees the committed and possibly reloaded cart.
    transaction.trackChanges(cart)
  }
}
