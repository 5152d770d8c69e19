/*
 * Lists a user's shipping addresses, marks the selected one, and forwards select, edit and delete
 * taps to an ItemEventsListener. Replacing items redraws the whole list. Each bind formats the
 * name and address lines, stores the address in the tags of the three clickable views, and asks
 * selectedAddressIdProvider which id is selected. The click handlers are attached once per view
 * holder and read the address back from the tapped view's tag, so they act on whatever address the
 * holder was last bound to.
 */
package com.dalsadex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectAddressItemBinding

class SelectAddressAdapter(
    private val countryConfigService: CountryConfigService,
    private val inflater: LayoutInflater,
    private val listener: ItemEventsListener,
    private val selectedAddressIdProvider: () -> Long?
) : RecyclerView.Adapter<SelectAddressAdapter.ItemViewHolder>() {

    /**
     * Language code used to pick the localized country name from a country config.
     */
    private val language = inflater.context.getString(R.string.locale_language)

    var items: List<ShippingAddress> = emptyList()
        /**
         * Every assignment triggers a full notifyDataSetChanged, even when the list content is
         * unchanged.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SelectAddressItemBinding.inflate(this.inflater, parent, false)

        binding.selectAddressItemContent.setOnClickListener(this::onItemSelectClick)
        binding.selectAddressItemEdit.setOnClickListener(this::onItemEditClick)
        binding.selectAddressItemDelete.setOnClickListener(this::onItemDeleteClick)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val address = this.items[position]

        // A non-empty country code is looked up in CountryConfigService and shown by its name in
        // this language; if there is no config or no name, the raw country value is shown instead.
        // The second address line is set to GONE when its text ends up empty.
        holder.binding
            .also { it.selectAddressItemName.text =
                arrayOf(address.firstName, address.lastName).joinNotEmptyToString(" ")
            }
            .also { it.selectAddressItemAddress1.text =
                arrayOf(address.address1, address.address2).joinNotEmptyToString()
            }
            .also { it.selectAddressItemAddress2.text =
                arrayOf(
                    address.postalCode,
                    address.city,
                    address.country?.takeIf { code -> code.isNotEmpty() }
                        ?.let { countryConfigService.getConfig(it) }
                        ?.let { config -> config.name.get(language) }
                        ?: address.country
                )
                    .joinNotEmptyToString()
            }
            .also { it.selectAddressItemAddress2.visibility = when {
                (it.selectAddressItemAddress2.length() > 0) -> View.VISIBLE
                else -> View.GONE
            } }
            .also { it.selectAddressItemContent.tag = address }
            .also { it.selectAddressItemEdit.tag = address }
            .also { it.selectAddressItemDelete.tag = address }
            .also {
                // The provider is queried on every bind, so a changed selection shows only after
                // rows are rebound; a null id leaves every row unselected.
                val selectedAddressId = this.selectedAddressIdProvider()

                it.selectAddressItemContent.isSelected =
                    (selectedAddressId != null) && (address.id == selectedAddressId)

                it.selectAddressItemSelector.isSelected =
                    (selectedAddressId != null) && (address.id == selectedAddressId)
            }
    }

    /**
     * The cast relies on onBindViewHolder having set the tag to a ShippingAddress before the row
     * can be tapped.
     */
    private fun onItemSelectClick(view: View) {
        val address = view.tag as ShippingAddress

        this.listener.onItemSelectClick(address)
    }

    private fun onItemEditClick(view: View) {
        val address = view.tag as ShippingAddress

        this.listener.onItemEditClick(address)
    }

    private fun onItemDeleteClick(view: View) {
        val address = view.tag as ShippingAddress

        this.listener.onItemDeleteClick(address)
    }

    class ItemViewHolder(val binding: SelectAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemEventsListener {
        fun onItemSelectClick(address: ShippingAddress)
        fun onItemEditClick(address: ShippingAddress)
        fun onItemDeleteClick(address: ShippingAddress)
    }
}
