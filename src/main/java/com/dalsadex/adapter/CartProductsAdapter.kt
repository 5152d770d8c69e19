/*
 * Binds each cart row from a CartProductBunch, showing the main product, an optional upsell card
 * with its price difference and frame colour choices, and an optional promo coupon popup. Click
 * listeners are attached once per holder in onCreateViewHolder, and each bind rewrites the view
 * tags those listeners read. The tapped row's item is then passed to CartProductsListener. Frame
 * option views reach their holder through the tag of their container. Popups created while binding
 * are tracked in two collections, and hideTooltips dismisses them whenever setItems installs a new
 * list.
 */
package com.dalsadex.adapter

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.performRejectHaptic
import com.dalsadex.showTooltip
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.domain.CartProductUpsell
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductPreviewService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartEditItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.displayProductCartThumb
import com.dalsadex.util.getProductFrameOptionChoiceColor
import com.dalsadex.util.getProductFrameOptionColors
import com.dalsadex.util.getProductFrameOptionConfig
import com.dalsadex.util.getUpsellFrameTitle
import com.dalsadex.view.BlockEventsTouchListener
import com.dalsadex.view.TooltipPopup
import android.widget.TextView
import kotlin.math.abs

class CartProductsAdapter(
    private val productPreviewService: ProductPreviewService,
    private val pricesService: PricesService,
    private val patternColorConfigService: PatternColorConfigService,
    private val propertiesService: PropertiesService,
    private val listener: CartProductsListener,
) :
    BaseCartAdapter<CartProductsAdapter.CartProductViewHolder>() {

    companion object {
        private const val LOG_TAG = "Cart"
    }

    private var isPromoApplicable: Boolean = false
    /**
     * Every promo popup created by onBindPromoView, so hideTooltips can dismiss them all; it is
     * cleared only there.
     */
    private val tooltips = ArrayList<TooltipPopup>()
    /**
     * Latest popup per adapter position, so a rebind of the same row can dismiss the one it showed
     * before; every entry here is also in tooltips.
     */
    private val promoTooltips = HashMap<Int, TooltipPopup>()
    /**
     * One instance shared by the preloader views of every row.
     */
    private val blockEventsTouchListener = BlockEventsTouchListener()

    private fun isUserHaveActiveSubscription(): Boolean {
        return propertiesService.isUserHaveActiveSubscription()
    }

    /**
     * Popups belong to the rows and positions of the old list, so they are dismissed once the new
     * items are in place.
     */
    override fun setItems(items: List<CartProductBunch>) {
        super.setItems(items)
        isPromoApplicable = items.firstOrNull { it.bunch.isInSubscription } == null
        hideTooltips()
    }

    /**
     * Clearing both collections together keeps promoTooltips a subset of tooltips.
     */
    fun hideTooltips() {
        if (tooltips.isEmpty()) {
            return
        }
        for (popup in tooltips) {
            popup.dismiss()
        }
        tooltips.clear()
        promoTooltips.clear()
    }

    /**
     * Listeners are set once per holder rather than on every bind; each handler reads view.tag,
     * which the bind methods refresh, so a recycled view acts on the item it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductViewHolder {
        val binding =
            CartEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CartProductViewHolder(binding)
        binding.cartEditItemPreloader.preloader.setOnTouchListener(blockEventsTouchListener)
        binding.cartEditItemUpsellPreloader.setOnTouchListener(blockEventsTouchListener)
        // Lets onFrameClick get from a tapped option, a child of this container, back to the
        // holder.
        binding.upsellSelectionOptions.tag = holder
        binding.cartEditItemEdit.setOnClickListener(this::onEditClick)
        binding.cartEditItemAdd.setOnClickListener(this::onAddClick)
        binding.cartEditItemRemove.setOnClickListener(this::onRemoveClick)
        binding.cartEditItemMore.setOnClickListener(this::onMenuClick)
        binding.cartEditItemUpsellDetail.setOnClickListener(this::onUpsellDetailsClick)
        binding.cartEditItemUpsellAdd.setOnClickListener(this::onAddUpsellClick)
        binding.cartEditItemUpsellTrash.setOnClickListener(this::onRemoveUpsellClick)
        return holder
    }

    /**
     * Order matters: onBindMainView sets the product name and onBindUpsellView then overwrites it
     * when an upsell exists, so swapping them would lose the upsell-aware name.
     */
    override fun onBindViewHolder(holder: CartProductViewHolder, position: Int) {
        val item = items[position]
        holder.item = item

        onBindMainView(holder, item)
        onBindUpsellView(holder, item)
        onBindPromoView(holder, item, position)

        // When displayProductCartThumb returns false, a preview update is requested only for split
        // bunches; other bunches get no extra request here.
        if (!displayProductCartThumb(patternColorConfigService, item.bunch, holder.binding.cartEditItemPreview, item.upsell?.isApplied == true)) {
            if (item.bunch.isSplit) {
                productPreviewService.updatePreview(item.bunch.mainProduct)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBindPromoView(
        holder: CartProductViewHolder,
        item: CartProductBunch,
        position: Int
    ) {
        val remotePromo = item.remotePromo
        holder.binding.cartEditItemPromo.visibility =
            if (remotePromo != null) View.VISIBLE else View.GONE
        if (remotePromo == null) {
            return
        }
        val context = holder.binding.root.context
        // Language code from resources, used as the key into each coupon's localized message map.
        val language = context.getString(R.string.locale_language)

        // One line per eligible coupon: its localized message, a space, then its code.
        val tooltipText = remotePromo.eligibleCoupons.joinToString("\n") { coupon ->
            coupon.message[language] + " " + coupon.couponCode
        }

        //find index of product that have the same promo
        val i = items.indexOfFirst { it.remotePromo?.promoTitle?.get("en") == remotePromo.promoTitle["en"] }
        var tooltip: TooltipPopup? = null
        // Only the first row whose English promo title matches shows the popup; e.g. if rows 0 and
        // 2 share a promo, row 2 finds i = 0 and gets only the click handler.
        if (i == position) {
            // The popup from an earlier bind of this row is dismissed before a new one is shown. It
            // stays in tooltips: its show is posted, so hideTooltips may still have to remove it.
            promoTooltips.remove(position)?.dismiss()
            //show a tooltip
            tooltip = TooltipPopup(context, message = tooltipText, showDelay = 0L)
            // Kept so that hideTooltips can dismiss it later; a row shows at most one popup at a
            // time.
            tooltips.add(tooltip)
            promoTooltips[position] = tooltip
            holder.binding.cartEditItemPromo.showTooltip(tooltip)
        }
        // Reports the promo tap and dismisses this bind's popup; on rows that are not the first
        // with this promo, tooltip stays null and nothing is dismissed.
        holder.binding.cartEditItemPromo.setOnClickListener {
            listener.onItemPromoClick(item)

            tooltip?.dismiss()
        }
        // Fires on every bind of a row that has a promo, including rebinds while scrolling.
        AnalyticsEventHelper.onCouponDisplayed(remotePromo.productSku)
    }

    private fun onBindMainView(holder: CartProductViewHolder, item: CartProductBunch) {
        // One check drives add, remove and count together, so they are always shown or hidden as a
        // group.
        val isQuantityChangeable = ProductEditHelper.isCartQuantityChangeable(item.bunch.mainProduct)

        // These tags are what the click handlers cast back to CartProductBunch.
        holder.binding.cartEditItemEdit.tag = item

        holder.binding.cartEditItemAdd.tag = item
        holder.binding.cartEditItemAdd.visibility =
            if (isQuantityChangeable) View.VISIBLE else View.GONE

        holder.binding.cartEditItemRemove.tag = item
        holder.binding.cartEditItemRemove.visibility =
            if (isQuantityChangeable) View.VISIBLE else View.GONE

        holder.binding.cartEditItemMore.tag = item
        holder.binding.cartEditItemCount.visibility =
            if (isQuantityChangeable) View.VISIBLE else View.GONE
        holder.binding.cartEditItemCount.text = "${item.bunch.mainProduct.count}"
        holder.binding.cartEditItemPrice.text =
            ViewHelper.getDisplayPrice(pricesService.currency, item.price.bunchPrice)

        holder.binding.cartEditItemType.text =
            ProductViewHelper.getDisplayProductName(item.bunch)
        holder.binding.cartEditItemType.isSelected = true
        holder.binding.cartEditItemSize.text =
            ProductViewHelper.getDisplayStyleInfo(item.bunch.mainProduct.variantSku, item.bunch.countInfo.innerCount)
        holder.binding.cartEditItemOptions.text =
            ProductViewHelper.getDisplayOptionsInfo(holder.binding.cartEditItemOptions.context, item.bunch)
        // The options line is hidden when the helper yields null or empty text.
        holder.binding.cartEditItemOptions.visibility =
            if (holder.binding.cartEditItemOptions.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Both preloaders follow the same updating state.
        val preloading = isProductUpdating(item)
        holder.binding.cartEditItemPreloader.preloader.visibility =
            if (preloading) View.VISIBLE else View.GONE

        holder.binding.cartEditItemUpsellPreloader.visibility =
            if (preloading) View.VISIBLE else View.GONE

        // If checkProductsFiles reports the files not ready, the error mark is shown and the
        // preview is dimmed to 0.3 alpha.
        val isPrepared = ProductEditHelper.checkProductsFiles(true, item.bunch.products)
        holder.binding.cartEditItemError.visibility = if (isPrepared) View.GONE else View.VISIBLE
        holder.binding.cartEditItemPreview.alpha = if (isPrepared) 1.0f else 0.3f

        // The subscription badge is shown only when all three hold: the user has an active
        // subscription, the feature is on and the bunch is in the subscription; any one false
        // hides it.
        val isSpecialPrice =
            !isUserHaveActiveSubscription()
                    || !RemoteConfigService.isSubscriptionFeatureActive()
                    || !item.bunch.isInSubscription
        holder.binding.cartEditItemSubscription.visibility =
            if (isSpecialPrice) View.GONE else View.VISIBLE
    }

    private fun onBindUpsellView(
        holder: CartProductViewHolder,
        item: CartProductBunch
    ) {
        // Rows without an upsell hide the card and skip the rest.
        val upsell = item.upsell
        holder.binding.cartEditItemUpsellCard.visibility =
            if (upsell != null) View.VISIBLE else View.GONE
        if (upsell == null) {
            return
        }
        val isUpsellApplied = upsell.isApplied
        var upsellPriceFull: String? = null
        var upsellPriceDifference: String? = null
        val upsellPrice = item.price.upsellPrice
        val productPrice = item.price.bunchPrice
        // E.g. upsell 30, product 25: difference 5, sign '+', so the unapplied label reads "+ "
        // and the formatted 5, and the applied one shows the formatted 5 unsigned. Equal prices
        // take '-' because the check is strictly greater. If either price is null, both labels
        // stay null.
        if (upsellPrice != null && productPrice != null) {
            val priceDifference = upsellPrice - productPrice
            upsellPriceFull = ViewHelper.getDisplayPrice(pricesService.currency, abs(priceDifference))
            val sign = if (upsellPrice > productPrice) '+' else '-'
            upsellPriceDifference = "$sign $upsellPriceFull"
            // A cheaper upsell keeps its minus sign in the applied price too
            if (sign == '-') {
                upsellPriceFull = upsellPriceDifference
            }
        }
        // Before the upsell is applied the signed difference is shown; after, the applied price
        // label.
        holder.binding.cartEditItemUpsellPrice.text = upsellPriceDifference
        holder.binding.cartEditItemUpsellPrice.visibility =
            if (!isUpsellApplied) View.VISIBLE else View.GONE
        holder.binding.cartEditItemUpsellPriceApplied.text = upsellPriceFull
        holder.binding.cartEditItemUpsellPriceApplied.visibility =
            if (isUpsellApplied) View.VISIBLE else View.GONE

        holder.binding.cartEditItemUpsellDetail.tag = item

        val sku = upsell.bunchUpsell.upsellConfig.targetVariantSku
        // Only these two target SKUs get the "enlarge" label; every other SKU uses add_upsell.
        val titleRes =
            if (sku == "calendar_square_xl"
                || sku == "book_21x21_soft"
            )
                R.string.enlarge
            else
                R.string.add_upsell
        holder.binding.cartEditItemUpsellAdd.setText(titleRes)
        holder.binding.cartEditItemUpsellAdd.tag = item
        holder.binding.cartEditItemUpsellAdd.visibility =
            if (!isUpsellApplied) View.VISIBLE else View.GONE

        holder.binding.cartEditItemUpsellTrash.tag = item
        holder.binding.cartEditItemUpsellTrash.visibility =
            if (isUpsellApplied) View.VISIBLE else View.GONE

        // Replaces the name set in onBindMainView with one that depends on whether the upsell is
        // applied.
        holder.binding.cartEditItemType.text =
            ProductViewHelper.getDisplayProductName(item.bunch, isUpsellApplied)
        holder.binding.cartEditItemUpsellName.text =
            upsell.title.getString(holder.binding.root.context)

        val upsellProduct = upsell.preview
        upsellProduct?.setImage(holder.binding.cartEditItemUpsellPreview)

        // Cleared on every bind, since a recycled row may still hold options built for another
        // item.
        holder.binding.upsellSelectionOptions.removeAllViews()
        // Options are inflated only once the upsell is applied, but the frame preview and
        // selection are set either way, from the product's own colour or else the config default.
        if (ProductHelper.isFramedPosterProduct(sku)) {
            if (isUpsellApplied) {
                createFrameOptions(holder, upsell)
            }
            val frameColorUsed = item.bunch.mainProduct.frameColor ?: getUpsellDefaultFrameColor(upsell)
            updateSelectedFrame(holder, frameColorUsed)
        }
        // Shown only with two or more options; an unapplied upsell has no children here, so the
        // row stays hidden.
        holder.binding.upsellSelectionOptions.visibility =
            if (holder.binding.upsellSelectionOptions.childCount > 1) View.VISIBLE else View.GONE
    }

    /**
     * Each option is tagged with its colour string, which updateSelectedFrame and onFrameClick
     * compare against.
     */
    private fun createFrameOptions(
        holder: CartProductViewHolder,
        upsell: CartProductUpsell
    ) {
        val context = holder.binding.upsellSelectionOptions.context
        val inflater = LayoutInflater.from(context)
        for (color in getUpsellFrameColors(upsell)) {
            val tv = inflater.inflate(R.layout.cart_edit_item_option, holder.binding.upsellSelectionOptions, false) as TextView
            tv.text = getUpsellFrameTitle(context, color)
            tv.tag = color
            tv.setOnClickListener(this::onFrameClick)
            holder.binding.upsellSelectionOptions.addView(tv)
        }
    }

    /**
     * Falls back to "wood-black" when there is no frame option config or the default colour lookup
     * yields null.
     */
    private fun getUpsellDefaultFrameColor(upsell: CartProductUpsell): String {
        val frameOption = getProductFrameOptionConfig(upsell.targetConfig.variantConfig)
        val frameId = frameOption?.let {
            val frameDefaultId = frameOption.defaultItemId
            getProductFrameOptionChoiceColor(frameDefaultId)
        } ?: "wood-black"
        return frameId
    }

    /**
     * Falls back to the two built-in colours when there is no frame config or it lists no colours.
     */
    private fun getUpsellFrameColors(upsell: CartProductUpsell): List<String> {
        val frameOption = getProductFrameOptionConfig(upsell.targetConfig.variantConfig)
        val colors = frameOption?.let { getProductFrameOptionColors(it) }
        return if (colors.isNullOrEmpty()){
            listOf("wood-black", "wood-nature")
        } else {
            colors
        }
    }

    /**
     * Tapping the already selected option does nothing; otherwise the selection is updated on
     * screen before the listener is told.
     */
    private fun onFrameClick(view: View) {
        if (view.isSelected) {
            return
        }
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // The parent is upsellSelectionOptions, whose tag is the holder; an unbound holder makes
        // the tap a no-op.
        val holder = (view.parent as View).tag as CartProductViewHolder
        val item = holder.item ?: return
        val frameColor = view.tag as String
        updateSelectedFrame(holder, frameColor)
        listener.onItemSelectFrameClick(item, frameColor)
    }

    private fun updateSelectedFrame(
        holder: CartProductViewHolder,
        frameColor: String
    ) {
        // Only the two known colours have drawables; any other colour clears the preview,
        // including the image upsell.preview set earlier in the bind.
        when (frameColor) {
            "wood-black" -> {
                holder.binding.cartEditItemUpsellPreview.setImageResource(R.drawable.cart_upsell_frame_black)
            }
            "wood-nature" -> {
                holder.binding.cartEditItemUpsellPreview.setImageResource(R.drawable.cart_upsell_frame_wood)
            }
            else -> {
                holder.binding.cartEditItemUpsellPreview.setImageDrawable(null)
            }
        }
        val optionsLayoutRoot = holder.binding.upsellSelectionOptions
        // Marks exactly the options whose tag equals the chosen colour, unselecting all others.
        for (child in optionsLayoutRoot.children) {
            child.isSelected = child.tag == frameColor
        }
    }

    private fun onEditClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemEditClick(item)
    }

    private fun onAddClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemAddClick(item)
    }

    private fun onRemoveClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemRemoveClick(item)
    }

    private fun onMenuClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemMoreMenuClick(item)
    }

    private fun onUpsellDetailsClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemUpsellDetailsClick(item)
    }

    private fun onAddUpsellClick(view: View) {
        // Adding plays the reject haptic while removing does not; both send the same listener
        // callback, so the listener has to tell add from remove by the item's upsell state.
        view.performRejectHaptic()
        val item = view.tag as CartProductBunch
        listener.onItemUpsellClick(item)
    }

    private fun onRemoveUpsellClick(view: View) {
        val item = view.tag as CartProductBunch
        listener.onItemUpsellClick(item)
    }

    /**
     * item is null until the first bind, then set on every bind; onFrameClick relies on it.
     */
    class CartProductViewHolder(val binding: CartEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var item: CartProductBunch? = null
    }

}
