/*
 * Binds rows of a shipping-method selection list by overriding two binding hooks of
 * SelectShippingMethodRecyclerViewAdapter, which receives every constructor argument unchanged.
 * bindShippingMethod fills a StandardShippingMethodItem row with title, cost, delivery line and
 * logo. It marks the row selected by comparing its id with selectedShippingMethodId and decides
 * from OrderService state whether to show the relay point button. bindRelayAddress fills an
 * AddressViewHolder with the chosen relay address and its map. Clicks go back to the caller only
 * through the lambdas passed in.
 */
package com.dalsadex.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fnac.photoapp.R
import com.dalsadex.displayAddressMap
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.ImageService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PricesService
import com.dalsadex.util.ViewHelper

import java.util.ArrayList

/**
 * Keeps items, the selected id and the click lambdas as properties for its overrides; the selected
 * id is fixed at construction, so selection state never changes from clicks here.
 */
class FnacSelectShippingMethodRecyclerViewAdapter(
    pricesService: PricesService,
    orderService: OrderService,
    countryConfigService: CountryConfigService,
    private val items: ArrayList<ShippingMethodItem>,
    private val selectedShippingMethodId: Int,
    private val shippingMethodClickListener: (ShippingMethod) -> Unit,
    private val relayAddressClickListener: () -> Unit,
    addressClickListener: () -> Unit,
    loadCoordinates: () -> Unit
):  SelectShippingMethodRecyclerViewAdapter(
    pricesService,
    orderService,
    countryConfigService,
    items,
    selectedShippingMethodId,
    shippingMethodClickListener,
    relayAddressClickListener,
    addressClickListener,
    loadCoordinates
){

    /**
     * Every view of the row is set on each bind, so a recycled holder keeps no cost image, span or
     * logo from a previous method.
     */
    override fun bindShippingMethod(position: Int, viewHolder: RecyclerView.ViewHolder) {

        // Both casts are unchecked: the position must hold a StandardShippingMethodItem and the
        // holder must be a ShippingMethodViewHolder, or a ClassCastException is thrown.
        val item = items[position] as StandardShippingMethodItem
        val shippingMethod = item.shippingMethod

        val solidHolder = viewHolder as ShippingMethodViewHolder

        // An id of -1 disables the row's content view.
        solidHolder.binding.selectShippingMethodItemContent.isEnabled = shippingMethod.id != -1
        solidHolder.binding.selectShippingMethodItemContent.isSelected = shippingMethod.id == selectedShippingMethodId
        solidHolder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemTitle.text = shippingMethod.label

        val context = solidHolder.binding.selectShippingMethodItemContent.context
        val unavailableText = context.getString(R.string.select_shipping_method_unavailable)

        var selectShippingMethodItemCostText: String
        var selectShippingMethodItemCostColor: Int
        var selectShippingMethodItemCostStyle: Int
        var selectShippingMethodItemCostImage: Drawable? = null

        // Exact comparison with 0.0: a free method shows the free label, bold, in the free colour;
        // any other cost is formatted with the current currency in normal weight.
        if (shippingMethod.shippingCost == 0.0) {
            selectShippingMethodItemCostText = context.getString(R.string.free)
            selectShippingMethodItemCostColor = context.resources.getColor(R.color.shipping_method_free)
            selectShippingMethodItemCostStyle = Typeface.BOLD
            // The small logo goes beside a free cost except for methods whose code is TCS; paid
            // rows pass a null image, so a recycled row loses it.
            if (shippingMethod.code != "TCS") {
                selectShippingMethodItemCostImage = context.getDrawable(R.drawable.logo_user_fnac_plus_small)
            }
        } else {
            selectShippingMethodItemCostText =
                ViewHelper.getDisplayPrice(pricesService.currency, shippingMethod.shippingCost)
            selectShippingMethodItemCostColor = context.resources.getColor(R.color.shipping_method_paid)
            selectShippingMethodItemCostStyle = Typeface.NORMAL
        }

        //Format SelectShippingMethodItemCost
        val selectShippingMethodItemCost =
            solidHolder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemCost
        selectShippingMethodItemCost.text = selectShippingMethodItemCostText
        selectShippingMethodItemCost.setTypeface(selectShippingMethodItemCost.typeface, selectShippingMethodItemCostStyle)
        selectShippingMethodItemCost.setTextColor(selectShippingMethodItemCostColor)
        selectShippingMethodItemCost.setCompoundDrawablesWithIntrinsicBounds(selectShippingMethodItemCostImage, null, null, null)
        if (shippingMethod.isTrackingAvailable) {
            val tracking = solidHolder.binding.selectShippingMethodItemContent.context.getString(R.string.my_orders_tracking)
            // Both spans cover the tracking label plus its dot: for an 8-character label they run
            // over 0 to 9, leaving the space and delivery date plain.
            val detail = "$tracking. ${shippingMethod.deliveryDate}"
            val str = SpannableString(detail)
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.shipping_tracking)),
                0,
                tracking.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                tracking.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            solidHolder.binding.selectShippingMethodItemDate.text = str
        } else {
            solidHolder.binding.selectShippingMethodItemDate.text = shippingMethod.deliveryDate
        }

        // Clearing first keeps a recycled row from showing the previous method's logo while the
        // new one loads.
        solidHolder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemLogo.setImageDrawable(null)
        ImageService.displayImage(
            shippingMethod.logo,
            solidHolder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemLogo,
            true
        )

        //Keep the item position in the tag

        solidHolder.binding.selectShippingMethodItemContent.tag = position
        // The lambda captures this row's method, so the listener receives the ShippingMethod
        // itself rather than a position.
        solidHolder.binding.selectShippingMethodItemContent.setOnClickListener {
            shippingMethodClickListener.invoke(shippingMethod)
        }
        //Show the choose relay point button if the method is selected and is a relay and either
        //- the order has no relay address
        //- or the relay address belongs to another shipping method
        //Get the selected relay address
        val relayAddress = orderService.getRelayShippingAddress()
        // Example: with selected relay method 5 and a stored relay address for method 3, the
        // button is visible; once the address belongs to method 5 it is gone.
        val showButton =
            shippingMethod.isRelay && shippingMethod.id == selectedShippingMethodId &&
                    (relayAddress == null || relayAddress.shippingMethodId != shippingMethod.id)
        solidHolder.binding.chooseRelayPointButton.visibility = if (showButton) View.VISIBLE else View.GONE
        solidHolder.binding.chooseRelayPointButton.setOnClickListener {
            relayAddressClickListener.invoke()
        }
    }

    override fun bindRelayAddress(relayAddressShippingMethodItem: RelayAddressShippingMethodItem, viewHolder: RecyclerView.ViewHolder) {
        //Bind relay address
        val relayAddress = relayAddressShippingMethodItem.relayShippingAddress

        //Get the shipping method code from the item
        val shippingMethodCode = relayAddressShippingMethodItem.shippingMethod?.code

        val addressViewHolder = viewHolder as AddressViewHolder

        //Display address map pin
        val addressMapPin = addressViewHolder.binding.addressMapPin
        // A non-empty pin is loaded through ImageService; a null or empty one falls back to the
        // holder's default pin.
        val pin = relayAddressShippingMethodItem.relayShippingAddress.pin
        if (pin != null && pin.isNotEmpty()) {
            ImageService.displayImage(pin, addressMapPin)
        } else {
            addressMapPin.setImageDrawable(addressViewHolder.defaultPin)
        }

        addressViewHolder.binding.addressRecipientTextView.text = relayAddress.name
        addressViewHolder.binding.addressStreetTextView.text = relayAddress.address
        // Null parts are dropped before joining, so postal code 12345 with a null city shows just
        // 12345.
        addressViewHolder.binding.addressPostalcodeAndCityTextView.text = listOfNotNull(relayAddress.postalCode, relayAddress.city).joinToString(", ")

        //Empty address image
        addressViewHolder.binding.addressMapImageView.setImageDrawable(null)
        //Display map image if coordinates are present
        if (!relayAddress.latitude.isNullOrEmpty() && !relayAddress.longitude.isNullOrEmpty()) {
            // The null-or-empty checks above make these assertions hold; the earlier clear keeps a
            // recycled row from showing an old map.
            addressViewHolder.binding.addressMapImageView.displayAddressMap(relayAddress.latitude!!, relayAddress.longitude!!)
        }
        // Tapping the edit area calls the same listener as the choose relay point button.
        addressViewHolder.binding.addressEditLayout.setOnClickListener {
            relayAddressClickListener.invoke()
        }
    }
}
