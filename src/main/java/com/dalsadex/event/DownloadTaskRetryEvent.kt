package com.dalsadex.event

import androidx.fragment.app.FragmentActivity
import com.dalsadex.data.domain.GalleryPicture

/**
 * The user asked to download [picture] again after a failed download in [activity].
 */
class DownloadTaskRetryEvent(val activity: FragmentActivity, val picture: GalleryPicture)
