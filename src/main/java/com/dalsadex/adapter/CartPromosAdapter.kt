/*
 * Lists the cart's eligible coupons, each with a message in the given language and a tappable
 * code. Tapping a code copies it to the clipboard as plain text, shows a confirmation tooltip that
 * closes after two seconds, and records an analytics event. Any exception on that path is shown in
 * a long toast instead.
 */
package com.dalsadex.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.EligibleCoupon
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartPromoItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.view.TooltipPopup

class CartPromosAdapter(
    val coupons: List<EligibleCoupon>,
    val language: String
): RecyclerView.Adapter<CartPromosAdapter.CartPromoHolder>() {
    inner class CartPromoHolder(val binding: CartPromoItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CartPromoHolder, position: Int) {
        val coupon = coupons[position]
        holder.binding.cartPromoTitle.text = coupon.message.get(language)
        holder.binding.cartPromoCoupon.text = coupon.couponCode
        /**
         * The listener is set on every bind, so it captures the coupon now at this position even
         * when the holder is recycled.
         */
        holder.binding.cartPromoCoupon.setOnClickListener {
            copyCouponCode(
                holder.binding.cartPromoCoupon,
                coupon.couponCode
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPromoHolder {
        val binding = CartPromoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CartPromoHolder(binding)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    private fun copyCouponCode(view: View, code: String) {
        try {
            val clipboardManager = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, code))
            TooltipPopup(view.context, R.string.referrals_copy_success, showDelay = 0L, autoCloseDelay = 2000L)
                .show(view)
            // The event is logged only after the copy and tooltip succeed, since an exception
            // above skips it.
            AnalyticsEventHelper.onCouponCodeCopied("Cart")
        } catch (e: Exception) {
            Toast.makeText(view.context, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
