/*
 * Serves as the base for order-history list adapters. It holds the list of order bunches and turns
 * raw order fields into display text: a shipping address line, a user name, a localized creation
 * date, and a status title and color. Subclasses create and bind the view holders and call these
 * protected helpers. The list starts empty, so no row appears until setItems is called. The locale
 * built from a string resource drives date parsing and country names, while the displayed date
 * uses App.getLocale().
 */
package com.dalsadex.adapter

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.App
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.data.api.local.PlacedOrderShippingAddress
import com.dalsadex.data.api.local.PlacedOrderUserInformation
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseMyOrdersAdapter<T : RecyclerView.ViewHolder>(
    protected val context: Context,
    private val countryConfigService: CountryConfigService
) : RecyclerView.Adapter<T>() {

    /**
     * The language comes from a string resource, and its code is the key used to pick a country's
     * name.
     */
    val locale = Locale(context.getString(R.string.locale_language))
    /**
     * Creation dates must match this pattern to be reformatted. SimpleDateFormat keeps internal
     * state, so this shared instance should only be used from one thread.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)

    private var orderItems: List<MyOrderBunch> = emptyList()

    override fun getItemCount() = orderItems.size

    protected fun getShippingAddressLine(shippingAddress: PlacedOrderShippingAddress): String {
        // An unknown country gives a null config, and the raw country value is shown in its place.
        val countryConfig = countryConfigService.getConfig(shippingAddress.country)
        val countryName = if (countryConfig != null) countryConfig.name.get(locale.language) else shippingAddress.country
        // Parts are joined in the order postal code, town, country, separated by single spaces.
        return arrayOf<String?>(
            shippingAddress.postalCode,
            shippingAddress.town.lowerCaseCapitalizeFirst(),
            countryName
        ).joinNotEmptyToString(" ")
    }

    protected fun getUserName(userInfo: PlacedOrderUserInformation): String {
        return arrayOf<String?>(
            userInfo.userFirstName, userInfo.userLastName
        ).joinNotEmptyToString(" ")
    }

    fun notifyItemChanged(orderBunch: MyOrderBunch) {
        // indexOf compares with equals, so the bunch must match one in the current list. When none
        // matches, the whole list is refreshed instead of one row.
        val index = orderItems.indexOf(orderBunch)
        if (index != -1) notifyItemChanged(index)
        else notifyDataSetChanged()
    }

    fun setItems(items: List<MyOrderBunch>) {
        // The list is held as given rather than copied, so changing it later without calling
        // setItems again leaves the adapter out of step.
        this.orderItems = items
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside the current list.
     */
    fun getItem(position: Int) = orderItems[position]

    protected fun getShippingDate(creationDate: String?): String? {
        var creationDateDisplay: String? = null
        // Null or empty input returns null.
        if (!creationDate.isNullOrEmpty()) {
            // Falls back to the raw value when it cannot be parsed
            creationDateDisplay = creationDate
            try {
                val date: Date = dateFormat.parse(creationDate)
                // Parsing uses the adapter's locale and formatting uses the app locale, with a
                // full date and a short time. Text that does not fit the pattern keeps its raw
                // value.
                creationDateDisplay = DateFormat.getDateTimeInstance(
                    DateFormat.FULL,
                    DateFormat.SHORT, App.getLocale()
                ).format(date)
            } catch (e: ParseException) {
                Logger.error(LOG_TAG, "Error parsing creationDate", e)
            }
            // The capitalizing applies both to the formatted text and to the raw fallback.
            creationDateDisplay = creationDateDisplay?.lowerCaseCapitalizeAll()
        }
        return creationDateDisplay
    }

    protected fun getOrderStatus(status: String): OrderStatus {
        // Matching is exact and case-sensitive. Shipped, sending and partially shipped share the
        // shipped color. Generated, error, paid and paid-sending-triggered share the paid color.
        // Awaiting payment, pending, awaiting sending, integrated and labeled share the pending
        // color. Any other string is shown as-is with the standby color, using resource id 0 as
        // the marker.
        return when (status) {
            STATUS_SHIPPED -> OrderStatus(R.string.my_orders_status_shipped, R.color.order_status_shipped)
            STATUS_SENDING -> OrderStatus(R.string.my_orders_status_sending, R.color.order_status_shipped)
            STATUS_AWAITING_PAYMENT -> OrderStatus(R.string.my_orders_status_awaiting_payment, R.color.order_status_pending)
            STATUS_GENERATED -> OrderStatus(R.string.my_orders_status_generated, R.color.order_status_paid)
            STATUS_ERROR -> OrderStatus(R.string.my_orders_status_error, R.color.order_status_paid)
            STATUS_PAID -> OrderStatus(R.string.my_orders_status_paid, R.color.order_status_paid)
            STATUS_STANDBY -> OrderStatus(R.string.my_orders_status_standby, R.color.order_status_standby)
            STATUS_CANCELLED -> OrderStatus(R.string.my_orders_status_cancelled, R.color.order_status_cancelled)
            STATUS_PENDING -> OrderStatus(R.string.my_orders_status_pending, R.color.order_status_pending)
            STATUS_AWAITING_SENDING -> OrderStatus(R.string.my_orders_status_awaiting_sending, R.color.order_status_pending)
            STATUS_INTEGRATED -> OrderStatus(R.string.my_orders_status_integrated, R.color.order_status_pending)
            STATUS_LABELED -> OrderStatus(R.string.my_orders_status_labeled, R.color.order_status_pending)
            STATUS_PAID_SENDING_TRIGGERED -> OrderStatus(R.string.my_orders_status_paid_sending_triggered, R.color.order_status_paid)
            STATUS_PARTIALLY_SHIPPED -> OrderStatus(R.string.my_orders_status_partially_shipped, R.color.order_status_shipped)
            else -> OrderStatus(0, R.color.order_status_standby, statusLabel = status)
        }
    }

    /**
     * Declared inner so it can reach the adapter's context. The title and color are resolved once,
     * at construction.
     */
    protected inner class OrderStatus(@StringRes statusResId: Int, @ColorRes statusColorResId: Int, statusLabel: String? = null) {
        /**
         * An id of 0 marks an unknown status, so the raw label is shown, and that label may be
         * null.
         */
        val title = if (statusResId != 0) context.getString(statusResId) else statusLabel
        val color = ResourcesCompat.getColor(context.getResources(), statusColorResId, null)
    }

    companion object {
        const val LOG_TAG = "MyOrders"

        /**
         * Raw status values compared exactly in getOrderStatus.
         */
        const val STATUS_PAID = "paid"
        const val STATUS_AWAITING_PAYMENT = "awaiting_payment"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_PENDING = "pending"
        const val STATUS_AWAITING_SENDING = "awaiting_sending"
        const val STATUS_STANDBY = "standby"
        const val STATUS_INTEGRATED = "integrated"
        const val STATUS_GENERATED = "generated"
        const val STATUS_LABELED = "labeled"
        const val STATUS_SENDING = "sending"
        const val STATUS_PARTIALLY_SHIPPED = "partially_shipped"
        const val STATUS_PAID_SENDING_TRIGGERED = "paid_sending_triggered"
        const val STATUS_ERROR = "error"
        const val STATUS_SHIPPED = "shipped"
    }

}
