/*
 * Customises the checkout payment screen with its own shipping method adapter and extra price
 * styling. After the base class refreshes prices, it restyles the info panel. Free amounts are
 * shown bold in the "free" colour, and a member discount line appears when an advantage exists.
 * The member rank picks small logos for price lines, and a processing fees row is shown only for
 * the "TCS" shipping code.
 */
package com.dalsadex.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fnac.photoapp.R
import com.fnac.photoapp.databinding.CheckoutPaymentInfoViewBinding
import com.dalsadex.updateCompoundDrawablesWithIntrinsicBounds
import com.dalsadex.adapter.FnacSelectShippingMethodRecyclerViewAdapter
import com.dalsadex.util.ViewHelper

class FnacCheckoutPaymentFragment : CheckoutPaymentFragment() {

    override fun createShippingMethodsAdapter(): RecyclerView.Adapter<*> {
        // The adapter shares the view model's method list and selected id, and calls back into
        // this fragment for selection, relay address, address screen and coordinate loading.
        return FnacSelectShippingMethodRecyclerViewAdapter(pricesService,
                orderService,
                countryConfigService,
                viewModel.shippingMethodsList,
                viewModel.selectedShippingMethodId,
                ::onSelectShippingMethodClick,
                ::onMondialRelayShippingAddressClick,
                ::openSelectAddressScreen,
                ::loadShippingAddressCoordinates)
    }

    override fun updatePriceViews() {
        // The base update runs first, so the styling below is applied on top of the values it
        // sets.
        super.updatePriceViews()

        // Nothing is restyled when the binding or the panel root is null.
        viewBinding?.checkoutPaymentInfoPanel?.root?.let {
            val infoBinding = CheckoutPaymentInfoViewBinding.bind(it)

            // This assumes processingPrice is already set; a null value throws here.
            infoBinding.checkoutPaymentProcessingPrice.setViewStyleDependsOnPrice(viewModel.processingPrice!!)

            infoBinding.checkoutPaymentShippingCost.setViewStyleDependsOnPrice(viewModel.shippingPrice)

            val advantage = viewModel.getOriginalPriceAdvantage()
            infoBinding.checkoutPaymentMemberDiscountPanel.visibility = if (advantage != null) View.VISIBLE else View.GONE
            // With an advantage price of 5.0, the text is "- " followed by 5.0 formatted in the
            // current currency.
            infoBinding.checkoutPaymentMemberDiscount.text = if (advantage != null) ("- " + ViewHelper.getDisplayPrice(pricesService.currency, advantage.price)) else ""

            // "regular" and any unlisted rank leave the drawables untouched. "fnac" marks only the
            // discount line. "fnac_plus" marks processing and discount, and marks shipping only
            // when shipping is exactly 0.0; otherwise it passes 0.
            when(viewModel.getFnacUserAdvantageHighestRank()) {
                "regular" -> {

                }

                "fnac" -> infoBinding.checkoutPaymentMemberDiscount.updateCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_user_fnac_small)

                "fnac_plus" -> {
                    infoBinding.checkoutPaymentProcessingPrice.updateCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_user_fnac_plus_small)
                    infoBinding.checkoutPaymentMemberDiscount.updateCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_user_fnac_plus_small)
                    infoBinding.checkoutPaymentShippingCost.updateCompoundDrawablesWithIntrinsicBounds(if (viewModel.shippingPrice == 0.0) R.drawable.logo_user_fnac_plus_small else 0)
                }
            }

            infoBinding.checkoutPaymentProcessingFees.visibility =
                    if (viewModel.selectedShippingMethod?.code == "TCS") View.VISIBLE else View.GONE
        }
    }

    /**
     * Only an exact 0.0 counts as free. Any other value, 2.5 for example, shows the formatted
     * price in normal weight and the paid colour.
     */
    private fun TextView.setViewStyleDependsOnPrice(price: Double) {
        val priceText = if (price == 0.0) getString(R.string.free) else ViewHelper.getDisplayPrice(pricesService.currency, price)
        val textStyle = if (price == 0.0) Typeface.BOLD else Typeface.NORMAL
        val color = if (price == 0.0) ContextCompat.getColor(requireContext(), R.color.shipping_method_free) else ContextCompat.getColor(requireContext(), R.color.shipping_method_paid)

        text = priceText
        // Deriving from the current typeface keeps the font family. Passing the style again lets
        // Android fake bold when the family has no bold face.
        setTypeface(Typeface.create(typeface, textStyle), textStyle)
        setTextColor(color)
    }
}
