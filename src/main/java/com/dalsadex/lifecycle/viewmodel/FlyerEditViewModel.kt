/*
 * Keeps the editable state of a flyer (title, message, font id and a layout preview page) and
 * renders it to a JPEG file. setSku picks the font variant key and loads its font config. setFont
 * and setMessageAndFont rebuild the cached layout preview when the font changes and publish a new
 * FlyerEditInfo to flyerData. saveFlyer takes the current flyerData value and, on an IO coroutine,
 * draws the pattern image (or a white bitmap) with the title and message in black, writes it to
 * the folder and posts a FlyerSaveInfo to flyerSaveData. setSku has to run first: without
 * fontsConfig the save posts a null path.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import com.bumptech.glide.Glide
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.data.domain.FlyerEditInfo
import com.dalsadex.data.domain.FlyerSaveInfo
import com.dalsadex.data.domain.LayoutPreviewFontPage
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.drawLayoutTitle
import com.dalsadex.util.getFlyerLayoutPreviewPage
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlyerEditViewModel(val context: Application) : AndroidViewModel(context) {

	@Inject
	lateinit var flyerConfig: FlyerConfig
	var fontsConfig: LocalFontsConfig? = null
		private set

	/**
	 * Stays "print_vintage" until setSku runs, and is copied into every FlyerEditInfo that is
	 * published.
	 */
	private var fontVariantSku = "print_vintage"
	private var layoutPreview: LayoutPreviewFontPage? = null

	val flyerData: InstantLiveData<FlyerEditInfo> = InstantLiveData()
	val flyerSaveData: InstantLiveData<FlyerSaveInfo> = InstantLiveData()

	@Inject
	lateinit var patternColorConfigService: PatternColorConfigService

	init {
		App.inject(this)
	}

	fun setSku(variantSku: String) {
		// Only two variant keys exist here: mini vintage products map to "print_minivintage" and
		// every other SKU maps to "print_vintage".
		fontVariantSku = if (ProductHelper.isMiniVintageProduct(variantSku)) {
			"print_minivintage"
		} else {
			"print_vintage"
		}
		fontsConfig = LocalProductConfigService.getFontsConfig(fontVariantSku)
	}

	fun setFont(value: Int) {
		initLayoutPreview(value)
		val editInfo = flyerData.value
		// Uses the freshly built preview first, then the one already published; if neither exists
		// nothing is published.
		val layoutPreview = this.layoutPreview ?: editInfo?.preview ?: return
		flyerData.value = FlyerEditInfo(editInfo?.title, editInfo?.message, value, fontVariantSku, layoutPreview)
	}

	fun setMessageAndFont(title: String?, msg: String?, font: Int?) {
		// An explicit font wins, then the config default; with neither, the call does nothing.
		val fontId = font ?: fontsConfig?.defaultId ?: return
		initLayoutPreview(fontId)
		val layoutPreview = this.layoutPreview ?: flyerData.value?.preview ?: return
		flyerData.value = FlyerEditInfo(title, msg, fontId, fontVariantSku, layoutPreview)
	}

	/**
	 * Returns true as soon as the work is queued; the result arrives later through flyerSaveData,
	 * with a null path if rendering failed.
	 */
	fun saveFlyer(outputFolder: File): Boolean {
		val editInfo = flyerData.value ?: return false
		GlobalScope.launch(Dispatchers.IO) {
			createFlyerSaveInfo(outputFolder, flyerConfig, editInfo)
		}
		return true
	}

	private fun createFlyerSaveInfo(folder: File, config: FlyerConfig, editInfo: FlyerEditInfo) {
		// postValue is used because this runs on the IO dispatcher, not the main thread.
		flyerSaveData
			.postValue(FlyerSaveInfo(config.sku, editInfo, createPreviewFile(folder, config, editInfo)))
	}

	private fun createPreviewFile(folder: File, config: FlyerConfig, editInfo: FlyerEditInfo): String? {
		val file = File(folder, "flyer_${System.currentTimeMillis()}.jpg")
		var bitmap: Bitmap? = null
		try {
			// Starts from the computed size but may be replaced by the loaded image's real size,
			// so the text is laid out on the actual bitmap.
			var previewSize = editInfo.preview.page.calculatePreviewSize()
			val mediaPreviewUrl = config.pattern?.code?.takeIf { it.isNotEmpty() }?.let { code ->
				patternColorConfigService.getConfigByCode(code)?.mediaPreviewUrl
			}
			bitmap = if (mediaPreviewUrl.isNullOrEmpty()) {
				Bitmap.createBitmap(previewSize.width, previewSize.height, Bitmap.Config.RGB_565)
			} else {
				Glide.with(context)
					.asBitmap()
					.load(mediaPreviewUrl)
					.skipMemoryCache(true)
					.submit(previewSize.width, previewSize.height)
					.get()
					.also {
						// The decoded pattern can differ from the requested size, so the drawing
						// uses its real dimensions.
						previewSize = Size(it.width, it.height)
					}

			}
			val previewCanvas = Canvas(bitmap!!)
			// Without a pattern image the blank bitmap gets a white background
			if (mediaPreviewUrl.isNullOrEmpty()) previewCanvas.drawColor(Color.WHITE)
			// fontsConfig is only set by setSku; if it is null, the !! throws and the catch turns
			// the save into a null path.
			val fontFamily = fontsConfig!!.getFontOrDefault(editInfo.font)
			// The title is drawn only if the page defines a TITLE slot; a default spec is used
			// when the preview has no font for it.
			editInfo.preview.page.getTitle(LayoutPreviewTitleType.TITLE)?.let { title ->
				val font = editInfo.preview.getFont(LayoutPreviewTitleType.TITLE) ?: LayoutPreviewFontSpec(
					LayoutPreviewTitleType.TITLE,
					4,
					0.5f
				)
				drawLayoutTitle(editInfo.preview.page.size,
					title,
					font,
					fontFamily,
					previewSize,
					previewCanvas,
					Color.BLACK,
					editInfo.title
				)
			}
			editInfo.preview.page.getTitle(LayoutPreviewTitleType.MESSAGE)?.let { title ->
				val font = editInfo.preview.getFont(LayoutPreviewTitleType.MESSAGE) ?: LayoutPreviewFontSpec(
					LayoutPreviewTitleType.MESSAGE,
					4,
					0.4f
				)
				drawLayoutTitle(editInfo.preview.page.size,
					title,
					font,
					fontFamily,
					previewSize,
					previewCanvas,
					Color.BLACK,
					editInfo.message
				)
			}
			FileOutputStream(file).use { o -> bitmap!!.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, o) }
			bitmap!!.recycle()
			return file.path
		} catch (exception: Exception) {
			bitmap?.recycle()
			file.delete()
			return null
		} finally {
			bitmap?.recycle()
		}
	}

	/**
	 * Fits the page's aspect ratio into a long side of 100 dp, but never below mini_map_size. At
	 * density 2.0 the base is 200 px: a 300×400 page gives width 200/(400/300)=150, so 150×200,
	 * and a 400×300 page gives 200×150. A square page takes the else branch and gives 200×200.
	 */
	private fun LayoutPreviewPage.calculatePreviewSize(): Size {
		val baseSize = (PREVIEW_SIZE_RATE * context.resources.displayMetrics.density)
			.roundToInt()
			.coerceAtLeast(context.resources.getDimensionPixelSize(R.dimen.mini_map_size))
		return if (size.height > size.width) {
			val width = (baseSize / (size.height / size.width.toFloat())).roundToInt()
			Size(width, baseSize)
		} else {
			val height = (baseSize / (size.width / size.height.toFloat())).roundToInt()
			Size(baseSize, height)
		}
	}

	/**
	 * Reuses the cached preview while its MESSAGE font id matches fontId; otherwise rebuilds it
	 * for flyerConfig.sku. With no sku the existing preview is kept.
	 */
	private fun initLayoutPreview(fontId: Int) {
		val font = layoutPreview?.getFont(LayoutPreviewTitleType.MESSAGE)
		if (font == null || font.id != fontId) {
			flyerConfig.sku?.let {
				layoutPreview = getFlyerLayoutPreviewPage(it, fontId)
			}
		}
	}

	companion object {
		private const val PREVIEW_SIZE_RATE = 100f
	}

}
