/*
 * Holds the states of one country at a time and serves them to a spinner-style BaseAdapter. The
 * states are loaded from a string-array resource named after the country code. The list stays
 * empty until setCountryCode is given a code that has such an array.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.data.domain.CountryState
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding

class CountryStateAdapter(private val inflater: LayoutInflater) : BaseAdapter() {
    private var items: Array<CountryState> = emptyArray()
    private var countryCode: String? = null

    /**
     * Handles three cases. A non-empty code that differs from the current one, ignoring case,
     * reloads the list. The same code returns without notifying. A null or empty code clears the
     * list only when a code was set before; otherwise nothing happens.
     */
    fun setCountryCode(countryCode: String?) {
        when {
            !countryCode.isNullOrEmpty() -> {
                if (countryCode.equals(this.countryCode, true)) {
                    return
                }

                this.countryCode = countryCode
                // Builds the resource name from the lowercased code, so "US" looks up the array
                // "country_states_us". getIdentifier returns 0 when no such array exists, which
                // leaves the list empty.
                val resId = inflater.context.resources.getIdentifier(
                    "country_states_${countryCode.lowercase()}",
                    "array",
                    inflater.context.packageName
                )
                items = if (resId > 0) {
                    // Each entry is "code:name"
                    inflater.context.resources.getStringArray(resId)
                        .let { states ->
                            Array(states.size) { index ->
                                val delimiter = states[index].indexOf(':')
                                // Every entry must contain ':'. For "CA:California" the delimiter
                                // is at index 2, so the first argument is "California" and the
                                // second is "CA".
                                CountryState(
                                    states[index].substring(delimiter + 1),
                                    states[index].substring(0, delimiter)
                                )
                            }
                        }
                } else {
                    emptyArray()
                }
                notifyDataSetChanged()
            }
            // Stores the null or empty code, so a later call with the previous code reloads its
            // states again.
            !this.countryCode.isNullOrEmpty() -> {
                this.countryCode = countryCode
                items = emptyArray()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Matches the state name, ignoring case, and not the code before the colon. Returns -1 when no
     * name matches.
     */
    fun findItemPosition(stateName: String): Int {
        items.forEachIndexed { index, state ->
            if (state.name.equals(stateName, true)) {
                return index
            }
        }
        return -1
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CountryState = items[position]

    override fun getItemId(position: Int): Long = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = when (convertView) {
            null -> EditAddressItemBinding.inflate(inflater, parent, false)
            else -> EditAddressItemBinding.bind(convertView)
        }
        binding.root.text = items[position].name
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = when (convertView) {
            null -> EditAddressItemViewBinding.inflate(inflater, parent, false)
            else -> EditAddressItemViewBinding.bind(convertView)
        }
        binding.root.text = items[position].name
        return binding.root
    }
}
