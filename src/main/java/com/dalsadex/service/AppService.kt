package com.dalsadex.service

import android.app.Application
import android.content.ContentResolver

import androidx.annotation.StringDef

import com.dalsadex.tracking.DeviceEventTracker
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.Logger

import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

import java.io.File

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Application Service
 */
@Suppress("NewApi")
object AppService {

    /**
     * Folder names double as directory names on disk. Renaming one makes files already stored
     * under the old name unreachable.
     */
    private const val LOG_TAG = "FileService"

    /**
     * All available folders
     */
    const val FOLDER_CART        = "cart"
    const val FOLDER_DOWNLOAD    = "download"
    const val FOLDER_IMAGES      = "images"
    const val FOLDER_CACHED_IMAGES = "cimages"
    const val FOLDER_DATA        = "data"
    const val FOLDER_UPLOAD      = "upload"

    var deviceTracker: DeviceEventTracker? = null

    /**
     * Application context for resource loading
     */
    lateinit var context: Application

    /**
     * Error tracking events for production
     */
    var errorTracker: ErrorTracker? = null

    val contentResolver: ContentResolver
        get() = context.contentResolver

    /**
     * Needs context to be assigned first and to implement HasAndroidInjector. Otherwise the
     * lateinit access or the cast throws.
     */
    fun inject(target: Any) {
        val androidInjector: AndroidInjector<Any> = (context as HasAndroidInjector).androidInjector()
        androidInjector.inject(target)
    }

    @AppFolder
    fun getFolder(@AppFolder folderName: String): File? {
        // Data stays in internal files. Upload and cached images go to cache, where they can be
        // cleared. Everything else prefers external files and falls back to internal.
        val folder = when (folderName) {
            FOLDER_DATA -> getInternalFolder(folderName)
            FOLDER_UPLOAD, FOLDER_CACHED_IMAGES -> getCacheFolder(folderName)
            else -> {
                var folder = getExternalFilesDir(folderName)
                // The result of mkdirs is ignored; existence is checked again below instead.
                if (folder != null && !folder.exists()) {
                    folder.mkdirs()
                }

                // This covers both an unavailable external directory and one that could not be
                // created.
                if (folder == null || !folder.exists()) {
                    folder = getInternalFolder(folderName)
                }
                folder
            }
        }

        return folder;
    }

    /**
     * Creates and returns folder in internal app directory
     * @param folderName Name of the folder to create
     * @return Folder in internal app storage
     */
    private fun getInternalFolder(@AppFolder folderName: String): File {
        // returns the private internal 'files' directory.
        var folder = File(context.filesDir, folderName)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        return folder
    }

    /**
     * Creates and returns folder in external app directory
     * @param folderName Name of the folder to create
     * @return Folder in external app storage
     */
    private fun getExternalFilesDir(@AppFolder folderName: String): File? {
        // Any exception becomes null, so getFolder falls back to internal storage instead of
        // failing.
        return try {
            // returns the app specific external 'files' directory
            context.getExternalFilesDir(folderName)
        } catch (ex: Exception) {
            Logger.warn(LOG_TAG, "Failed to retrieve external folder: $folderName", ex)
            null
        }
    }

    /**
     * Creates and returns folder in external/internal cache directory
     * @param folderName Name of the folder to create
     * @return Cache folder
     */
    private fun getCacheFolder(@AppFolder folderName: String): File {
        var folder: File? = null

        // tries the external 'cache' directory first
        context.externalCacheDir?.run {
            folder = File(this, folderName)
            folder?.mkdirs()
        }

        // The internal cache is used when there is no external cache directory or creating the
        // folder there failed.
        if (folder == null || !folder!!.exists()) {
            // falls back to the internal 'cache' directory
            folder = File(context.cacheDir, folderName)
            if (!folder!!.exists()) {
               folder!!.mkdirs()
            }
        }

        // The folder is non-null here but may still not exist if mkdirs failed.
        return folder!!
    }

    /**
     * Determine if provided filePath is located in the application folder
     * @param filePath File path to check
     * @return true, if the filePath is located in the application folder, otherwise false
     */
    fun isInAppFolder(filePath: String?): Boolean {
        if (filePath == null || filePath.isEmpty()) {
            return false
        }

        //getExternalFilesDirs
        getExternalFilesDir(FOLDER_IMAGES)?.run {
            // The parent of the images folder is the app's external files root, so a path under
            // any external app folder counts.
            this.parentFile?.run {
                if (filePath.startsWith(this.path)) {
                    return true
                }
            }
        }

        // getFilesDir()
        context.filesDir?.run {
            // This is a plain string prefix test on paths, with no normalisation.
            if (filePath.startsWith(this.path)) {
                return true
            }
        }

        // get the external cache folder
        context.externalCacheDir?.run {
            if (filePath.startsWith(this.path)) {
                return true
            }
        }

        // get the internal cache folder
        return filePath.startsWith(context.cacheDir.path)
    }

    /**
     * Available folders
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(FOLDER_CART, FOLDER_DOWNLOAD, FOLDER_IMAGES, FOLDER_CACHED_IMAGES, FOLDER_DATA, FOLDER_UPLOAD)
    annotation class AppFolder
}
