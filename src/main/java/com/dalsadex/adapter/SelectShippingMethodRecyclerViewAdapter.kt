/*
 * Shows a mixed list of shipping methods and delivery addresses for choosing how an order is
 * delivered. getItemViewType splits the list into two layouts: standard method rows use
 * SelectShippingMethodItemBinding, and relay and shipping address rows share AddressLayoutBinding.
 * onBindViewHolder sends each row to a bind method that fills in text, loads images and maps, and
 * routes taps to the constructor callbacks. The selected method id is fixed when the adapter is
 * built. It decides which row looks selected and, together with the relay address from
 * orderService, whether the relay point button appears.
 */
package com.dalsadex.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.displayAddressMap
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.ImageService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AddressLayoutBinding
import com.dalsadex.ui.databinding.SelectShippingMethodItemBinding
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper

/**
 * The items list is held by reference and read at bind time, so any change to it must be followed
 * by a notify call. The class is open, and its services are protected so subclasses can override
 * the bind methods.
 */
open class SelectShippingMethodRecyclerViewAdapter(
    protected val pricesService: PricesService,
    protected val orderService: OrderService,
    protected val countryConfigService: CountryConfigService,
    private val items: ArrayList<ShippingMethodItem>,
    private val selectedShippingMethodId: Int,
    private val shippingMethodClickListener: (shippingMethod: ShippingMethod) -> Unit,
    private val relayAddressClickListener: () -> Unit,
    private val addressClickListener: () -> Unit,
    private val loadCoordinates: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, and used as the key into a country config's localized
     * names.
     */
    private val language = App.instance.getString(R.string.locale_language)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The row layout is chosen by item class, so the holder passed in always matches the cast
        // each bind method makes.
        when (getItemViewType(position)) {
            TYPE_SHIPPING_METHOD -> bindShippingMethod(position, viewHolder)
            else -> // TYPE_RELAY_ADDRESS
                when (val item = items[position]) {
                    is RelayAddressShippingMethodItem -> bindRelayAddress(item, viewHolder)
                    is ShippingAddressShippingMethodItem -> bindShippingAddress(item, viewHolder)
                    is StandardShippingMethodItem -> Unit
                }
        }
    }

    /**
     * Fills an address row for a shipping address: the recipient name, the street, and a postal
     * code, city and country line, plus the map.
     */
    private fun bindShippingAddress(item: ShippingAddressShippingMethodItem, holder: RecyclerView.ViewHolder) {
        val address = item.address

        with((holder as AddressViewHolder).binding) {
            addressRecipientTextView.text = arrayOf(address.firstName, address.lastName).joinNotEmptyToString(" ")
            addressStreetTextView.text = address.address1

            // A country code is replaced by the config's name for the current language. If there
            // is no config or no name in that language, the raw value is kept. For example, "FR"
            // with no matching name stays "FR".
            var country = address.country
            if (!country.isNullOrEmpty()) {
                country = countryConfigService.getConfig(country)?.name?.get(language) ?: country
            }
            addressPostalcodeAndCityTextView.text =
                arrayOf(address.postalCode, address.city, country).joinNotEmptyToString(" ").trim()

            // Resets the pin, since this reused holder may have shown a relay point's custom pin
            // before.
            addressMapPin.setImageDrawable((holder as AddressViewHolder).defaultPin)
            loadShippingAddressMap(this, address)

            addressEditLayout.setOnClickListener { addressClickListener() }
        }
    }

    /**
     * Only exactly 0.0 for both coordinates counts as unknown, so a single zero coordinate still
     * draws a map.
     */
    private fun loadShippingAddressMap(binding: AddressLayoutBinding, address: ShippingAddress) {
        with(binding) {
            // Both coordinates at 0 means they are not known yet: ask for them instead of showing a map
            // Holders are reused, so the old map is cleared before any new one loads.
            addressMapImageView.setImageDrawable(null)
            if (address.longitude == 0.0 && address.latitude == 0.0) {
                loadCoordinates()
            } else {
                addressMapImageView.displayAddressMap(address.latitude.toString(), address.longitude.toString())
            }
        }
    }

    /**
     * Matches with equals against shipping address rows only, and redraws just the first match. If
     * nothing matches, nothing is redrawn.
     */
    fun notifyItemChanged(address: ShippingAddress) {
        val size = items.size
        for (index in 0 until size) {
            val currentItem = items[index]
            if (currentItem is ShippingAddressShippingMethodItem && currentItem.address == address) {
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Fills an address row for a relay point. The default pin is restored first, then replaced by
     * the relay's own pin image when it has a non-empty URL.
     */
    open fun bindRelayAddress(
        relayAddressShippingMethodItem: RelayAddressShippingMethodItem,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val relayShippingAddress = relayAddressShippingMethodItem.relayShippingAddress

        with((viewHolder as AddressViewHolder).binding) {

            val mapMarker = addressMapPin
            mapMarker.setImageDrawable((viewHolder as AddressViewHolder).defaultPin)
            val pinUrl = relayAddressShippingMethodItem.relayShippingAddress.pin
            if (!pinUrl.isNullOrEmpty()) {
                ImageService.displayImage(pinUrl, mapMarker)
            }

            addressRecipientTextView.text = relayShippingAddress.name
            addressStreetTextView.text = relayShippingAddress.address
            // Null parts are dropped before joining. For example, postal code "75001" with a null
            // city gives "75001", while an empty city string would still add a trailing ", ".
            addressPostalcodeAndCityTextView.text = listOfNotNull(relayShippingAddress.postalCode, relayShippingAddress.city).joinToString(", ")

            addressMapImageView.setImageDrawable(null)

            // The map is drawn only when both coordinate strings are non-empty; otherwise it stays
            // blank from the clear above.
            if (!relayShippingAddress.latitude.isNullOrEmpty() && !relayShippingAddress.longitude.isNullOrEmpty()) {
                addressMapImageView.displayAddressMap(relayShippingAddress.latitude, relayShippingAddress.longitude)
            }
            addressEditLayout.setOnClickListener { relayAddressClickListener() }
        }
    }

    /**
     * Binds a standard method row: its enabled and selected state, title, price, subscription
     * icon, delivery text, logo, tap handler and relay point button.
     */
    open fun bindShippingMethod(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val shippingMethod = (items[position] as StandardShippingMethodItem).shippingMethod
        (viewHolder as ShippingMethodViewHolder).let { holder ->
            holder.binding.selectShippingMethodItemContent.isEnabled = shippingMethod.id != -1
            holder.binding.selectShippingMethodItemContent.isSelected = (shippingMethod.id == selectedShippingMethodId)

            holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemTitle.text = shippingMethod.label

            val context = holder.binding.selectShippingMethodItemContent.context
            val unavailableString = context.getString(R.string.select_shipping_method_unavailable)

            // Price rules: a positive cost is formatted in the current currency, a negative cost
            // shows the unavailable text, and exactly 0.0 is then overwritten with the free text.
            // For example, -1.0 shows unavailable and 0.0 shows free.
            var priceText = if (shippingMethod.shippingCost > 0) {
                ViewHelper.getDisplayPrice(pricesService.currency, shippingMethod.shippingCost)
            } else {
                unavailableString
            }
            if (shippingMethod.shippingCost == 0.0) {
                priceText = context.getString(R.string.price_free)
            }
            holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemCost.text = priceText

            // Only the first advantage is checked. With no advantages, an empty label is tested.
            val advantageLabel = shippingMethod.advantages.firstOrNull()?.label ?: ""
            if (ProductHelper.isSubscription(advantageLabel)) {
                holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemCost
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_navigation_subscription
                        ), null, null, null
                    )
            } else {
                // Cleared explicitly because holders are reused and may still carry the
                // subscription icon.
                holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemCost
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if (shippingMethod.isTrackingAvailable) {
                val msg = holder.binding.selectShippingMethodItemContent.context.getString(R.string.my_orders_tracking)
                // The span runs to msg.length + 1 so it also covers the "." after the message. For
                // example, a 7-character message gives a span of 0 to 8, and the delivery date
                // stays plain.
                val deliveryDateTracked = SpannableString("$msg. ${shippingMethod.deliveryDate}")
                deliveryDateTracked.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.shipping_tracking)),
                    0,
                    msg.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                deliveryDateTracked.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    msg.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                holder.binding.selectShippingMethodItemDate.text = deliveryDateTracked
            } else {
                holder.binding.selectShippingMethodItemDate.text = shippingMethod.deliveryDate
            }

            // Cleared first so a reused row doesn't keep the previous method's logo.
            holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemLogo.setImageDrawable(null)
            ImageService.displayImage(
                shippingMethod.logo,
                holder.binding.selectShippingMethodItemTitleLayout.selectShippingMethodItemLogo,
                true
            )

            holder.binding.selectShippingMethodItemContent.tag = position
            holder.binding.selectShippingMethodItemContent.setOnClickListener { shippingMethodClickListener(shippingMethod) }

            // Relay :
            val relayShippingAddress = orderService.getRelayShippingAddress()
            // The button appears only for a relay method that is the selected one and has no
            // stored relay address carrying this method's id yet.
            holder.binding.chooseRelayPointButton.visibility =
                if (!shippingMethod.isRelay || shippingMethod.id != selectedShippingMethodId ||
                    relayShippingAddress != null && relayShippingAddress.shippingMethodId == shippingMethod.id
                ) View.GONE else View.VISIBLE
            holder.binding.chooseRelayPointButton.setOnClickListener { relayAddressClickListener() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_SHIPPING_METHOD gets the shared address layout.
        return if (viewType == TYPE_SHIPPING_METHOD) {
            val binding = SelectShippingMethodItemBinding.inflate(inflater, parent, false)
            ShippingMethodViewHolder(binding)
        } else { // TYPE_RELAY_ADDRESS
            val binding = AddressLayoutBinding.inflate(inflater, parent, false)
            AddressViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Every item that isn't a StandardShippingMethodItem, whether relay or shipping address,
        // maps to the address layout.
        return if (items[position] is StandardShippingMethodItem) {
            TYPE_SHIPPING_METHOD
        } else {
            TYPE_RELAY_ADDRESS
        }
    }

    companion object {
        private const val TYPE_SHIPPING_METHOD = 1
        private const val TYPE_RELAY_ADDRESS = 2
    }

    inner class ShippingMethodViewHolder(val binding: SelectShippingMethodItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddressViewHolder(val binding: AddressLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The layout's own pin, put back before a reused row shows another address.
        val defaultPin = binding.addressMapPin.drawable
    }
}
