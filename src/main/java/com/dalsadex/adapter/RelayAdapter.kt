/*
 * Lists relay points in a RecyclerView, showing each point's name, street, postal area, distance
 * and an optional details link, and reports row taps to the given callback. Selection is kept as a
 * single position. The tap callback does not change it, so the caller has to call setSelectedItem,
 * which refreshes only the old and new rows. Distances are formatted with the app locale, in
 * metres up to 1000 and in kilometres above that. Before Android N they fall back to a plain metre
 * string.
 */
package com.dalsadex.adapter

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.ui.databinding.SelectRelayPointItemBinding
import com.dalsadex.util.openExternalUrl
import kotlin.math.roundToLong

class RelayAdapter(private val relayPointsList: List<RelayPoint>, private val itemClickListener: (RelayPoint) -> Unit) :
    RecyclerView.Adapter<RelayAdapter.RelayPointViewHolder>() {

    /**
     * Read once when the adapter is created and used for every distance it formats.
     */
    private val locale = App.getLocale()
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelayPointViewHolder {
        return RelayPointViewHolder(SelectRelayPointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RelayPointViewHolder, position: Int) {
        val data: RelayPoint = relayPointsList[position]

        holder.binding.relayPointItemName.text = data.name?.lowerCaseCapitalizeAll()
        val street = data.addressLines?.firstOrNull()?.lowerCaseCapitalizeAll()
        holder.binding.relayPointItemAddress.text = street
        val city = data.city?.lowerCaseCapitalizeFirst()
        // Null parts are dropped before joining, so a point with only a zip code shows just that
        // code with no stray spaces.
        val areaText = listOfNotNull(data.zipCode, city, data.country).joinToString(" ")
        holder.binding.relayPointItemPostalCodeCity.text = areaText

        // toInt drops the fraction, so 999.9 is shown as 999 metres. When there is no distance,
        // the text is set to null.
        holder.binding.relayPointItemDistance.text = data.distance?.toInt()?.let { getDisplayedDistance(it) }

        val detailsAvailable = data.url?.isNotEmpty() == true
        holder.binding.relayPointItemDetails.isVisible = detailsAvailable
        holder.binding.relayPointItemDetails.setOnClickListener {
            // The listener is attached even when the button is hidden, so this check keeps a click
            // from ever dereferencing a null or empty url.
            if (detailsAvailable) {
                openExternalUrl(it.context, data.url!!)
            }
        }

        holder.binding.relayPointItemLayout.isSelected = position == selectedPosition
        holder.binding.relayPointItemLayout.setOnClickListener {
            itemClickListener.invoke(data)
        }
    }

    override fun getItemCount() = relayPointsList.size

    fun setSelectedItem(item: RelayPoint?) {
        // indexOf returns -1 for null or for a point not in the list, and -1 equals
        // RecyclerView.NO_POSITION, so passing null clears the selection. If the list holds
        // duplicates, the first match wins.
        val newPosition = relayPointsList.indexOf(item)

        // Selecting the point that is already selected triggers no rebind.
        if (selectedPosition == newPosition) return

        val oldPosition = selectedPosition
        selectedPosition = newPosition

        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }
    }

    private fun getDisplayedDistance(distance: Int): String {
        val formatted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val formatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.NARROW)
            // A distance of exactly 1000 stays in metres. For example, 1234 becomes 123.4, rounds
            // to 123 and is shown as 1.23 km.
            if (distance > 1000) {
                // kilometers rounded to two decimals
                val km = (distance / 10.0).roundToLong() / 100.0
                formatter.formatMeasures(Measure(km, MeasureUnit.KILOMETER))
            } else {
                formatter.formatMeasures(Measure(distance, MeasureUnit.METER))
            }
        } else {
            "${distance}m"
        }

        return formatted
    }

    inner class RelayPointViewHolder(val binding: SelectRelayPointItemBinding) : RecyclerView.ViewHolder(binding.root)
}
