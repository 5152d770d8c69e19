/*
 * Builds the storage permission array: READ_EXTERNAL_STORAGE below Android 13 and
 * READ_MEDIA_IMAGES from 13, plus ACCESS_MEDIA_LOCATION from Android 10 so EXIF location is
 * readable.
 */
package com.dalsadex.util

import android.Manifest
import android.os.Build

fun getStoragePermission() = ArrayList<String>().apply {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        add(Manifest.permission.READ_MEDIA_IMAGES)
    }
    // E.g. Android 11 yields READ_EXTERNAL_STORAGE and ACCESS_MEDIA_LOCATION.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        add(Manifest.permission.ACCESS_MEDIA_LOCATION)
    }
}.toTypedArray()
