/*
 * Prepares product images for editing: it restyles inspirational posters for a chosen background
 * colour, finds image files locally and falls back to a download, loads bitmaps by URL, and picks
 * a thumbnail source for each product type. updateImage reads the variant config from
 * ProductConfigService before restyling. createProductThumbSource first settles which product and
 * sku the thumbnail stands for, then maps the target's variant sku to a ProductThumbSource
 * subclass. Both injected services are lateinit, so they must be injected before these methods
 * run.
 */
package com.dalsadex.service

import android.graphics.Bitmap

import com.dalsadex.App
import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.image.thumb.AluminumProductThumbSource
import com.dalsadex.image.thumb.BookProductThumbSource
import com.dalsadex.image.thumb.CalendarProductThumbSource
import com.dalsadex.image.thumb.CanvasProductThumbSource
import com.dalsadex.image.thumb.FramedPrintProductThumbSource
import com.dalsadex.image.thumb.GreetingCardProductThumbSource
import com.dalsadex.image.thumb.PostcardProductThumbSource
import com.dalsadex.image.thumb.PosterProductThumbSource
import com.dalsadex.image.thumb.PrintProductThumbSource
import com.dalsadex.image.thumb.ProductThumbSource
import com.dalsadex.image.thumb.ProductThumbTarget
import com.dalsadex.image.thumb.StickerProductThumbSource
import com.dalsadex.image.thumb.VintagePrintProductThumbSource
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.updateInspirationalPoster
import com.dalsadex.util.ProductHelper

import java.io.File

import javax.inject.Inject

class AppProductImageProvider : ProductImageProvider {

    @Inject
    lateinit var productConfigService: ProductConfigService

    /**
     * Only the book and calendar thumbnail sources receive this service.
     */
    @Inject
    lateinit var layoutConfigService: LayoutConfigService

    /**
     * Only inspirational poster skus are handled. Any other sku, or a missing catalog or variant
     * config, leaves the product unchanged.
     */
    override fun updateImage(extra: ProductEditExtraInfo, product: Product) {
        val sku = product.sku

        when {
            ProductHelper.isInspirationalPosterProduct(sku.variantSku) -> {
                val variantConfig = productConfigService.getProductConfig(sku.catalogSku)?.getVariantConfig(sku.variantSku)
                if (variantConfig != null) {
                    updateInspirationalPoster(variantConfig, product, extra.bgColor)
                }
            }
        }
    }

    override fun loadImageFile(source: ImageSource): File? {
        var iconFile = ImageUtil.getFileFromSource(source.filePath)

        // A download is tried only when no usable local file exists and the source type allows
        // downloads. Otherwise a null or nonexistent file is returned as it is.
        if ((iconFile == null || !iconFile.exists()) && source.type.isDownloadable()) {
            iconFile = ImageDownloader.createImageDownloadTask(source, source.filePath).start()
        }

        return iconFile
    }

    /**
     * Uses the application instance from App as the context for ImageService.
     */
    override fun loadImageBitmap(url: String): Bitmap? {
        return ImageService.loadImageSync(App.getInstance(),  url)
    }

    override fun createProductThumbSource(product: Product): ProductThumbSource? {
        val sku = product.sku
        var originalSku = product.originalSku

        var mainProduct = product

        // a group product shown under a different, non grouped original sku uses its first sub product;
        // otherwise the product's own sku is used
        if (originalSku.isNotEmpty && originalSku.variantSku != product.variantSku && product.isGroupProduct
            && !ProductHelper.isGroupedProduct(originalSku.variantSku)) {
            mainProduct = product.subProducts.first()
        } else {
            // Here originalSku is reset to the product's own sku, so the thumbnail target carries
            // the same sku as the product it wraps.
            originalSku = sku
        }

        val thumbTarget = ProductThumbTarget(mainProduct, product.uniqueId, originalSku)
        // The type is chosen from the target's sku rather than straight from the product.
        val variantSku = thumbTarget.sku.variantSku

        // Checks run in order and the first match wins, so a sku that passes several tests gets
        // the earliest one's source. A sku that matches none yields null, so no thumbnail source
        // is made.
        return when {
            ProductHelper.isVintagePrintProduct(variantSku) -> VintagePrintProductThumbSource(thumbTarget)
            ProductHelper.isPrintProduct(variantSku) -> PrintProductThumbSource(thumbTarget)
            ProductHelper.isPosterProduct(variantSku) -> PosterProductThumbSource(thumbTarget)
            ProductHelper.isBookProduct(variantSku) -> BookProductThumbSource(layoutConfigService, thumbTarget)
            ProductHelper.isCanvasProduct(variantSku) -> CanvasProductThumbSource(thumbTarget)
            ProductHelper.isCalendarProduct(variantSku) -> CalendarProductThumbSource(layoutConfigService, thumbTarget)
            ProductHelper.isFramedPrintProduct(variantSku) -> FramedPrintProductThumbSource(thumbTarget)
            ProductHelper.isAluDibondProduct(variantSku) -> AluminumProductThumbSource(thumbTarget)
            variantSku.equals("greeting_card_10x15") -> GreetingCardProductThumbSource(thumbTarget)
            variantSku.equals("postcard_10x15") -> PostcardProductThumbSource(thumbTarget)
            ProductHelper.isStickerProduct(variantSku) -> StickerProductThumbSource(thumbTarget)
            else -> null
        }
    }
}
