/*
 * Regenerates and stores the rendered preview image of an inspirational poster, and picks frame
 * drawables for poster previews. updateInspirationalPoster renders the bitmap through
 * createInspirationalPosterBitmap, which pairs the layout page for the product's layout id with
 * that id's font spec. It then replaces the product's stored JPEG and points modifiedFilePath at
 * the new file. getPosterFramePreviewDrawableId is independent and maps a poster kind and finish
 * to a frame image resource.
 */
package com.dalsadex.util

import android.graphics.Bitmap
import android.graphics.Color
import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.LayoutPreviewFontPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.model.Product
import com.dalsadex.ui.R
import java.io.FileOutputStream

// regenerate the preview image of an inspirational poster
fun updateInspirationalPoster(
    variantConfig: ProductVariantConfig,
    product: Product,
    frameType: String?,
) {
    // Any exception from rendering is logged, and the product and its old image are left
    // untouched.
    var bitmap: Bitmap? = null
    try {
        bitmap = createInspirationalPosterBitmap(
            variantConfig,
            product.layout,
            frameType,
            product.message
        )
    } catch (exc: Exception) {
        // bitmap creation error => just log this problem
        Logger.error("InspirationalPoster", "Failed to create a product image", exc)
    }
    if (bitmap != null) {
        // *** delete old preview image
        FileUtils.deleteQuietly(product.modifiedFilePath)
        // *** write new preview image
        val newImage = ImageUtil.getNewImageFile(product.variantSku + "_")
        // The new file name starts with the variant SKU and an underscore, and its path replaces
        // the deleted one on the product.
        product.modifiedFilePath = newImage.path
        val os = FileOutputStream(newImage)
        // The stream is closed and the bitmap recycled whether or not compression succeeds, so the
        // bitmap cannot be used after this block.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, os)
        } finally {
            IOUtils.closeQuietly(os)
            bitmap.recycle()
        }
    }
}

private fun createInspirationalPosterBitmap(
    variantConfig: ProductVariantConfig,
    layoutId: String?,
    frameType: String?,
    message: String?
): Bitmap {
    // The same layout id selects both the page and its font spec, so they always match, including
    // the fallback used for null or unknown ids.
    val layoutPreviewPage = getInspirationalPosterLayoutPreviewPage(layoutId)
    // A null message becomes an empty string, keyed to the MESSAGE box that the page defines.
    val backgroundColor   = getProductColorByBackground(variantConfig.sku, frameType)
    return createProductPreviewImage(
        variantConfig.sku,
        Color.WHITE,
        backgroundColor,
        LayoutPreviewFontPage(
            layoutPreviewPage,
            listOfNotNull(getInspirationalPosterLayoutPreviewFontSpec(layoutId))),
        variantConfig.imagesOptimalResolutionPx,
        mapOf(LayoutPreviewTitleType.MESSAGE to message.orEmpty())
    )
}

fun getPosterFramePreviewDrawableId(productSku: String, finishId: String?): Int? {
    // A null or empty finish means no frame image. Null is also returned further down for finishes
    // other than wood-nature and wood-black.
    if (finishId.isNullOrEmpty()) {
        return null
    }
    when {
        // Small and regular posters share the 30x40 frame images, and this branch is tested before
        // the square check.
        ProductHelper.isSmallPosterProduct(productSku) || ProductHelper.isRegularPosterProduct(productSku) -> {
            // 30x40
            if (finishId == "wood-nature") {
                return R.drawable.poster_30x40_frame_wood_nature
            }
            if (finishId == "wood-black") {
                return R.drawable.poster_30x40_frame_wood_black
            }
        }
        ProductHelper.isSquareSmallPosterProduct(productSku) -> {
            if (finishId == "wood-nature") {
                return R.drawable.poster_30x30_frame_wood_nature
            }
            if (finishId == "wood-black") {
                return R.drawable.poster_30x30_frame_wood_black
            }
        }
        else -> {
            // 50x70
            if (finishId == "wood-nature") {
                return R.drawable.poster_frame_wood_nature
            }
            if (finishId == "wood-black") {
                return R.drawable.poster_frame_wood_black
            }
        }
    }
    return null
}
