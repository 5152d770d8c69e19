package com.dalsadex.activity

import android.content.Intent
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductEditActivityClass
import org.robolectric.RuntimeEnvironment

/**
 * The intent with which the gallery opens a product's editor (GalleryActivity.openCreator) on the
 * edit info it filled with the picked photos (GalleryViewModel.syncProductEditInfo).
 */
object EditorLaunch {

    fun photo(id: Int) = ImageSource(GalleryPictureSource.PHONE, imageId = "$id", filePath = "/photos/$id.jpg", selectTime = id.toLong())

    /** [emptyItems] pages without a photo follow the photos, as the gallery pads a product to its minimum. */
    fun galleryIntent(variantSku: String, photos: Int, emptyItems: Int = 0): Intent {
        val config = ProductConfig(sku = "product_$variantSku", name = variantSku, description = null, variants = listOf(
            ProductVariantConfig(sku = variantSku, name = variantSku, apiCode = variantSku, imagesPickerMethod = "multiple",
                imageSelectionConfig = ImageSelectionConfig(1, 1, 100), imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0)))
        // The edit infos live in the app's one ProductEditService.
        val editInfo = EditProductViewModel().productEditService.createEditInfo(config.getSku(variantSku))
        val sources = (1..photos).map(::photo)
        // A grouped product (book, calendar) keeps the picked photos on its group item.
        if (ProductHelper.isGroupedProduct(variantSku)) editInfo.setGroupItem().groupImageSources = sources
        ProductEditHelper.syncProductEditItemsWithImageSources(variantSku, editInfo, sources)
        repeat(emptyItems) { editInfo.addItem() }
        return Intent(RuntimeEnvironment.getApplication(), getProductEditActivityClass(variantSku))
            .putExtra(BaseEditProductActivity.EXTRA_PRODUCT_CONFIG, config)
            .putExtra(BaseEditProductActivity.EXTRA_VARIANT_SKU, variantSku)
            .putExtra("ProductEditId", editInfo.id)
            .putExtra("ProjectEnabled", false)
    }
}
