/*
 * Requests photo access and reports to analytics which access the app holds, with the photo count
 * and whether the newest photo carries GPS EXIF tags. Both request overloads show the same
 * rationale string and ask for the set from getStoragePermission. trackStoragePermission checks
 * full media access, then user-selected access, then legacy storage read, and sends one event for
 * the first granted case, or denied if none.
 */
package com.dalsadex.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.dalsadex.ui.R
import com.vmadalin.easypermissions.EasyPermissions
import java.io.IOException

fun requestStoragePermission(host: Activity, requestCode: Int) {
    EasyPermissions.requestPermissions(
        host, host.getString(R.string.gallery_permission_request),
        requestCode,
        *getStoragePermission()
    )
}

fun requestStoragePermission(host: Fragment, requestCode: Int) {
    EasyPermissions.requestPermissions(
        host, host.getString(R.string.gallery_permission_request),
        requestCode,
        *getStoragePermission()
    )
}

fun trackStoragePermission(context: Context, source: String) {
    // Full READ_MEDIA_IMAGES is tested before the user-selected permission, so a device holding
    // both reports authorized rather than limited.
    when {
        (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
            ) -> {
                // Counting and the GPS check query MediaStore and open a file on the calling
                // thread.
                authorized(source, context.getTotalNumberOfPictures(), context.hasGpsLocation())
        }
        (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
        ) -> {
            // Limited access still sends a count, which covers only the photos the user selected
            // and the app can see.
            AnalyticsEventHelper.onPhotosAccessRequested(
                source = source,
                answer = "limited",
                totalPhotos = context.getTotalNumberOfPictures(),
                lastPhotoHasGps = context.hasGpsLocation()
            )
        }
        (
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) -> {
            // Reached on older versions, or on newer ones where READ_EXTERNAL_STORAGE still
            // reports granted.
            authorized(source, context.getTotalNumberOfPictures(), context.hasGpsLocation())
        }

        else -> {
            // No photo count or GPS flag is sent when access is denied.
            AnalyticsEventHelper.onPhotosAccessRequested(
                source = source,
                answer = "denied"
            )
        }
    }
}

private fun authorized(source: String, totalPhoto: Int, gpsDataAvailable: Boolean) {
    AnalyticsEventHelper.onPhotosAccessRequested(
        source = source,
        answer = "authorized",
        totalPhotos = totalPhoto,
        lastPhotoHasGps = gpsDataAvailable
    )
}

private fun Context.getTotalNumberOfPictures(): Int {
    var totalCount: Int = 0
    // Only _ID is projected, since just the row count is needed; a null cursor leaves the count at
    // zero.
    contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID),
        null,
        null,
        null
    )?.use { cursor ->
        totalCount = cursor.count
    }
    return totalCount
}

@Suppress("deprecation")
private fun Context.getLastPhotoUri(): Uri? {
    // Sorted by DATE_TAKEN descending, so the first row is the most recently taken photo.
    contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN),
        null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Appends the row id to the images collection URI, e.g. id 42 gives that collection's
            // URI ending in /42.
            return Uri.withAppendedPath(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "${cursor.getLong(columnIndex)}"
            )
        }
    }
    return null
}

private fun Context.hasGpsLocation(): Boolean {
    return try {
        // No photo, a stream that cannot open, or a missing latitude or longitude tag all give
        // false; only IOException is caught.
        getLastPhotoUri()?.let { photoUri ->
            contentResolver.openInputStream(photoUri)?.use { stream ->
                val exifInterface = ExifInterface(stream)
                val latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                val longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
                // Both tags must exist; their values are not parsed.
                latitude != null && longitude != null
            } ?: false
        } ?: false
    }
    catch (e: IOException) {
        Logger.error("GpsLocationCheck", "Error checking GPS data", e)
        false
    }
}
