/*
 * Maps SKU strings to the Activity class that getProductEditActivityClass returns. Literal SKUs
 * stand for the book, box, framed poster, subscription and plain print and sticker families, while
 * constants name the gift card and photostrips. Each assertion compares Class objects, so only an
 * exact editor class matches.
 */
package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.EditSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which editor a product opens: the SKU family picks it, and every other single photo product
 * (prints, stickers) opens the print editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductEditActivityClassTest {

    @Test
    fun skuFamiliesOpenTheirEditors() {
        // A hard book SKU picks the photobook editor, and a box_ SKU on the next line picks the
        // box editor.
        assertEquals(EditPhotobookActivity::class.java, getProductEditActivityClass("book_21x21_hard"))
        assertEquals(EditLalaBoxActivity::class.java, getProductEditActivityClass("box_print_classic"))
        // Framed posters are posters too: they open the poster editor.
        assertEquals(EditPosterActivity::class.java, getProductEditActivityClass("framed_poster_30x40"))
        // subscription_print opens the subscription editor, not the print editor, even though its
        // SKU contains print.
        assertEquals(EditSubscriptionActivity::class.java, getProductEditActivityClass("subscription_print"))
        // The gift card, a digital product, gets its own editor.
        assertEquals(EditGiftCardActivity::class.java, getProductEditActivityClass(ProductConstants.PRODUCT_SKU_GIFT_CARD))
    }

    @Test
    fun photostripsHaveTheirOwnEditorWhileOtherPrintsAndStickersOpenThePrintEditor() {
        // Photostrips get their own editor rather than the print editor that the other prints
        // below fall back to.
        assertEquals(EditPhotostripsActivity::class.java, getProductEditActivityClass(ProductConstants.PRODUCT_SKU_PHOTOSTRIPS))
        assertEquals(EditPrintActivity::class.java, getProductEditActivityClass("print_10x15"))
        // A sticker SKU, which does not name a print, still lands on EditPrintActivity.
        assertEquals(EditPrintActivity::class.java, getProductEditActivityClass("sticker_square"))
    }
}
