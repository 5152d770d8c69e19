/*
 * Maps product skus and prices into values for analytics events. It rounds a price to two
 * decimals, picks an adjust_purchase_token_* string resource for each product family, and gives an
 * upsell choice label for a fixed set of skus. Unknown skus yield null, and the upsell mapping
 * logs a warning for each case it cannot resolve.
 */
package com.dalsadex.util

import com.dalsadex.App
import com.dalsadex.ui.R
import java.math.BigDecimal
import java.math.RoundingMode

object AnalyticsHelper {

private const val LOG_TAG = "Analytics"

fun formatPrice(price: Double): Double {
    // HALF_UP applies to the double's exact binary value, so 12.345678 becomes 12.35.
    return BigDecimal(price)
        .setScale(2, RoundingMode.HALF_UP)
        .toDouble()
}

fun getAdjustPurchaseToken(sku: String): String? {
    // Branches are tested in order and the first matching ProductHelper predicate wins, so a sku
    // in several families gets the earlier token. Postcards and greeting cards match only their
    // exact sku.
    val resId = when {
        ProductHelper.isPrintProduct(sku) -> R.string.adjust_purchase_token_prints
        ProductHelper.isNotFramedPosterProduct(sku) -> R.string.adjust_purchase_token_not_framed_posters
        ProductHelper.isFramedPosterProduct(sku) -> R.string.adjust_purchase_token_framed_posters
        ProductHelper.isBookProduct(sku) -> R.string.adjust_purchase_token_books
        ProductHelper.isBoxProduct(sku) -> R.string.adjust_purchase_token_boxes
        ProductHelper.isCalendarProduct(sku) -> R.string.adjust_purchase_token_calendars
        ProductHelper.isCanvasProduct(sku) -> R.string.adjust_purchase_token_canvases
        ProductHelper.isFramedPrintProduct(sku) ||
                ProductHelper.isAluDibondProduct(sku) -> R.string.adjust_purchase_token_frames
        ProductHelper.isMagnetProduct(sku) -> R.string.adjust_purchase_token_squire_magnets
        ProductHelper.isLargeProduct(sku) -> R.string.adjust_purchase_token_large
        sku == "postcard_10x15" -> R.string.adjust_purchase_token_postcards
        sku == "greeting_card_10x15" -> R.string.adjust_purchase_token_greeting_cards
        else -> null
    }
    // The resource id is resolved through the application instance; with no match the result is
    // null.
    return resId?.let(App.instance::getString)
}

fun getUpsellChoiceCode(productSku: String, frameColor: String?): String? {
    // Size and count variants of one product share a label, while framed posters also depend on
    // frameColor.
    return when (productSku) {
        "box_print_minivintage_print_10x7",
        "box_print_minivintage_75",
        "box_print_minivintage" -> "minibox"
        "box_print_vintage_120",
        "box_print_vintage_biggie_10x10",
        "box_print_vintage_biggie" -> "biggie box"
        "calendar_square_xl" -> "calendar 30x30"
        "box_print_classic_10x13",
        "box_print_classic_10x15",
        "box_print_classic" -> "classic box"
        "book_21x21",
        "book_21x21_hard" -> "book 21x21"
        "book_21x21_soft" -> "book 21x21 soft"
        "book_21x28_hard" -> "book 21x28"
        "book_30x30_hard" -> "book 30x30"
        "box_print_vintage_classic_10x10",
        "box_print_vintage_48",
        "box_print_vintage_classic" -> "lalabox"
        "sticker_square_7x7" -> "sticker 7x7"
        "pouch_print_classic_10x13",
        "pouch_print_classic_10x15",
        "pouch_print_classic" -> "classic pouch"
        "framed_poster_50x70_layout_text",
        "framed_poster_50x70_layout12",
        "framed_poster_50x70_layout24",
        "framed_poster_50x70_layout35",
        "framed_poster_50x70_layout1",
        "framed_poster_40x60_layout1",
        "framed_poster_30x40_layout1",
        "framed_poster_30x40",
        "framed_poster_50x70",
        "framed_poster_30x30_layout1" -> when {
            // Only 'wood-nature' and 'wood-black' map to labels; a missing or other color logs a
            // warning and returns null, so callers must handle null for framed posters.
            frameColor.isNullOrEmpty() -> {
                Logger.warn(LOG_TAG, "No frame information provided to the upsell config for product: $productSku")
                null
            }
            frameColor == "wood-nature" -> "wood frame"
            frameColor == "wood-black" -> "black frame"
            else -> {
                Logger.warn(LOG_TAG, "Unsupported $frameColor frame color provided to the $productSku upsell config")
                null
            }
        }
        else -> {
            Logger.warn(LOG_TAG, "Upsell event not supported for the $productSku product")
            null
        }
    }
}
}
