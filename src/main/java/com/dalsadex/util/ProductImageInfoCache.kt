package com.dalsadex.util

import com.dalsadex.data.domain.ProductEditItem
import java.io.File
import kotlin.math.roundToInt

/**
 * Remembers the size of the images that product items show, read once per file from its bounds
 * and EXIF rotation, so layouts can be matched to photo shapes without decoding images again.
 * Paths may be given as plain paths or as file URIs.
 */
class ProductImageInfoCache {

    /**
     * Size of an image as displayed (rotation applied). Shapes are compared at two decimals of
     * the width/height ratio, as layout spans are, so a nearly square photo counts as square.
     */
    class ImageInfo(val filePath: String, val width: Int, val height: Int) {
        private val ratio = if (height == 0) 0 else (width * 100f / height).roundToInt()

        val isAlmostSquare: Boolean get() = ratio == 100
        val isLandscape: Boolean get() = width > height
        val isPortraitOrSquare: Boolean get() = !isLandscape

        override fun toString(): String = "ImageInfo(filePath=$filePath, width=$width, height=$height)"
    }

    /**
     * Infos of several images, in order (null where an image can't be read), with the number of
     * each shape. Unreadable images count as portrait.
     */
    class ImageInfoArray(val items: List<ImageInfo?>) {
        val size: Int get() = items.size
        val squareCount: Int = items.count { it != null && it.isAlmostSquare }
        val landscapeCount: Int = items.count { it != null && !it.isAlmostSquare && it.isLandscape }
        val portraitCount: Int = size - squareCount - landscapeCount

        operator fun get(index: Int): ImageInfo? = items[index]
    }

    private val cache = HashMap<String, ImageInfo>()

    /**
     * Null for a null path or an image that can't be read; such results are not kept, so a file
     * that appears later is read then.
     */
    fun retrieve(path: String?): ImageInfo? {
        if (path.isNullOrEmpty()) return null
        val filePath = FileUtils.unwrapFromUri(path)
        synchronized(cache) {
            cache[filePath]?.let { return it }
        }
        val info = readImageInfo(filePath) ?: return null
        synchronized(cache) {
            cache[filePath] = info
        }
        return info
    }

    fun retrieve(item: ProductEditItem): ImageInfo? = retrieve(item.path)

    fun retrievePathArray(paths: List<String?>): ImageInfoArray = ImageInfoArray(paths.map { retrieve(it) })

    fun retrieveItemsArray(items: List<ProductEditItem>): ImageInfoArray = ImageInfoArray(items.map { retrieve(it) })

    /**
     * Forgets the item's image, so a changed photo is read again.
     */
    fun remove(item: ProductEditItem) {
        val path = item.path ?: return
        synchronized(cache) {
            cache.remove(path)
        }
    }

    private fun readImageInfo(filePath: String): ImageInfo? {
        if (!File(filePath).isFile) return null
        val bounds = ImageUtil.getImageBounds(filePath)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val rotation = ImageUtil.getImageRotation(filePath)
        return if (rotation == 90 || rotation == 270) {
            ImageInfo(filePath, bounds.outHeight, bounds.outWidth)
        } else {
            ImageInfo(filePath, bounds.outWidth, bounds.outHeight)
        }
    }
}
