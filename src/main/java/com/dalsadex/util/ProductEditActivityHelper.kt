package com.dalsadex.util

import android.app.Activity
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditAluminiumPrintActivity
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditCanvasActivity
import com.dalsadex.activity.EditFramedPrintActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditGreetingCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditMagnetActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPostcardActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.EditSubscriptionActivity

/**
 * The editor of a product kind. Prints, stickers and every other single photo product open the
 * print editor.
 */
fun getProductEditActivityClass(variantSku: String): Class<out Activity> = when {
    ProductHelper.isBookCreatorProduct(variantSku) -> EditPhotobookActivity::class.java
    ProductHelper.isCalendarProduct(variantSku) -> EditCalendarActivity::class.java
    ProductHelper.isBoxCreatorProduct(variantSku) -> EditLalaBoxActivity::class.java
    ProductHelper.isMagnetProduct(variantSku) -> EditMagnetActivity::class.java
    ProductHelper.isPosterProduct(variantSku) -> EditPosterActivity::class.java
    ProductHelper.isCanvasProduct(variantSku) -> EditCanvasActivity::class.java
    ProductHelper.isFramedPrintProduct(variantSku) -> EditFramedPrintActivity::class.java
    ProductHelper.isAluDibondProduct(variantSku) -> EditAluminiumPrintActivity::class.java
    ProductHelper.isSubscription(variantSku) -> EditSubscriptionActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_PHOTOSTRIPS -> EditPhotostripsActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_POSTCARDS -> EditPostcardActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_GREETING_CARDS -> EditGreetingCardActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_GIFT_CARD -> EditGiftCardActivity::class.java
    else -> EditPrintActivity::class.java
}
