/*
 * Adds Kotlin extension helpers to Android views for image loading, visibility and layout changes,
 * click throttling, tooltips and delayed work. Image loading goes through ImageService, a static
 * map URL also goes through load, and the layout helpers call requestLayout only when a value
 * actually changes. Delayed work is tied to the lifecycle of the owner found in the view tree.
 */
package com.dalsadex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.view.TooltipPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ImageView.load(
    url: String?,
    centerCrop: Boolean = false,
    width: Int = 0,
    height: Int = 0,
    useCache: Boolean = true,
    transformation: Transformation<Bitmap>? = null
) {
    // The boolean arguments are positional, so their order must match displayImageWithGlide's
    // parameter list; width and height are passed on unchanged, including their default of 0.
    ImageService.displayImageWithGlide(url, this, width, height, centerCrop, false, useCache, false, transformation)
}

fun ImageView.displayAddressMap(latitude: String, longitude: String) {
    // With %s, the zoom of 15f becomes the text "15.0" in the URL; latitude and longitude are
    // inserted exactly as given, and the key comes from string resources.
    load(
        String.format(
            "https://image.maps.ls.hereapi.com/mia/1.6/mapview?apiKey=%s&w=300&h=300&z=%s&c=%s,%s&nodot",
            context.getString(R.string.here_api_key), 15f, latitude, longitude
        )
    )
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val dividerItemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    // If the drawable resource resolves to null, no decoration is added at all, not even the
    // default divider.
    ContextCompat.getDrawable(this.context, drawableRes)?.let {
        dividerItemDecoration.setDrawable(it)
        this.addItemDecoration(dividerItemDecoration)
    }
}

fun View.toggleVisibility() {
    // Only VISIBLE and GONE are swapped; an INVISIBLE view is left unchanged.
    when (visibility) {
        View.VISIBLE -> visibility = View.GONE
        View.GONE -> visibility = View.VISIBLE
    }
}

fun View.toggleVisibilityWithFade(value: Boolean, durationMS: Long = 150L) {
    var alphaValue = 0f

    // When showing, the view is made visible before the fade so the rise to alpha 1 can be seen;
    // when hiding, it stays visible during the fade to 0 and becomes GONE only in onAnimationEnd.
    if (value) {
        visibility = View.VISIBLE
        alphaValue = 1f
    }

    animate().alpha(alphaValue).setDuration(durationMS).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            when (value) {
                true -> this@toggleVisibilityWithFade.visibility = View.VISIBLE
                false -> this@toggleVisibilityWithFade.visibility = View.GONE
            }
        }
    })
}

fun View.setLayoutParams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    // This reads layoutParams directly, so the view must already have layout params; requestLayout
    // runs only when the size actually changes.
    if (layoutParams.width != width || layoutParams.height != height) {
        layoutParams.width = width
        layoutParams.height = height
        requestLayout()
    }
}

fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // The cast throws ClassCastException if the parent's params are not MarginLayoutParams, and
    // any side left out is reset to its default of 0.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (params.leftMargin != left || params.topMargin != top || params.rightMargin != right || params.bottomMargin != bottom) {
        params.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

// Ignores clicks that arrive less than interval ms after the last handled one
fun View.setOnSafeClickListener(interval: Long = 1500L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        // Each listener keeps its own timestamp, starting at 0, so the first click passes once
        // elapsedRealtime exceeds interval.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With interval 1500, clicks at 10000 and 11000 ms leave only the first handled; a
            // click at 11600 is also dropped because 11600 - 10000 is only 1600 - no wait, 1600 is
            // at least 1500, so 11600 is handled, since time is measured from the last handled
            // click rather than the last tap.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

fun View.showTooltip(tooltipPopup: TooltipPopup) {
    tooltipPopup.show(this)
}

/**
 * A 0 for any side removes that side's compound drawable, so setting one side clears the others
 * unless they are passed too.
 */
fun TextView.updateCompoundDrawablesWithIntrinsicBounds(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

// Runs block after duration ms in the view's lifecycle scope; returns null when the view has no lifecycle owner
fun View.delayOnLifecycle(
    duration: Long,
    dispatcher: MainCoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    return findViewTreeLifecycleOwner()?.run {
        // The job belongs to lifecycle.coroutineScope, which is cancelled when the lifecycle is
        // destroyed, so block does not run after destruction.
        lifecycle.coroutineScope.launch(dispatcher) {
            delay(duration)
            block()
        }
    }
}
