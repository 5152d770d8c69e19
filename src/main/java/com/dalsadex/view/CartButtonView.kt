/*
 * Shows the cart's product count in a view inflated from the cart_info layout; callers push new
 * product lists through updateCartButton.
 */
package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsadex.data.model.Product
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayProductsCount

class CartButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val cartTextView: TextView

    init {
        // Inflating with this as root attaches the layout and returns this view, so the focus and
        // click flags apply to the button itself.
        val layout = LayoutInflater.from(context).inflate(R.layout.cart_info, this)
        layout.isFocusable = true
        layout.isClickable = true
        cartTextView = layout.findViewById(R.id.cart_items)
    }

    fun updateCartButton(products: List<Product>) {
        val productCount = products.getDisplayProductsCount()
        cartTextView.text = productCount.toString()
    }
}
