/*
 * Backs a product screen by extending BaseProductViewModel with shipping-cost loading, postcard
 * address-limit checks, extra-photo price text and saving a shared image URI. Shipping cost needs
 * two inputs that arrive separately: the country, taken from the address list observer, and the
 * catalog SKU, recorded when a product load succeeds. The request is sent only once both are
 * known, whichever arrives last. The address observer is registered forever in init, switched on
 * by init(catalogSku) and removed in onCleared.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dalsadex.App
import com.dalsadex.api.LoaderLiveDataResponseListener
import com.dalsadex.api.PreloadedData
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.api.local.v5.ProductViewType
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.OnDemandObserver
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.CartService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper

import javax.inject.Inject

class ProductViewModel : BaseProductViewModel() {

    @Inject
    lateinit var countryConfigService: CountryConfigService

    @Inject
    lateinit var addressService: AddressService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var productEditService: ProductEditService

    @Inject
    lateinit var publicApi: PublicAPIProvider

    /**
     * Only init(catalogSku) assigns this, so reading it before that call throws.
     */
    override lateinit var catalogSku: String
        private set
    val shippingCostLiveData = MutableLiveData<LoaderLiveDataResult<List<ProductShippingCost>>>()

    /**
     * shippingCountry comes from the address observer and shippingCatalogSku from the product load
     * callback; loadShippingCost() waits until both are non-null.
     */
    private var shippingCountry: String? = null
    private var shippingCatalogSku: String? = null

    /**
     * Addresses are ordered by most recent createDate, so the most recently added allowed
     * country is used.
     */
    private val addressesObserver = OnDemandObserver(Observer<List<ShippingAddress>?> {

        // A null address list leaves shipping cost untouched.
        val sorted = it?.sortedByDescending {

            it.createDate
        }

        sorted?.let { loadShippingCost(it) }
    })

    init {

        App.inject(this)

        // observeForever is not bound to any lifecycle, which is why onCleared must remove this
        // observer.
        addressService.addressesData.observeForever(addressesObserver)
    }

    fun init(catalogSku: String) {

        this.catalogSku = catalogSku
        // The observer is switched on only here, after catalogSku has been assigned.
        addressesObserver.isEnabled = true
    }

    override fun isProductConfigValid(productConfig: ProductConfig): Boolean {

        // External view types count as valid even when the base check rejects them.
        return super.isProductConfigValid(productConfig) ||
                productConfig.viewType?.type == ProductViewType.EXTERNAL
    }

    fun notifyPostcardAddressLimitsShown() {

        cartService.isPostcardsAddressLimitsShown = true
    }

    fun scheduleSaveProductsBySharedUri(productConfig: ProductConfig,
                                        variantConfig: ProductVariantConfig,
                                        uri: Uri): ProductsSaveResultState {

        // The edit info is keyed by the product SKU for the chosen variant, and gets one
        // phone-gallery image whose path is the URI string.
        val editProduct = productEditService.createEditInfo(productConfig.getSku(variantConfig.sku))

        editProduct.addItem(ImageSource(GalleryPictureSource.PHONE,
            filePath = uri.toString()))

        return productService.saveProducts(editProduct, ProductSaveExtraInfo())
    }

    private fun loadShippingCost(addresses: List<ShippingAddress>) {

        // Falls back to the user country, then to France
        val country = addresses.firstOrNull {

            isCountryAllowed(it.country)

        }?.country?.uppercase() ?: App.instance.userCountry.takeIf { isCountryAllowed(it) }?.uppercase(

        ) ?: "FR"

        // A request is sent only when the chosen country changes, so an address update that
        // resolves to the same country sends nothing.
        if (shippingCountry != country) {

            shippingCountry = country
            loadShippingCost()
        }
    }

    private fun loadShippingCost() {

        // The method exits quietly until both the country and the SKU are known.
        val shippingCountry = shippingCountry ?: return

        val shippingSku = shippingCatalogSku ?: return

        // The loading state is posted first; the listener then writes the response into the same
        // LiveData.
        shippingCostLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        publicApi.shippingCost(shippingSku, shippingCountry).enqueue(

            LoaderLiveDataResponseListener.createInstance(shippingCostLiveData)
        )
    }

    private fun isCountryAllowed(country: String?): Boolean {

        // A null or empty code, a code with no config, or a config that is not enabled all count
        // as not allowed.
        return !country.isNullOrEmpty() && countryConfigService.getConfig(country)?.isEnabled == true
    }

    /**
     * Returns true only when a cart exists and the limits were not shown yet, and then either the
     * current product is another product while the cart holds a non-project "postcard_10x15" item,
     * or the current product is the postcard and the cart has at least one product.
     */
    fun shouldShowPostcardsAddressLimits(): Boolean {

        val cart = productService.cartService.getCartLiveData().value

        if (cart == null) return false

        if (cartService.isPostcardsAddressLimitsShown) return false

        if (catalogSku != "postcard_10x15") {

            val oldPostcards = cart.find { it.variantSku == "postcard_10x15" && !it.isProject }

            if (oldPostcards == null) return false
        } else {
            if (cart.countProducts <= 0) return false
        }

        return true
    }

    fun getExtraPhotoPrice(context: Context, productConfig: ProductConfig): String? {

        val productVariant = productConfig.variants.firstOrNull() ?: return null

        // The price is the first price's originalPrice in the current currency, falling back to
        // pricesService.getPrice; if both are missing, the result is null.
        val price = productConfig.prices?.firstOrNull()?.originalPrice?.let { it[pricesService.currency] } ?: pricesService.getPrice(
            productConfig) ?: return null

        // The first variant's SKU is checked for box, then book, then sticker; any other product
        // gets no text.
        return when {

            ProductHelper.isBoxProduct(productVariant.sku) -> getExtraPagePhotoPrice(context,
                productConfig,
                productVariant,
                price,
                R.string.product_box_pricing_quantity_info)

            ProductHelper.isBookProduct(productVariant.sku) -> getExtraPagePhotoPrice(context,
                productConfig,
                productVariant,
                price,
                R.string.product_book_pricing_quantity_info)

            ProductHelper.isStickerProduct(productVariant.sku) -> getExtraPackPhotoPrice(context,
                price,
                R.string.product_sticker_pricing_quantity_info)

            else -> null
        }
    }

    private fun getExtraPagePhotoPrice(context: Context,
                                       productConfig: ProductConfig,
                                       productVariant: ProductVariantConfig,
                                       price: Double,
                                       @StringRes stringRes: Int): String? {
        val pricesService = pricesService

        // With no extra page price, no text is produced. The format arguments are the variant's
        // minimum image count, the base price and the extra page price.
        val extraPagePrice = pricesService.getExtraPagePrice(productConfig)
        return extraPagePrice?.let {
            context.getString(stringRes,
                productVariant.imageSelectionConfig.imagesMinLimit,
                ViewHelper.getDisplayPrice(pricesService.currency, price),
                ViewHelper.getDisplayPrice(pricesService.currency, it))
        }
    }

    private fun getExtraPackPhotoPrice(context: Context,
                                       price: Double,
                                       stringRes: Int) = context.getString(stringRes, ViewHelper.getDisplayPrice(pricesService.currency, price))

    override fun onLoadProductCallback(result: LoaderLiveDataResult<PreloadedData<ProductConfig>>): LoaderLiveDataResult<PreloadedData<ProductConfig>>? {

        result.data?.data?.let {

            // This runs once per SKU. A visibility flag of true or null records the SKU and loads
            // shipping cost. A flag of false posts an empty finished result, but only if nothing
            // has been posted yet.
            if (shippingCatalogSku != catalogSku) {

                if (it.isShippingPriceInfoVisible != false) {

                    shippingCatalogSku = catalogSku

                    loadShippingCost()

                } else if (shippingCostLiveData.value == null) {

                    shippingCostLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
                }
            }
        }

        return super.onLoadProductCallback(result)
    }

    override fun onCleared() {

        super.onCleared()
        // Without this removal, the forever-registered observer would keep this view model
        // referenced after it is cleared.
        addressService.addressesData.removeObserver(addressesObserver)
    }
}
