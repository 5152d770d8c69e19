/*
 * Binds each order into a card: status chip, order number and date, recipient address with a map,
 * shipment tracking and a reorder deadline. It then hands the order to a products adapter nested
 * in that card. onCreateViewHolder gives every card its own MyOrderProductsAdapter, which reports
 * taps back through this class's listener methods. Those methods forward to the optional
 * constructor callbacks and log analytics. Missing map coordinates are requested through
 * getGeoCoordinatesCallback, and tracking and edit-address taps go to their own callbacks.
 */
package com.dalsadex.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.displayAddressMap
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductHelper
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * getItem, context, locale and the helpers getOrderStatus, getShippingDate, getUserName and
 * getShippingAddressLine are not declared here, so they come from BaseMyOrdersAdapter.
 */
class MyOrdersAdapter(
    context: Context,
    countryConfigService: CountryConfigService,
    private val trackOrderListener: (String) -> Unit,
    private val getGeoCoordinatesCallback: (MyOrderBunch) -> Unit,
    private val editAddressListener: (MyOrderBunch) -> Unit,
    private val onDetailClick: ((MyOrderBunch, Int) -> Unit)? = null,
    private val onReorderClick: ((MyOrderBunch, Int) -> Unit)? = null,
) : BaseMyOrdersAdapter<MyOrdersAdapter.OrderViewHolder>(context, countryConfigService),
    MyOrderProductsAdapter.MyOrderProductsListener {

    /**
     * Keeps the products adapter created in onCreateViewHolder, so each bind swaps the order it
     * shows instead of building a new adapter.
     */
    inner class OrderViewHolder(
        val binding: MyOrderItemBinding,
        val adapter: MyOrderProductsAdapter,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        val orderItem = item.productInfo
        /**
         * Address, shipped title and dividers are shown only if at least one product is physical,
         * so an order with an empty product list hides them.
         */
        updateAddressVisibilityForOrder(orderItem, holder)

        /**
         * The hint shows for orders that allow editing or are still pending. Only editable orders
         * get styled, tappable text; pending orders that cannot be edited show the same sentence
         * as plain text.
         */
        val showFeatureExplanation = orderItem.editAddress || orderItem.order.status == "pending"
        holder.binding.myOrderItemEditAddress.isVisible = showFeatureExplanation
        if (showFeatureExplanation) {
            val addressExplanation = context.getString(R.string.click_edit_shipping_infos_text)
            val editAddressText = context.getString(R.string.edit_shipping_infos_text)
            val featureExplanation = listOf(addressExplanation, editAddressText).joinToString(" ")
            if (orderItem.editAddress) {
                showEditAddressFeature(holder.binding.myOrderItemEditAddress, featureExplanation, context, addressExplanation, item)
            } else {
                holder.binding.myOrderItemEditAddress.text = featureExplanation
                // Cards are recycled, so this clears a listener left from an editable order;
                // otherwise the plain hint would still open the editor.
                holder.binding.myOrderItemEditAddress.setOnClickListener(null)
            }
        }

        val status = getOrderStatus(orderItem.order.status)
        holder.binding.myOrderItemStatus.text = status.title
        holder.binding.myOrderItemStatusCard.setCardBackgroundColor(status.color)
        holder.binding.myOrderItemOrderNumber.text =
            context.getString(R.string.my_orders_number, orderItem.order.orderNumber.toString())
        holder.binding.myOrderItemOrderDate.text = getShippingDate(orderItem.order.creationDate)

        holder.binding.myOrderItemAddress.myOrdersItemAddressRecipient.text =
            getUserName(orderItem.order.userInfo)
        holder.binding.myOrderItemAddress.myOrdersItemAddressStreet.text =
            orderItem.order.shippingAddress.street
        holder.binding.myOrderItemAddress.myOrdersItemAddressLine.text =
            getShippingAddressLine(orderItem.order.shippingAddress)

        val mapCoordinates = item.position
        if (mapCoordinates != null) {
            holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.displayAddressMap(
                mapCoordinates.lat.toString(),
                mapCoordinates.lng.toString()
            )
        } else {
            // Clears a map a recycled card may still show, then asks the caller for coordinates.
            // The map is drawn only on a bind where item.position is set.
            holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.setImageDrawable(null)
            getGeoCoordinatesCallback(item)
        }

        /**
         * Button and image depend on a tracking reference, while divider, title and package count
         * depend on numberOfShipments, so either group can show without the other.
         */
        holder.binding.myOrderItemTrackingButton.isVisible =
            !orderItem.order.tracking.isNullOrEmpty()
        holder.binding.dividerTracking.isVisible = orderItem.order.numberOfShipments > 0
        holder.binding.myOrderItemTrackingTitle.isVisible = orderItem.order.numberOfShipments > 0
        holder.binding.myOrderItemTrackingPackages.isVisible = orderItem.order.numberOfShipments > 0
        holder.binding.myOrderItemTrackingImage.isVisible = !orderItem.order.tracking.isNullOrEmpty()
        holder.binding.myOrderItemTrackingPackages.text = context.getString(
            R.string.my_orders_number_packages,
            orderItem.order.numberOfShipments.toString()
        )
        holder.binding.myOrderItemTrackingButton.setOnClickListener {
            // The listener needs a non-null String; the button is hidden when tracking is null or
            // empty, so visible taps carry a real reference.
            trackOrderListener(orderItem.order.tracking.orEmpty())
        }

        holder.binding.myOrderProductsContent.isVisible = orderItem.products.isNotEmpty()
        if (orderItem.products.isNotEmpty()) {
            // The deadline line is shown only when reorder is on in remote config, the order
            // allows it and at least one product is reorderable. The text is set even when the
            // line stays hidden.
            val haveToShowReorderLimitDate =
                RemoteConfigService.isReorderActive() && orderItem.reorder && orderItem.products.any { it.reorder }
            holder.binding.myOrderProductsReorderAvailability.isVisible = haveToShowReorderLimitDate
            holder.binding.myOrderProductsReorderAvailability.text =
                getDisplayReorderLimitDate(context, item)
        }

        /**
         * Gives the whole bunch to this card's products adapter, which lists its products and
         * calls onItemDetailsClick or onItemReorderClick.
         */
        holder.adapter.orderItem = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This adapter is passed as the listener, so product taps from every card reach the two
        // override methods below.
        val adapter = MyOrderProductsAdapter(this)
        binding.myOrderItemProducts.adapter = adapter
        return OrderViewHolder(binding, adapter)
    }

    /**
     * Returns the reorder limit as localized full-style text, e.g. weekday, day, month and year,
     * bolded after the availability label. If the stored value does not parse, it is shown exactly
     * as received.
     */
    private fun getDisplayReorderLimitDate(context: Context, item: MyOrderBunch): Spanned {
        var displayDate = item.productInfo.reorderLimit
        try {
            // Expects the yyyy-MM-dd form of reorderDateFormat; a ParseException is logged and the
            // raw string kept.
            val limitDate = reorderDateFormat.parse(displayDate)
            if (limitDate != null) {
                displayDate = DateFormat.getDateInstance(DateFormat.FULL, App.getLocale()).format(limitDate)
            }
        } catch (e: ParseException) {
            Logger.error("MyOrders", "Error parsing order limit date", e)
        }
        // The date is wrapped in bold tags and rendered by HtmlCompat, so the label and date
        // become one Spanned.
        val formatString = context.getString(R.string.avaibility_reorder) + " <b>" + displayDate + "</b>"
        return HtmlCompat.fromHtml(formatString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun updateAddressVisibilityForOrder(orderItem: OrdersItem, holder: OrderViewHolder) {
        // A product counts as physical unless ProductHelper reports its variantSku as digital.
        val hasPhysicalProduct = orderItem.products.any { orderProduct ->
            !ProductHelper.isDigitalProduct(orderProduct.variantSku)
        }
        with(holder.binding) {
            myOrderShippedTitle.isVisible = hasPhysicalProduct
            myOrderItemAddress.root.isVisible = hasPhysicalProduct
            myOrderItemEditAddress.isVisible = hasPhysicalProduct
            dividerTracking.isVisible = hasPhysicalProduct
            dividerProducts.isVisible = hasPhysicalProduct
        }
    }

    /**
     * The analytics event is logged even when no detail callback was given.
     */
    override fun onItemDetailsClick(orderItem: MyOrderBunch, position: Int) {
        onDetailClick?.invoke(orderItem, position)
        AnalyticsEventHelper.onMyOrderPreviewClick()
    }

    /**
     * As with details, the reorder event is logged whether or not onReorderClick is set.
     */
    override fun onItemReorderClick(orderItem: MyOrderBunch, position: Int) {
        onReorderClick?.invoke(orderItem, position)
        AnalyticsEventHelper.onReorderClick()
    }

    private fun showEditAddressFeature(
        view: TextView,
        text: String,
        context: Context,
        textToEdit: String,
        item: MyOrderBunch
    ) {
        view.isVisible = true
        // Styling covers only the first textToEdit.length characters, the explanation sentence.
        // The joining space and the edit label after it stay plain. With a 20-character
        // explanation, spans cover indices 0 to 20.
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.my_orders_edit_address_feature
                )
            ),
            0,
            textToEdit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), 0, textToEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, textToEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        // The transparent highlight keeps a tap from tinting the text; the click itself is handled
        // by the view's listener below.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setHighlightColor(Color.TRANSPARENT)
        // The whole TextView is the tap target, not only the styled part.
        view.setOnClickListener {
            editAddressListener(item)
        }
    }

    /**
     * Built once per adapter with the base class's locale and shared by every bind.
     */
    private val reorderDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
}
