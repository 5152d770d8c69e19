/*
 * A base ViewModel for a cart screen that shows either project or non-project items of one cart,
 * selected by isProjects. Its services are assigned from outside, and onInit must run after that,
 * because it subscribes to the cart LiveData and to the product update sessions. Each cart
 * emission rebuilds the grouped bunches on Dispatchers.IO, with configs, prices and upsells, and
 * publishes them through cartItemsLiveData. Edit requests and checkout validation also run as
 * background jobs and report their progress as loader results. Subclasses decide what checkout
 * does once validation passes.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.AppNavigation
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.domain.CartProductPrice
import com.dalsadex.data.domain.CartProductUpsell
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.exception.APIConnectionException
import com.dalsadex.exception.ProductValidationException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ImageViewSource
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductInfoList
import com.dalsadex.util.computeDisplayedProductBunches
import com.dalsadex.util.getOriginalProductsPriceWithPromo
import com.dalsadex.util.getProductBunches
import com.dalsadex.util.getProductsPriceWithPromo
import com.dalsadex.util.getUpsellExtraPrice
import com.dalsadex.util.isInternetAvailable
import com.dalsadex.util.validateProduct
import com.dalsadex.validation.validator.MessageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.FileNotFoundException

/**
 * isProjects filters every cart read in this class, so removal, checkout and display only ever
 * touch products whose isProject flag equals it.
 */
abstract class BaseCartEditViewModel(
        private val cartId: Int,
        private val isProjects: Boolean = false
) : ViewModel() {

    /**
     * ProductEditRequest is a plain class, not a data class, so two requests are equal only when
     * they are the same instance; requestEditItem relies on this to detect a newer request.
     */
    class ProductEditRequest(
            val bunch: ProductBunch,
            val originalProductConfig: ProductConfig? = null,
            val productConfig: ProductConfig? = null
    )

    private val cartChangeObserver = Observer<Cart>(::onCartChanged)

    private val updateSessionsObserver = Observer<List<ProductService.ChangeSession>>(::onUpdateSessionsChanged)

    // Counts onCartChanged calls. Only the update started by the latest call is published; the
    // cart providers reload and post the same Cart instance, so the instance can't tell them apart.
    private var cartChangeCount = 0

    /**
     * These lateinit services must be assigned before onInit or any other method runs, or the
     * first access throws UninitializedPropertyAccessException.
     */
    lateinit var productService: ProductService
    lateinit var productEditService: ProductEditService
    lateinit var cartService: CartService
    lateinit var propertiesService: PropertiesService
    lateinit var pricesService: PricesService
    lateinit var layoutConfigService: LayoutConfigService
    lateinit var productConfigService: ProductConfigService
    lateinit var navigation: AppNavigation
    lateinit var patternColorConfigService: PatternColorConfigService

    val cartItemsLiveData = InstantLiveData<List<CartProductBunch>>()
    val editProductLiveData = SingleEventLiveData<LoaderLiveDataResult<ProductEditRequest>>()
    val updatingProductsLiveData = InstantLiveData<Set<Long>>()
    val checkoutLiveData = SingleEventLiveData<LoaderLiveDataResult<Nothing>>()

    /**
     * Reads the cart synchronously from cartService; the background jobs call this too, so they
     * see the cart as it is at that moment, not as it was at launch.
     */
    fun getCart(): Cart = cartService.getCart(cartId)

    open fun onInit() {
        // observeForever has no lifecycle owner, so onCleared must remove both observers with the
        // same instances to stop the services from holding this ViewModel.
        cartService.getCartLiveData(cartId).observeForever(cartChangeObserver)
        productService.updatingSessionsLiveData.observeForever(updateSessionsObserver)
    }

    override fun onCleared() {
        super.onCleared()
        cartService.getCartLiveData(cartId).removeObserver(cartChangeObserver)
        productService.updatingSessionsLiveData.removeObserver(updateSessionsObserver)
    }

    fun requestEditItem(bunch: ProductBunch) {
        val request = ProductEditRequest(
                bunch = bunch,
                originalProductConfig = bunch.originalConfig?.productConfig,
                productConfig = bunch.config?.productConfig
        )

        // Если уже есть конфиг - не нужно грузить
        if (request.productConfig != null)
            editProductLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = request))
        else {
            // Set synchronously rather than posted, so that editProductLiveData already holds this
            // exact request when the background job compares against it.
            editProductLiveData.value = LoaderLiveDataResult.createLoadInstance(data = request)

            // Грузим конфиг продукта
            viewModelScope.launch(Dispatchers.IO) {
                val result = try {
                    val sku = bunch.mainProduct.sku.catalogSku
                    // The main config is looked up by the bunch's current catalog SKU.
                    val config = productConfigService.requireProductConfig(sku)

                    // The original config is fetched only when the original catalog SKU is
                    // non-empty and differs from the current one; otherwise it stays null.
                    val originalProductConfig: ProductConfig? = bunch.mainProduct.originalSku.catalogSku.let {
                        if (it.isNotEmpty() && it != sku)
                            productConfigService.getProductConfig(it)
                        else null
                    }

                    // Проверяем что запросы не сменился
                    if (editProductLiveData.value?.data != request)
                        return@launch

                    LoaderLiveDataResult.createFinishInstance(data = ProductEditRequest(
                            bunch = bunch,
                            productConfig = config,
                            originalProductConfig = originalProductConfig
                    ))
                } catch (error: Exception) {
                    // Any exception during the load becomes an error result that still carries the
                    // original request.
                    LoaderLiveDataResult.createErrorInstance(data = request, error = error)
                }

                editProductLiveData.postValue(result)
            }
        }
    }

    fun removeProduct(bunchId: String) {
        val cart = getCart()
        productService.deleteProducts(cart, cart.mapNotNull {
            // Deletes every product of this section whose bunch id matches, so all copies grouped
            // into one bunch go together; if none match, an empty array is passed.
            if (it.isProject == isProjects && ProductHelper.getProductBunchId(it) == bunchId)
                it.id
            else
                null
        }.toLongArray())
    }

    fun removeProduct(productsIds: LongArray) {
        productService.deleteProducts(getCart(), productsIds)
    }

    fun startCheckout(context: Context) {
        val email = propertiesService.getEmail()
        // A null or empty email means no signed-in user, so checkout opens authorization with the
        // "cart" tag instead of validating.
        if (email.isNullOrEmpty()) {
            // Перейти к авторизации
            val intent = navigation.createAuthorizeActivityIntent(context, "cart")
            context.startActivity(intent)
            return
        }

        // Необходимо пройти валидацию
        checkoutLiveData.setValue(LoaderLiveDataResult.createLoadInstance())

        // The checks run in a fixed order, and the first failure is posted as an error result. The
        // order is: empty section, missing config, product validation, missing files, no
        // connection. Edit info is deleted only after every check has passed.
        viewModelScope.launch(Dispatchers.IO) {
            val cart = getCart()
            val products = cart.filter { it.isProject == isProjects }
            try {
                // Throwing here sends an empty section through the same error path as the other
                // failures.
                if (products.isEmpty()) throw IllegalStateException("Empty cart")

                // Групируем схожие продукты
                val productsBunches = products.getProductBunches()

                // Валидируем продукты
                for (bunch in productsBunches) {
                    // Подкачиваем конфиг продукта
                    productConfigService.loadProductConfig(bunch)

                    // loadProductConfig fills bunch.config; if the variant config is still absent
                    // afterwards, the bunch is reported as a 503 service error.
                    val variantConfig = bunch.config?.variantConfig
                            ?: throw WebServiceException(503, context.getString(R.string.webservice_unavailable))

                    val productInfo = ProductInfoList.createInstance(bunch)

                    val validations = validateProduct(layoutConfigService, cart, variantConfig, productInfo)
                    if (validations.isNotEmpty())
                        throw ProductValidationException(validations)
                }

                // Проверяем, что все нужные файлы на месте
                if (!ProductEditHelper.checkProductsFiles(true, products))
                    throw FileNotFoundException(context.getString(R.string.images_deleted_warning))

                // Проверяем, что интернет соединение существует
                if (!isInternetAvailable())
                    throw APIConnectionException(context.getString(R.string.webservice_internet_unavailable))

                // Удаляем все незавершенные редактирования после валидации
                productEditService.deleteAllEditInfo()

                // This runs on the IO dispatcher, and this method posts no finish state to
                // checkoutLiveData, only errors, so the subclass decides what follows.
                onStartCheckout(productsBunches)
            } catch (error: Exception) {
                checkoutLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = error))
            }
        }
    }

    protected abstract fun onStartCheckout(bunches: List<ProductBunch>)

    fun notifyCartChanged() {
        // Forces a rebuild from the current cart; it goes through the same counter, so it also
        // supersedes any update still running.
        onCartChanged(getCart())
    }

    private fun onCartChanged(cart: Cart?) {
        if (cart == null) return

        // The increment happens under the same lock as the check before posting, so a job can
        // compare its number against the latest one without a race.
        val changeCount = synchronized(this) { ++cartChangeCount }

        viewModelScope.launch(Dispatchers.IO) {
            updateCartItems(cart, changeCount)
        }
    }

    private fun updateCartItems(cart: Cart, changeCount: Int) {
        // Subscription pricing applies only to non-project carts, and only when the user has an
        // active subscription and the cart allows it.
        val isSubsApplicable = !isProjects
                        && propertiesService.isUserHaveActiveSubscription
                        && cartService.isSubscriptionApplicable(cartId)

        // With no applicable subscription the limit is 0, which is what
        // computeDisplayedProductBunches receives.
        val subsRemainingLimit = if (isSubsApplicable) propertiesService.subscriptionRemainingPrints else 0

        val productsBunches = cart
                .filter { it.isProject == isProjects }
                .getProductBunches()

        // Подгружаем конфиг для каждого продукта
        for (productBunch in productsBunches) {
            try {
                // Failed config loads are skipped so that one bad product doesn't hide the whole
                // cart; such a bunch keeps whatever config it had.
                productConfigService.loadProductConfig(productBunch)
            } catch (error: Exception) {
                // Ошибки загрузки конфига игнорируются
            }
        }

        val updatedProducts = productsBunches.computeDisplayedProductBunches(subsRemainingLimit)

        val isAnyProductInSubs = updatedProducts.any { it.isInSubscription }
        // The flag is true only when no displayed bunch is in the subscription, and it is passed
        // unchanged to every price calculation.
        val isExcludeSubsProductPrice = !isAnyProductInSubs

        val updatedBunches = updatedProducts.map {
            // An upsell is looked for only in non-project carts, and there only when subscription
            // pricing doesn't apply or the main product's variant isn't subscription-print
            // eligible.
            val productUpsell = if (!isProjects &&
                            (!isSubsApplicable || !ProductHelper.isSubscriptionPrintEligibleProduct(it.mainProduct.variantSku))) {
                // Проверяем есть ли какой апсейл на товар
                getProductUpsell(it)
            } else null

            val price = getProductLocalPrice(it, productUpsell, isExcludeSubsProductPrice)
            CartProductBunch(it, price, productUpsell)
        }

        // A null value means nothing has been published yet, so this is used as the signal that
        // the cart screen was opened for the first time.
        if (cartItemsLiveData.value == null) {
            // Трекаем первое открытие корзины
            AnalyticsEventHelper.onCartScreenOpened(updatedProducts)
        }

        synchronized(this) {
            // A stale result is dropped. For example, if updates 1 and 2 both started and update 1
            // finishes after the counter reached 2, then 1 != 2 and only update 2 posts.
            if (changeCount != cartChangeCount) return
            cartItemsLiveData.postValue(updatedBunches)
        }
    }

    /**
     * Собираем обновляемые продукты текущей корзины из сессий редактирования
     */
    private fun onUpdateSessionsChanged(sessions: List<ProductService.ChangeSession>?) {
        val updatingProducts = mutableSetOf<Long>()
        // A null session list yields an empty set, so the screen clears its updating markers
        // rather than keeping old ones.
        sessions?.forEach {
            if (it.cartId == cartId)
                updatingProducts.addAll(it.updatingProducts)
        }

        updatingProductsLiveData.postValue(updatingProducts)
    }

    /**
     * Returns null when the bunch has no upsell info or when no target config can be obtained.
     */
    private fun getProductUpsell(productBunch: ProductBunch): CartProductUpsell? {
        val info = ProductHelper.getProductBunchUpsell(productBunch) ?: return null
        // Получаем конфиг на который расширяется
        val config = info.upsellConfig

        // When the product already uses the target variant, the upsell is treated as switched on,
        // and the bunch's own config serves as the target.
        val isSwitchOnTarget = config.targetVariantSku == productBunch.mainProduct.variantSku

        // Если уже меняем на товар из расшриения, то и конфиг берем продукта
        val productConfig = if (isSwitchOnTarget)
            productBunch.config
        else {
            // Otherwise the target catalog config is fetched and narrowed to the target variant; a
            // missing config ends the lookup with null.
            val rawConfig = productConfigService.getProductConfig(config.targetCatalogSku)
                    ?: return null
            rawConfig.toPairConfig(config.targetVariantSku)
        } ?: return null

        val sku = config.targetVariantSku
        // The framed poster check comes first, so it wins over the SKU comparisons below; any
        // branch may leave name or thumb null.
        val (name, thumb) = when {
            ProductHelper.isFramedPosterProduct(sku) -> {
                Pair(MessageSource.fromResource(resId = R.string.frame), null)
            }
            sku == "calendar_square_xl" -> {
                Pair(MessageSource.fromResource(resId = R.string.xl_format),
                        ImageViewSource.fromDrawable(resId = R.drawable.cart_upsell_big_calendar))
            }
            sku == "book_21x21_soft" -> {
                Pair(MessageSource.fromResource(resId = R.string.x21_Format),
                        ImageViewSource.fromDrawable(resId = R.drawable.cart_upsell_big_book))
            }
            sku == "book_21x21_hard" || sku == "book_21x28_hard" -> {
                Pair(MessageSource.fromResource(resId = R.string.hard_cover),
                        ImageViewSource.fromDrawable(resId = R.drawable.cart_upsell_book_hard_cover))
            }
            sku == "book_30x30_hard" -> {
                Pair(MessageSource.fromResource(resId = R.string.xl_format),
                        ImageViewSource.fromDrawable(resId = R.drawable.cart_upsell_book_hard_cover))
            }

            else -> {
                if (ProductHelper.isStickerProduct(target = sku))
                    Pair(null, ImageViewSource.fromDrawable(resId = R.drawable.cart_upsell_sticker))
                else if (ProductHelper.isProductHasStandardPatternBackground(sku)) {
                    val patternName = MessageSource.fromString(productConfig.productConfig.name)
                    val thumbUrl = ProductEditHelper.getProductBackgroundConfigByCode(
                            patternColorConfigService = patternColorConfigService,
                            config = productConfig.productConfig,
                            sku = sku)?.thumbUrl
                    Pair(patternName,
                            if (!thumbUrl.isNullOrEmpty()) ImageViewSource.fromUrl(thumbUrl, true, true) else null)
                } else
                    Pair(null, null)
            }
        }

        return CartProductUpsell(
                upsellInfo = info,
                targetConfig = productConfig,
                isSwitchOnTarget = isSwitchOnTarget,
                name = name ?: MessageSource.fromString(productConfig.variantConfig.name),
                thumb = thumb ?: productConfig.variantConfig.cartPreview?.url?.let { ImageViewSource.fromUrl(it, true, true) }
        )
    }

    private fun getProductLocalPrice(
            productBunch: ProductBunch,
            upsell: CartProductUpsell?,
            isExcludeSubsProductPrice: Boolean): CartProductPrice {
        // When the upsell is applied, the bunch is priced with the original-product promo helper
        // rather than the current one.
        val productPrice = if (upsell?.isApplied == true)
            getOriginalProductsPriceWithPromo(pricesService, productBunch, isExcludeSubsProductPrice)
        else
            getProductsPriceWithPromo(pricesService, productBunch, isExcludeSubsProductPrice)

        // The upsell price is the target config's price for the bunch's count plus the extra
        // upsell charge. It becomes null if the target price is unknown, and it is 0.0 when there
        // is no upsell.
        val upsellPrice = if (upsell != null) {
            pricesService.getProductPrice(
                    config = upsell.targetConfig,
                    countInfo = productBunch.countInfo
            )
                    ?.plus(getUpsellExtraPrice(pricesService, upsell.targetConfig))
        } else 0.0

        return CartProductPrice(
                price = productPrice,
                upsellPrice = upsellPrice
        )
    }
}
