/*
 * Sizes, decodes and locates image files. The sizing functions turn display metrics or image
 * dimensions into a gallery preview size, a power-of-two BitmapFactory sample size or a scale
 * factor. The header-only decode in getImageBounds also drives file checks and mime detection.
 * getFileFromSource resolves file, content and document URIs to a File, either by querying the
 * content resolver's data column or by copying content from the photos provider into the app's
 * images folder. New files are named inside folders obtained from AppService, and each folder is
 * given an empty .nomedia marker.
 */
package com.dalsadex.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.dalsadex.service.AppService
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

object ImageUtil {

    fun getGalleryImagePreviewSize(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // The cap grows with density but never drops below 360; density 3.0 gives 3 / 2 * 360 =
        // 540, while density 1.0 gives 180, which is raised to 360.
        val maxPreviewSize = ((metrics.density / 2 * 360).roundToInt()).coerceAtLeast(360)
        val previewSize = ((metrics.widthPixels / 30f).roundToInt()) * 10 // a third of the screen width, rounded to tens
        // For example, 1080 px wide at density 3.0 gives 36 * 10 = 360, which is under the 540
        // cap, so 360 is returned.
        return previewSize.coerceAtMost(maxPreviewSize)
    }

    fun checkImageFile(imageFile: File): Boolean {
        val bounds = getImageBounds(imageFile.path)
        // A file counts as an image only if its header decodes to a positive width and height; an
        // unreadable or missing file leaves both at their defaults and fails the check.
        return !(bounds.outHeight <= 0 || bounds.outWidth <= 0)
    }

    fun getImageBounds(path: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // BitmapFactory#decodeFile will only read the image bounds, not the bitmap
        BitmapFactory.decodeFile(path, options)
        return options
    }

    @JvmStatic
    fun calculateInSampleSize(
        width: Int, height: Int,
        reqWidth: Int, reqHeight: Int,
        strictly: Boolean
    ): Int {
        var inSampleSize = 1
        // With both targets set, each ratio is rounded to the nearest integer, so 1500 / 1000 =
        // 1.5 becomes 2; with only one target set, that dimension alone decides; with neither set,
        // the size stays 1.
        if (reqWidth > 0 && reqHeight > 0) {
            if ((height > reqHeight) || (width > reqWidth)) {
                // Calculate ratios of height and width to requested height and width
                val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
                val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
                // Strict mode takes the smaller ratio, otherwise the larger one
                inSampleSize = if (strictly) Math.min(heightRatio, widthRatio) else Math.max(
                    heightRatio,
                    widthRatio
                )
            }
        } else if (reqHeight > 0 && height > reqHeight) {
            inSampleSize = (height.toFloat() / reqHeight.toFloat()).roundToInt()
        } else if (reqWidth > 0 && width > reqWidth) {
            inSampleSize = (width.toFloat() / reqWidth.toFloat()).roundToInt()
        }

        // Round to a power of two: down in strict mode, up otherwise
        val powerOfTwo = Integer.highestOneBit(inSampleSize)
        // A ratio of 1 or less needs no subsampling, so 1 is returned.
        if (powerOfTwo <= 1) {
            return 1
        }
        // Example: 4000x3000 with a 1000x1000 target gives ratios 4 and 3; strict mode takes 3,
        // which rounds down to 2, while normal mode takes 4, already a power of two, so it stays
        // 4; a normal-mode 3 would become 4.
        return if (powerOfTwo != inSampleSize && !strictly) powerOfTwo * 2 else powerOfTwo
    }

    fun calculateScaleSize(width: Int, height: Int, targetSize: Int): Double {
        val shortSide = min(width, height).toDouble()
        // This is the factor that brings the short side down to targetSize; for example, 1080x1920
        // with target 500 gives 2.16, and a 300 px short side gives 0.6, which is raised to 1.0 so
        // the image is never enlarged.
        val k = shortSide / targetSize
        val ceiledScaleFactor = Math.round(k * 100) / 100.0  // round to 2nd digit after comma
        return ceiledScaleFactor.coerceAtLeast(1.0)
    }

    @JvmStatic
    fun decodeScaledBitmapFromFile(path: String?, sampleSize: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        // Only a missing file maps to null here; the stream is closed by use, and decodeStream
        // itself returns null for data it cannot decode.
        return try {
            FileInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: FileNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getFileFromSource(uriStr: String?): File? {
        // A null string is parsed as an empty Uri rather than rejected.
        return getFileFromSource(Uri.parse(uriStr ?: ""))
    }

    @Suppress("deprecation", "newApi")
    fun getFileFromSource(uri: Uri): File? {
        // Document-provider URIs are checked first, because their paths hold an opaque document id
        // rather than a file path.
        if (DocumentsContract.isDocumentUri(AppService.context, uri)) {
            return getFileFromDocument(uri)
        }

        // A URI with no scheme, such as a bare path, is treated as a file URI.
        val scheme = uri.scheme?.lowercase(Locale.ENGLISH) ?: ContentResolver.SCHEME_FILE
        when {
            // Content from the photos provider has no usable data column, so it is copied into a
            // new "gp_"-prefixed jpg in the images folder, and the copy is returned; any exception
            // returns null.
            isGooglePhotosDocument(uri) -> { // Google photos integration
                try {
                    AppService.contentResolver.openInputStream(uri).use { inputStream ->
                        val imageFile = getNewImageFile("gp_", null)
                        FileOutputStream(imageFile).use { outputStream ->
                            if (inputStream != null) inputStream.copyTo(outputStream)
                        }
                        // If no stream could be opened, the copy is not returned and control falls
                        // through to the final null.
                        if (inputStream != null) return imageFile
                    }
                } catch (e: Exception) {
                    return null
                }
            }
            scheme == ContentResolver.SCHEME_CONTENT -> {
                // The data column holds a filesystem path; if it is absent or the query fails,
                // null is returned.
                val data = getDataColumn(uri, null, null) ?: return null
                return File(data)
            }
            scheme == ContentResolver.SCHEME_FILE -> return File(uri.path!!)
        }
        return null
    }

    private fun getFileFromDocument(uri: Uri): File? {
        var path: String? = null

        val docId = DocumentsContract.getDocumentId(uri)
        // Document ids take the form "type:rest", for example "primary:DCIM/a.jpg" or "image:42",
        // so split[0] selects the handler and split[1] carries the path or row id.
        val split = docId.split(":")
        if (isExternalStorageDocument(uri)) {
            if ("primary".equals(split[0], ignoreCase = true)) {
                // A primary-volume id resolves directly under external storage, so
                // "primary:DCIM/a.jpg" becomes <external storage>/DCIM/a.jpg; other volumes fall
                // through to the generic lookup below.
                return File(Environment.getExternalStorageDirectory(), split[1])
            }
        } else if (isDownloadsDocument(uri)) {
            // Only a numeric id is turned into a public downloads content URI; a non-numeric id
            // leaves path null and falls through.
            val contentUri = split[0].toLongOrNull()?.let {
                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
            }
            path = contentUri?.let { getDataColumn(it, null, null) }
            if (path != null) {
                return File(path)
            }
        } else if (isMediaDocument(uri) && "image" == split[0]) {
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val selection = "_id=?"
            val selectionArg = arrayOf(split[1])
            path = getDataColumn(imageUri, selection, selectionArg)
            if (path != null) {
                return File(path)
            }
        }
        // As a last resort, any id that contains a colon is tried as a row id in the images table;
        // for example, "video:7" queries _id=7 there.
        if (split.size > 1) {
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val selection = "_id=?"
            val selectionArg = arrayOf(split[1])
            path = getDataColumn(imageUri, selection, selectionArg)
            if (path != null) {
                return File(path)
            }
        }
        return null
    }

    private fun getDataColumn(
        uri: Uri, selection: String?, selectionArgs: Array<String>?
    ): String? {
        return try {
            // Only the DATA column is requested, and only the value from the first row is used.
            AppService.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        // This return exits getDataColumn itself from inside the inline use block,
                        // and the cursor is still closed.
                        return cursor.getString(index)
                    }
                }
            // Reached when the query returns no cursor or the cursor has no rows.
            null
        } catch (e: Exception) {
            null
        }
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isGooglePhotosDocument(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    @JvmStatic
    fun getImageRotation(imagePath: String): Int {
        val orientation = try {
            val exif = ExifInterface(imagePath)
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        } catch (e: Exception) {
            Logger.error("ImageUtil", "Failed to get orientation for image: $imagePath", e)
            ExifInterface.ORIENTATION_UNDEFINED
        }
        // Only the three plain rotation tags map to degrees; flipped or transposed orientations, a
        // missing tag and an unreadable file all give 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    fun getNewCachedImageFile(prefix: String?, postfix: String?): File {
        return getNewImageFile("cimages", prefix, postfix)
    }

    fun getNewImageFile(prefix: String?): File {
        return getNewImageFile(prefix, "jpg")
    }

    private fun getNewImageFile(prefix: String?, postfix: String?): File {
        return getNewImageFile("images", prefix, postfix)
    }

    private fun getNewImageFile(folder: String, prefix: String?, postfix: String?): File {
        // The folder lookup is asserted non-null, so a null from AppService throws here.
        val imagesDir: File = AppService.getFolder(folder)!!
        val noMediaFile = File(imagesDir, ".nomedia")
        // Failure to create the marker is ignored, and the file name is still produced.
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile()
            } catch (ignored: IOException) {
            }
        }
        var number = 0
        var result: File
        do {
            val builder = StringBuilder(128)
            if (prefix != null) builder.append(prefix)
            // The name is prefix, then current millis, then a counter, then an optional extension,
            // for example "gp_" + T + "0.jpg"; on a clash the loop retries with counter 1, and so
            // on. The method checks existence only and does not create the file.
            builder.append(System.currentTimeMillis()).append(number++)
            if (postfix != null) {
                builder.append('.').append(postfix)
            }
            result = File(imagesDir, builder.toString())
        } while (result.exists())
        return result
    }

    fun getDownloadImageFile(fileName: String?): File {
        val imagesDir = AppService.getFolder("download")
        val noMediaFile = File(imagesDir, ".nomedia")
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile()
            } catch (e: IOException) {
                Logger.error("ImageUtil", "Can't create .nomedia file: ${noMediaFile.parentFile}", e)
            }
        }
        // Unlike getNewImageFile, this does no existence check, so an existing file of the same
        // name is returned as-is.
        return File(imagesDir, fileName)
    }

    fun clearDownloadImagesFolder() {
        val imagesDir = AppService.getFolder("download")
        // The whole download folder is passed to FileUtils.deleteQuietly, not just its contents.
        FileUtils.deleteQuietly(imagesDir)
    }

    /**
     * Get image file extension
     */
    fun getUploadImageFileExtension(imageFile: File): String {
        // The type is read from the file's header, so the content decides the extension; for
        // example, a PNG saved as x.jpg yields "png".
        val mimeType = getImageFileMimeType(imageFile)
        mimeType?.let {
            val mimeSubtype = getMimeTypeExtension(mimeType)
            mimeSubtype?.let {
                return mimeSubtype
            }
        }
        val fileName = imageFile.name  // fall back to the file extension when the mime type is unknown
        val fileExtension = FileUtils.getFileExtension(fileName)
        // If the header cannot be decoded, the file name's extension is used, and "jpg" is used
        // when that is missing too.
        return fileExtension ?: "jpg"  // return default extension
    }

    /**
     * Get image file mime type
     */
    fun getUploadImageFileMimeType(imageFile: File): String {
        // A null or empty header type falls back to the file name.
        val mimeType = getImageFileMimeType(imageFile)
        if (mimeType != null && mimeType.isNotEmpty()) {
            return mimeType
        }
        val fileName = imageFile.name  // fall back to the file extension when the mime type is unknown
        val fileExtension = FileUtils.getFileExtension(fileName)
        fileExtension?.let {
            return when (it) {
                "jpg", "jpeg" -> "image/jpeg"
                "png", "gif", "bmp", "pjpeg", "heic", "heif" -> "image/$it"  // e.g. image/png
                else -> "image/*"  // default mime type
            }
        }
        return "image/*"  // default mime type
    }

    /**
     * Get image file mime type
     */
    fun getImageFileMimeType(imageFile: File): String? {
        try {
            // A header-only decode sets outMimeType when BitmapFactory recognises the format and
            // leaves it null otherwise.
            getImageBounds(imageFile.path).run {
                return outMimeType
            }
        } catch (e: Exception) {
            return null
        }
    }

    fun getMimeTypeExtension(mimeType: String?): String? {
        mimeType ?: return null
        val index = mimeType.indexOf('/')
        if (index == -1) return null
        // The subtype is lowercased before matching, so "image/JPEG" gives "jpg", "image/heif"
        // gives "heic", "image/png" gives "png", and a string without a slash gives null.
        val mimeSubtype = mimeType.substring(index + 1).lowercase()
        return when (mimeSubtype) {
            "jpeg", "jpg", "pjpeg", "pjpg" -> "jpg"
            "heif" -> "heic"
            else -> mimeSubtype
        }
    }
}
