/*
 * Shows a product screen with the base_product layout, up navigation and no title. createIntent
 * places the SKU under EXTRA_SKU and an optional Uri under Intent.EXTRA_STREAM, which may be null.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dalsadex.ui.R

class ProductActivity : CartInfoActivity() {
    companion object {
        const val EXTRA_SKU = "Sku"

        fun createIntent(context: Context, sku: String, uri: Uri? = null) =
            Intent(context, ProductActivity::class.java).putExtra(EXTRA_SKU, sku)
                .putExtra(Intent.EXTRA_STREAM, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base_product)

        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
