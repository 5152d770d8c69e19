/*
 * Shows an overlay screen that can be closed from the toolbar or a close view, and sets its
 * picture's height from the screen width divided by a fixed ratio.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View

import com.dalsadex.ui.R

import kotlin.math.roundToInt

class EditPhotostripsOverlayActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_photostrips_overlay)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_light)

        val contentWidth = resources.displayMetrics.widthPixels

        // For a screen 1080 px wide, the height is 1080 / 1.09 ≈ 990.8, which rounds to 991 px.
        findViewById<View>(R.id.edit_photostrips_overlay_pic).layoutParams.height =
            ((contentWidth / PHOTO_PREVIEW_RATIO).roundToInt())
        findViewById<View>(R.id.edit_photostrips_overlay_close).setOnClickListener { finish() }
    }

    companion object {
        private const val PHOTO_PREVIEW_RATIO = 1.09f
    }
}
