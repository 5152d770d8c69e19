package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel
import com.dalsadex.util.createEditProductIntent
import com.dalsadex.util.getProductEditActivityClass
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the editor tests share: a product config, photos on disk, and an editor opened on picked
 * photos the way the gallery opens it (GalleryActivity.openCreator), under the app's own services.
 */
object EditorTestSupport {

    /** The app's own services, from a view model the app injects. */
    val services get() = EditCanvasViewModel()

    fun config(vararg variants: String, min: Int = 1, max: Int = 100, step: Int = 0) = ProductConfig(
        sku = variants.first(), name = variants.first(), description = null,
        variants = variants.map {
            ProductVariantConfig(
                sku = it, name = it, apiCode = "code-$it", apiAltCode = null, imagesPickerMethod = "multiple",
                imageSelectionConfig = ImageSelectionConfig(1, min, max, step),
                imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
            )
        }
    )

    /** A JPEG of [width] x [height] in the app's files folder. */
    fun photo(name: String, width: Int = 400, height: Int = 300): ImageSource {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$name.jpg")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return ImageSource(GalleryPictureSource.PHONE, filePath = file.path, imageId = name)
    }

    /** The edit info the gallery fills with the picked photos. */
    fun editInfo(config: ProductConfig, sku: String, photos: List<ImageSource?>): ProductEditInfo {
        val editInfo = services.productEditService.createEditInfo(config.getSku(sku))
        photos.forEach { editInfo.addItem(it) }
        return editInfo
    }

    /** The product's editor, opened by the gallery on the edit info. */
    fun <T : Activity> openEditor(config: ProductConfig, sku: String, editInfo: ProductEditInfo): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val editor = getProductEditActivityClass(sku) as Class<T>
        val intent = Intent(RuntimeEnvironment.getApplication(), editor)
            .putExtra(BaseEditProductActivity.EXTRA_PRODUCT_CONFIG, config)
            .putExtra(BaseEditProductActivity.EXTRA_VARIANT_SKU, sku)
            .putExtra("ProductEditId", editInfo.id)
            .putExtra("ProjectEnabled", false)
        return Robolectric.buildActivity(editor, intent).setup().also { idle() }
    }

    /** The editor of a cart product, opened as the cart opens it. */
    fun <T : Activity> openCartProduct(config: ProductConfig, product: Product): ActivityController<T> {
        val intent = createEditProductIntent(RuntimeEnvironment.getApplication(), null, config, ProductBunch(null, listOf(product)))
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { idle() }
    }

    /** Runs what is due on the main looper, and what the editor delays (autosaves) by less than a second. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The list laid out as on a screen. */
    fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** The rows of a list, laid out as on a screen. */
    fun RecyclerView.rows() = laidOut().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Runs the main looper (and lets the services' background work run) until [value] gives something. */
    fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("$what did not happen")
    }

    /** The screen [activity] went on to. */
    fun nextScreen(activity: Activity): String? =
        await("${activity.javaClass.simpleName} going on") { shadowOf(activity).nextStartedActivity }.component?.className

    /** Every screen the app started, in order, once [activity] went on and the saves have run. */
    fun startedScreens(activity: Activity): List<String?> {
        await("${activity.javaClass.simpleName} going on") { shadowOf(activity).peekNextStartedActivity() }
        awaitSaves()
        return generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList().reversed()
    }

    /** Lets time pass until no product save runs, as a user looks at an editor (its autosave runs and ends). */
    fun awaitSaves() = await("the saves done") { services.productService.updatingSessionsLiveData.value.isNullOrEmpty().takeIf { it } }

    /** The product (not a project) of [sku] that the cart holds once the save has run. */
    fun awaitCartProduct(sku: String): Product = await("Saving a $sku product to the cart") {
        services.cartService.getCart(sku).listProducts().firstOrNull { it.variantSku == sku }
    }
}
