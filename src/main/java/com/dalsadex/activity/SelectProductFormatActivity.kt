package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.fragment.SelectProductContentFormatFragment
import com.dalsadex.ui.R

/**
 * Lets the user pick the content format (the "content" option choice) of a product, in the
 * content format list. The chosen content sku comes back as [EXTRA_CONTENT_SKU] with RESULT_OK;
 * going back gives RESULT_CANCELED.
 */
class SelectProductFormatActivity : BaseActivity(),
    SelectProductContentFormatFragment.ProductContentFormatListener {

    companion object {
        private const val EXTRA_PRODUCT_CONFIG = "ProductConfig"
        private const val EXTRA_VARIANT_SKU = "VariantSku"
        const val EXTRA_CONTENT_SKU = "ContentSku"

        fun createIntent(context: Context, productConfig: ProductConfig, variantSku: String): Intent =
            Intent(context, SelectProductFormatActivity::class.java)
                .putExtra(EXTRA_PRODUCT_CONFIG, productConfig)
                .putExtra(EXTRA_VARIANT_SKU, variantSku)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so that a fragment restored after recreation reports here too.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? SelectProductContentFormatFragment)?.listener = this
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        // The list's back button pops the back stack: once it is empty, nothing is left to show.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }

        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // Both extras are always set by createIntent; the !! throws otherwise.
            val productConfig = IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_CONFIG, ProductConfig::class.java)!!
            val variantSku = intent.getStringExtra(EXTRA_VARIANT_SKU)!!
            supportFragmentManager.beginTransaction()
                .add(R.id.base, SelectProductContentFormatFragment.createInstance(productConfig, variantSku))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onSelectContentFormat(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CONTENT_SKU, choiceConfig.id))
        finish()
    }
}
