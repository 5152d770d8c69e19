/*
 * Shows a grid of the pictures of one placed-order product. openProductThumbs puts the product
 * into the intent as a parcelable extra. onCreate reads it back, titles the action bar with its
 * name and hands its thumbs list to a private adapter. The column count comes from a shared
 * integer resource.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R

/**
 * Shows the uploaded pictures (thumbs) of one product of a placed order, titled with its name.
 */
class ProductThumbsActivity : BaseActivity() {
    companion object {
        private const val EXTRA_PRODUCT = "Product"

        /**
         * Callers need to start the screen through here, since onCreate requires the product
         * extra.
         */
        fun openProductThumbs(context: Context, product: PlacedOrderProductItem) {
            context.startActivity(
                Intent(context, ProductThumbsActivity::class.java).putExtra(EXTRA_PRODUCT, product)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.product_thumbs)

        // The product is always set by openProductThumbs; the !! throws if started any other way.
        val product = IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT, PlacedOrderProductItem::class.java)!!

        supportActionBar?.title = product.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val recyclerView = findViewById<RecyclerView>(R.id.product_thumbs_list)
        recyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.common_grid_columns_count))
        recyclerView.adapter = ThumbsAdapter(product.thumbs)
    }

    /**
     * A single view type. Holders carry no fields, because the item layout's root view is used
     * directly as the image.
     */
    private class ThumbsAdapter(private val thumbs: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.product_thumbs_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast expects the root of product_thumbs_item to be an ImageView; any other root
            // throws ClassCastException. ImageService fills it from the thumb string at this
            // position.
            ImageService.displayImage(thumbs[position], holder.itemView as ImageView)
        }

        /**
         * An empty thumbs list gives an empty grid.
         */
        override fun getItemCount() = thumbs.size
    }
}
