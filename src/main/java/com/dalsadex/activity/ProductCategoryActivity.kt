package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.navigation.NavigationBarView
import com.dalsadex.fragment.ProductCategoryFragment
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoriesBinding

/**
 * Shows a category or carousel of the catalogue: loads its content and hosts the root
 * [ProductCategoryFragment], which reads the content from the shared view model.
 */
class ProductCategoryActivity : CartInfoActivity() {
    companion object {
        const val EXTRA_CATALOG_ID = "CatalogId"
        const val EXTRA_TITLE = "Title"

        /**
         * The uri is optional. When null, the stream extra is still put, with a null value.
         */
        fun createIntent(context: Context, catalogId: String, title: String? = null, uri: Uri? = null): Intent =
            Intent(context, ProductCategoryActivity::class.java)
                .putExtra(EXTRA_CATALOG_ID, catalogId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(Intent.EXTRA_STREAM, uri)
    }

    private val viewModel by viewModels<ProductCategoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ProductCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationBar(binding.productCategoriesNavigation as NavigationBarView)

        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The id is always set by createIntent; the !! throws if the activity is started any other way.
        viewModel.catalogId = intent.getStringExtra(EXTRA_CATALOG_ID)!!
        viewModel.loadCatalog(this)

        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.product_categories, ProductCategoryFragment.createInstance())
                .commit()
        }
    }
}
