/*
 * Shows reverse-geocoding results as a clickable list, one row per item, and hands the tapped item
 * back through the callback given at construction. Each row is inflated once in onCreateViewHolder
 * and its three views are looked up in PlaceViewHolder. onBindViewHolder then fills them from the
 * item's address and sets the row's click handler.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.ui.R

class ReverseGeocodeSuggestionsRecyclerViewAdapter(
    private val reverseGeocodeResult: List<HereV7Item>,
    private val itemClickListener: (HereV7Item) -> Unit,
) : RecyclerView.Adapter<ReverseGeocodeSuggestionsRecyclerViewAdapter.PlaceViewHolder>() {

    override fun getItemCount(): Int = reverseGeocodeResult.size

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = reverseGeocodeResult[position]
        val houseNumber = item.address.houseNumber
        val street = item.address.street
        val city = item.address.city
        val zipCode = item.address.postalCode
        val countryName = item.address.countryName
        // The title joins house number and street with a space, so "12" and "Main St" give "12
        // Main St".
        holder.title.text = "$houseNumber $street"
        // The postal code leads the subtitle only when it is present; a null or empty one leaves
        // just city and country.
        if (zipCode.isNullOrEmpty()) {
            holder.subtitle.text = "$city $countryName"
        } else {
            holder.subtitle.text = "$zipCode $city $countryName"
        }

        holder.layout.setOnClickListener { itemClickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder =
        PlaceViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.place_autocomplete_item, parent, false)
        )

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ConstraintLayout = itemView.findViewById(R.id.place_item_layout)
        val title: TextView = itemView.findViewById(R.id.place_autocomplete_item_primary)
        val subtitle: TextView = itemView.findViewById(R.id.place_autocomplete_item_secondary)
    }

}
