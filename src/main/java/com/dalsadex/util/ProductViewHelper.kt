/*
 * Prepares catalog and product data for display. getEnabledCatalogContentConfigs filters catalog
 * entries through a recursive availability check, which also consults RemoteConfigService for
 * kiosk print products. The remaining functions build user-facing text. Product names come from a
 * ProductBunch's config. A comma-separated options line is assembled from the frame, paper, border
 * and dimension details of the bunch's main product. A per-SKU style line is read from App string
 * and plural resources. Lookups that find nothing yield null or an empty string, and the options
 * line leaves those parts out.
 */
package com.dalsadex.util

import android.content.Context
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R

object ProductViewHelper {

    fun getEnabledCatalogContentConfigs(items: List<CatalogContentConfig>): List<CatalogContentConfig> {
        return items.filter { isCatalogContentConfigEnabled(it) }
    }

    /**
     * Rules apply in order. An availability that is present must be both enabled and visible,
     * while a missing one allows the entry. Content must exist. A carousel passes when at least
     * one child passes this same check, recursing through nested carousels. Any other type needs a
     * cell. A product whose contentId is a kiosk print then depends on the remote kiosk-prints
     * flag.
     */
    private fun isCatalogContentConfigEnabled(
        config: CatalogContentConfig
    ): Boolean {
        val availability = config.availability

        if (availability != null && (!availability.isEnabled || !availability.isVisible)) {
            return false
        }

        val content = config.content ?: return false

        if (content.type == CatalogContentType.CAROUSEL) {
            return if (content.items.isNullOrEmpty()) false else content.items.any { isCatalogContentConfigEnabled(it) }
        } else if (content.cell == null) {
            return false
        }

        if (content.type == CatalogContentType.PRODUCT
            && ProductHelper.isKioskPrintProduct(config.contentId)) {
            return RemoteConfigService.isKioskPrintsEnabled()
        }

        return true
    }

    fun getDisplayProductName(bunch: ProductBunch, forOriginal: Boolean = false): String? {
        // forOriginal picks originalConfig instead of config, and a missing config gives null.
        val config = if (forOriginal) bunch.originalConfig else bunch.config
        return config?.let { getDisplayProductName(it.productConfig) }
    }

	fun getDisplayProductName(config: ProductConfig): String {
		return config.name
	}

    /**
     * Returns null only when the bunch has no config. Otherwise parts are added in the fixed order
     * frame, paper, border, dimensions and joined with ", ", so a bunch with none of them gives an
     * empty string.
     */
    fun getDisplayOptionsInfo(context: Context, bunch: ProductBunch): String? {
        val config = bunch.config ?: return null
        val mainProduct = bunch.mainProduct

        val options = mutableListOf<CharSequence?>()

        // Frame is selected by user
        getDisplayFrameInfo(mainProduct, context).let {
            if (it.isNotEmpty()) {
                options.add(it)
            }
        }

        // Paper is selected by user
        config.variantConfig.getDisplayPaperInfo(mainProduct).let {
            if (!it.isNullOrEmpty()) {
                options.add(it)
            }
        }

        // Border is selected by user
        config.variantConfig.getDisplayBorderInfo(mainProduct).let {
            if (!it.isNullOrEmpty()) {
                options.add(it)
            }
        }

        // Dimensions info is taken from bunch level
		config.productConfig.dimensions?.metric.let {
			if (!it.isNullOrEmpty()) {
				options.add(it)
			}
		}

		val result = options.joinToString(", ")

		return result
    }

    private fun getDisplayFrameInfo(product: Product, context: Context): String {
		// Only the two listed frame colors produce text. Any other value maps to an empty string,
		// which the options line skips.
		if (product.frameColor.isNullOrEmpty()) {
			return ""
		}
		return when (product.frameColor) {
			"wood-black" -> {
				context.getString(R.string.frame_selection_wood_black)
			}
			"wood-nature" -> {
				context.getString(R.string.frame_selection_wood_nature)
			}
			else -> {
				""
			}
		}
    }

    /**
     * Produces text only when the product has a paper type and the variant has a "paper_finish"
     * option config.
     */
    private fun ProductVariantConfig.getDisplayPaperInfo(product: Product): String? {
        if (product.paperType.isNullOrEmpty()) {
            return null
        }

        val config = ProductEditHelper.getProductOptionConfig(this, "paper_finish")

        if (config == null) {
            return null
        }

        // The first item whose paperType matches wins, showing its description or, when that is
        // empty, its title.
        config.items.forEach { choiceConfig ->
            if (choiceConfig.paperType == product.paperType) {
				return if (choiceConfig.description.isNullOrEmpty()) {
					choiceConfig.title
				} else {
					choiceConfig.description
				}
            }
        }

        return null
    }

    private fun ProductVariantConfig.getDisplayBorderInfo(mainProduct: Product): String? {
        val config = ProductEditHelper.getProductOptionConfig(this, "border_type")

        if (config == null) {
            return null
        }

        // For a group product the border color is read from its first sub-product.
        val product = if (mainProduct.isGroupProduct) mainProduct.subProducts.first() else mainProduct

        if (product.borderColor.isNullOrEmpty()) {
            return null
        }

        config.items.forEach { item ->
            val border = item.border

            if (border != null && border.color == product.borderColor) {

				// When the matching item has no description, this falls back to the option
				// config's own title, not the item's.
				return if (item.description.isNullOrEmpty()) {
					config.title
				} else {
					item.description
				}
            }
        }

        return null
    }

	@JvmStatic
	fun getDisplayStyleInfo(
		sku: String,
		imagesCount: Int
	): String? {

		val value = when {
			// Subscriptions are matched before any exact SKU, so they always get the
			// activation-code text.
			ProductHelper.isSubscription(sku) -> {
				App.getInstance().getString(R.string.product_details_activation_code)
			}
			else -> {
				// Exact SKU strings choose the resource, and most pass imagesCount as the format
				// argument. print_photostrips passes imagesCount / 4, so 12 images give 3 and
				// integer division drops any remainder. Magnets and books use plural resources
				// whose form is picked by imagesCount. Any unlisted SKU gives null.
				when (sku) {
					"greeting_card_10x15",
					"pack_greetingcard_10x15_8" -> App.getInstance()
						.getString(R.string.product_details_greetingcard)
					"box_print_minivintage_print_10x7",
					"diy_book_32x22_10x7" -> App.getInstance()
						.getString(R.string.product_details_miniregular, imagesCount)
					"box_print_vintage_120",
					"box_print_vintage_48",
					"box_print_vintage_classic",
					"box_print_vintage_biggie" -> App.getInstance()
						.getString(R.string.product_details_box, imagesCount)
					"box_print_vintage_classic_10x10",
					"box_print_vintage_biggie_10x10" -> App.getInstance()
						.getString(R.string.product_details_box_10x10, imagesCount)
					"box_print_minivintage_75",
					"box_print_minivintage" -> App.getInstance()
						.getString(R.string.product_details_minivintage, imagesCount)
					"box_print_classic_10x13",
					"pouch_print_classic_10x13" -> App.getInstance()
						.getString(R.string.product_details_regular, imagesCount)
					"box_print_classic_10x15",
					"diy_book_32x22_10x15",
					"pouch_print_classic_10x15" -> App.getInstance()
						.getString(R.string.product_details_regular15, imagesCount)
					"print_photostrips" -> App.getInstance()
						.getString(R.string.product_details_photostrips, imagesCount / 4)
					"giftcard" -> App.getInstance()
						.getString(R.string.product_details_sent_by_email)
					"magnet_minivintage",
					"pack_magnet_5x5_10",
					"magnet_heart",
					"magnet_round",
					"magnet_square" -> App.getInstance()
						.resources.getQuantityString(
							R.plurals.product_details_magnets,
							imagesCount,
							imagesCount
						)
					"canvas_30x30_layout1",
					"poster_50x70_layout1",
					"poster_40x60_layout1",
					"alu_30x30",
					"alu_30x40",
					"poster_30x40_layout1",
					"poster_30x30_layout1",
					"framed_poster_50x70_layout1",
					"framed_poster_40x60_layout1",
					"canvas_50x50_layout1",
					"postcard_10x15",
					"framed_print_30x30_layout1",
					"framed_poster_30x40_layout1",
					"canvas_30x30",
					"canvas_50x50",
					"framed_poster_30x30_layout1" -> App.getInstance()
						.getString(R.string.product_details_photo)
					"book_14x14_soft_pattern",
					"book_21x21",
					"book_28x21",
					"book_14x14_pattern",
					"book_21x21_hard",
					"book_21x21_soft",
					"book_21x28_hard",
					"book_21x28_soft",
					"book_28x21_hard",
					"book_21x28_fineart",
					"book_21x21_hard_pattern",
					"book_15x10_soft",
					"book_21x28_hard_pattern",
					"book_28x21_hard_pattern",
					"book_21x21_soft_pattern",
					"book_30x30_hard",
					"book_21x28_soft_pattern",
					"book_14x14_soft" -> App.getInstance()
						.resources.getQuantityString(
							R.plurals.product_details_book_pages,
							imagesCount,
							imagesCount
						)
					"diy_book_32x22",
					"canvas_30x30_layout3",
					"print_minivintage",
					"calendar_square_xl",
					"calendar_landscape",
					"poster_50x70_layout12",
					"poster_50x70_layout24",
					"poster_50x70_layout35",
					"print_vintage",
					"sticker_square_5x5",
					"sticker_square_7x7",
					"print_10x10",
					"print_10x13",
					"print_10x15",
					"print_13x19",
					"print_15x20",
					"print_20x20",
					"print_20x27",
					"print_10x7",
					"kiosk_print_10x15",
					"calendar_square",
					"canvas_50x50_layout16",
					"canvas_50x50_layout25",
					"canvas_50x50_layout4",
					"canvas_50x50_layout9",
					"box_print_classic",
					"pouch_print_classic",
					"framed_poster_50x70_layout12",
					"framed_poster_50x70_layout24",
					"framed_poster_50x70_layout35",
					"framed_print_30x30_layout4",
					"calendar_desk",
					"calendar_wood" -> App.getInstance()
						.getString(R.string.product_details_photos, imagesCount)
					else -> null
				}
			}
		}
		return value
    }
}
