/*
 * Builds a fixed list of countries once, at construction, from the given configs. It serves that
 * list to a spinner-style BaseAdapter in which both the closed view and the drop-down rows show
 * the localized name with a flag drawable on the left. findItemPosition maps a two- or
 * three-letter code back to a row index in the sorted list.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.data.api.local.CountryConfig
import com.dalsadex.data.domain.Country
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding
import com.dalsadex.util.ResourceHelper

class CountryAdapter(
    private val inflater: LayoutInflater,
    private val countriesConfigs: List<CountryConfig>
) : BaseAdapter() {

    private val items: Array<Country>

    init {
        // The locale_language string resource chooses which translation to read from each config's
        // name map. A config with no entry for that language gets an empty name.
        val language = inflater.context.getString(R.string.locale_language)
        items = Array(countriesConfigs.size) {
            val code = countriesConfigs[it].code
            val iso3Code = countriesConfigs[it].iso3Code
            val name = countriesConfigs[it].name.get(language) ?: ""
            // The flag drawable is looked up by a name built from the lowercased code, so code
            // "DE" asks for "flag_de".
            val flag = ResourceHelper.getDrawableId(inflater.context, "flag_${code.lowercase()}")

            Country(code, iso3Code, name, flag)
        }

        // Sorts by Country's natural ordering, so row positions follow the sorted order and not
        // the order of countriesConfigs.
        items.sort()
    }

    /**
     * Compares case-insensitively against both the alpha-2 and alpha-3 codes, so "de" and "DEU"
     * both match. Returns the first matching sorted index, or -1 when nothing matches.
     */
    fun findItemPosition(country: String): Int {
        items.forEachIndexed { index, item ->
            if (country.equals(item.alpha2Code, true) || country.equals(item.alpha3Code, true)) {
                return index
            }
        }
        return -1
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Country = items[position]

    override fun getItemId(position: Int): Long = 0

    /**
     * The drop-down rows use EditAddressItemBinding and the closed view uses
     * EditAddressItemViewBinding. A recycled convertView is rebound rather than inflated again.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            EditAddressItemBinding.inflate(inflater, parent, false)
        } else {
            EditAddressItemBinding.bind(convertView)
        }
        val item = items[position]
        binding.root.text = item.name
        binding.root.setCompoundDrawablesWithIntrinsicBounds(item.flag, 0, 0, 0)
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            EditAddressItemViewBinding.inflate(inflater, parent, false)
        } else {
            EditAddressItemViewBinding.bind(convertView)
        }
        val item = items[position]
        binding.root.text = item.name
        binding.root.setCompoundDrawablesWithIntrinsicBounds(item.flag, 0, 0, 0)
        return binding.root
    }
}
