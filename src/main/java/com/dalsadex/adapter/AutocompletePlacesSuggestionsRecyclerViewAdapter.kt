/*
 * Shows place suggestions in a RecyclerView and passes the tapped suggestion to a caller-supplied
 * callback. Rows are created per view type: custom suggestions get the inverted secondary text
 * colour once, at creation. Binding then picks one of three text layouts: custom entries, street
 * or house-number results built from address parts, and title-only results. The bound item is
 * stored in the row layout's tag so one shared click handler can recover it without looking up a
 * position.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.PlaceAutocompleteItemBinding

class AutocompletePlacesSuggestionsRecyclerViewAdapter(
    private val suggestions: List<HereV7Item>,
    private val itemClickListener: (HereV7Item) -> (Unit)
) : RecyclerView.Adapter<AutocompletePlacesSuggestionsRecyclerViewAdapter.PlaceViewHolder>() {

    class PlaceViewHolder(val binding: PlaceAutocompleteItemBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private const val VIEW_TYPE_CUSTOM_PLACE = 0
        private const val VIEW_TYPE_PLACE = 1
    }

    /**
     * The view type depends only on isCustom, so the colour set in onCreateViewHolder never has to
     * be reset when a holder is recycled.
     */
    override fun getItemViewType(position: Int): Int =
        if (suggestions[position].isCustom) VIEW_TYPE_CUSTOM_PLACE else VIEW_TYPE_PLACE

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = suggestions[position]

        when {
            item.isCustom -> onBindCustomPlaceViewHolder(holder.binding, item)
            // Any resultType other than "street" or "houseNumber" shows just the title; those two
            // types fall to the else branch and are built from address fields.
            item.resultType != "street" && item.resultType != "houseNumber" -> onBindDefaultPlaceViewHolder(holder.binding, item)
            else -> onBindDefinedPlaceViewHolder(holder.binding, item)
        }

        // Must be set on every bind, because recycled holders would otherwise report the previous
        // item when clicked.
        holder.binding.placeItemLayout.tag = item
    }

    private fun onBindCustomPlaceViewHolder(
        binding: PlaceAutocompleteItemBinding,
        item: HereV7Item
    ) {
        binding.placeAutocompleteItemPrimary.text = item.title
        binding.placeAutocompleteItemSecondary.setText(R.string.personalised_address)
    }

    private fun onBindDefinedPlaceViewHolder(
        binding: PlaceAutocompleteItemBinding,
        item: HereV7Item
    ) {
        // House number comes before the street, so "12" and "Main St" give "12 Main St".
        binding.placeAutocompleteItemPrimary.text = arrayOf(item.address.houseNumber, item.address.street).joinNotEmptyToString(" ")
        binding.placeAutocompleteItemSecondary.text = arrayOf(item.address.postalCode, item.address.city, item.address.state, item.address.countryName).joinNotEmptyToString(" ")
    }

    private fun onBindDefaultPlaceViewHolder(
        binding: PlaceAutocompleteItemBinding,
        item: HereV7Item
    ) {
        binding.placeAutocompleteItemPrimary.text = item.title
        // Cleared explicitly because a recycled holder may still show a secondary line from an
        // earlier custom or address item.
        binding.placeAutocompleteItemSecondary.text = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaceViewHolder {
        val binding = PlaceAutocompleteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per holder and reads the item from the tag at click time,
        // so it stays correct after rebinding.
        binding.placeItemLayout.setOnClickListener(this::onItemClick)

        if (viewType == VIEW_TYPE_CUSTOM_PLACE) {
            val textColor = ContextCompat.getColor(parent.context, R.color.text_secondary_inverted)
            binding.placeAutocompleteItemPrimary.setTextColor(textColor)
            binding.placeAutocompleteItemSecondary.setTextColor(textColor)
        }

        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    private fun onItemClick(view: View) {
        // The cast relies on onBindViewHolder having set the tag for this row.
        val item = view.tag as HereV7Item
        itemClickListener(item)
    }
}
