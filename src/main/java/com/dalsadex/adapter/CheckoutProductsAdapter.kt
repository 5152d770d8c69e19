/*
 * Lists the products being paid for at checkout, each with a thumbnail, an optional frame overlay,
 * a name, a price and details. Assigning items redraws the whole list, while cartProducts,
 * subscriptionActivated, promo and isCouponPromotion take effect only at the next bind, so they
 * should be set before items. Digital products show who receives them and a change-email button.
 * The button's tag holds the product, and its click hands that product to the optional listener.
 * Other products show their description, options and quantity.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.MyCartProduct
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.Promo
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutPaymentProductItemBinding
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.displayProductCartThumb
import com.dalsadex.util.getProductsPriceWithGivenPromo
import com.dalsadex.util.getUpsellFramePreviewDrawable

class CheckoutProductsAdapter(
    private val pricesService: PricesService,
    private val patternColorConfigService: PatternColorConfigService,
    private val defaultEmail: String?,
    private val changeEmailClickListener: ((product: CheckoutProduct) -> Unit)? = null
): RecyclerView.Adapter<CheckoutProductsAdapter.ProductViewHolder>() {
    var items: List<CheckoutProduct> = emptyList()
        set(value) {
            field = value
            // Every assignment refreshes all rows, including rows whose data did not change.
            notifyDataSetChanged()
        }
    var cartProducts: List<MyCartProduct> = ArrayList()
    var subscriptionActivated = false
    var promo: Promo? = null
    var isCouponPromotion: Boolean = true

    class ProductViewHolder(val binding: CheckoutPaymentProductItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = CheckoutPaymentProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.checkoutPaymentProductChangeEmailButton.setOnClickListener(this::onChangeEmailClick)

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = items[position]
        val context = holder.binding.root.context

        displayProductCartThumb(patternColorConfigService, product, holder.binding.checkoutPaymentProductItemPreview)

        val upsellForeground = getUpsellFramePreviewDrawable(context, product)
        holder.binding.checkoutPaymentProductItemPreviewForeground.setImageDrawable(upsellForeground)
        // The cart entry with the same uuid supplies the price actually applied and the recipient;
        // without one, the price is computed locally.
        val cartProduct = cartProducts.firstOrNull { it.uuid == product.uniqueId }
        val cartPrice = cartProduct?.appliedPrice ?: getLocalPrice(product)

        val isDigital = ProductHelper.isDigitalProduct(product.variantSku)

        holder.binding.checkoutPaymentProductItemName.text = product.title

        holder.binding.checkoutPaymentProductItemPrice.text =
            ViewHelper.getDisplayPrice(pricesService.currency, cartPrice)

        holder.binding.checkoutPaymentProductItemSubscription.visibility = if (
            product.isInSubscription && subscriptionActivated) View.VISIBLE else View.GONE

        // Quantity is hidden for digital products and for products that belong to a bunch, meaning
        // they have a non-empty bunchId.
        holder.binding.checkoutPaymentProductItemQuantity.visibility = if (
            isDigital || !product.bunchId.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.binding.checkoutPaymentProductItemQuantity.text =
            "${holder.itemView.context.getString(R.string.quantity)}: ${product.count.orderCount}"

        holder.binding.checkoutPaymentProductChangeEmailButton.visibility = if (isDigital) View.VISIBLE else View.GONE
        holder.binding.checkoutPaymentProductChangeEmailButton.tag = product

        if (isDigital) {
            // Subscriptions and gift cards get a label for the email line; other digital products
            // leave the description empty.
            holder.binding.checkoutPaymentProductItemDescription.text = when {
                ProductHelper.isSubscription(product.variantSku) -> holder.itemView.context.getString(R.string.product_details_activation_code_sent_to)
                product.variantSku == "giftcard" -> holder.itemView.context.getString(R.string.emailed_to)
                else -> null
            }
            // A recipient set on the cart entry takes priority over defaultEmail; if both are
            // absent, the line stays empty.
            val recipient = cartProduct?.recipient?.email ?: defaultEmail
            holder.binding.checkoutPaymentProductItemOptions.text = recipient
        } else {
            holder.binding.checkoutPaymentProductItemDescription.text = product.description
            holder.binding.checkoutPaymentProductItemOptions.text = product.options
        }
    }

    private fun onChangeEmailClick(view: View) {
        // Returns without calling the listener if the tag holds no product.
        val product = view.tag as? CheckoutProduct ?: return
        changeEmailClickListener?.invoke(product)
    }

    private fun getLocalPrice(product: CheckoutProduct): Double? {
        // Null when the product has no price. Otherwise the promo is applied only when one is set
        // and isCouponPromotion is true; if there is no promo, or isCouponPromotion is false, the
        // plain product price is returned.
        return product.price?.let { localPrice ->
            promo?.let {
                if (isCouponPromotion) {
                    getProductsPriceWithGivenPromo(
                        localPrice,
                        it
                    )
                } else localPrice
            } ?: localPrice
        }
    }
}
