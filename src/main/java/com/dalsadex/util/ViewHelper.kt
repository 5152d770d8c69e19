/*
 * Stateless UI helpers shared by screens: fast-scroller setup, mapping card scheme names to icons,
 * letting fragments intercept back presses, product background rendering, compact price
 * formatting, shrinking text to fit a width, and showing or hiding the soft keyboard. The
 * background helpers fall back to plain colours: a pattern config loads an image through
 * ImageService into the view's background, a colour config is parsed with getApiConfigColor, and
 * unparseable colours end in a default colour. No state is kept between calls.
 */
package com.dalsadex.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CardType
import com.dalsadex.fragment.NavigateBackInterceptor
import com.dalsadex.image.BackgroundViewTarget
import com.dalsadex.service.ImageService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.floor
import me.zhanghai.android.fastscroll.FastScroller
import me.zhanghai.android.fastscroll.FastScrollerBuilder

object ViewHelper {

    fun applyFastScroller(view: ViewGroup, padding: Rect? = null): FastScroller {
        val theme = view.context.theme

        // disable android scroll bars
        view.isHorizontalScrollBarEnabled = false
        // Native scroll bars are turned off so they do not draw alongside the fast scroller's own
        // track and thumb.
        view.isVerticalScrollBarEnabled = false

        // The double-bang on each drawable throws if the resource cannot be loaded.
        return FastScrollerBuilder(view)
                .setTrackDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.vertical_scrollbar_track, theme)!!)
                .setThumbDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.vertical_scrollbar_thumb, theme)!!)
                .setPadding(padding)
                .build()
    }

    @JvmStatic
    fun getPaymentMethodIcon(type: String): Int = when (getCardType(type)) {
        CardType.VISA -> R.drawable.cko_ic_scheme_visa
        CardType.MASTERCARD -> R.drawable.cko_ic_scheme_mastercard
        CardType.AMERICAN_EXPRESS -> R.drawable.cko_ic_scheme_amex
        CardType.MAESTRO -> R.drawable.cko_ic_scheme_maestro
        CardType.DINNERS_CLUB -> R.drawable.cko_ic_scheme_diners
        CardType.DISCOVER -> R.drawable.cko_ic_scheme_discover
        CardType.JCB -> R.drawable.cko_ic_scheme_jcb
        CardType.CB -> R.drawable.ic_scheme_cb
        else -> R.drawable.ic_navigation_cards
    }

    /**
     * Matching is case-insensitive and mostly by substring, so check order matters; for example
     * "JCB" becomes "jcb", which would also contain "cb", but the JCB check runs first and returns
     * JCB, leaving CB only for other names containing "cb". "mc" must match exactly.
     */
    private fun getCardType(cardScheme: String): CardType {
        val cardMark = cardScheme.lowercase(Locale.ROOT)
        if (cardMark.contains("visa")) return CardType.VISA
        if (cardMark == "mc" || cardMark.contains("mastercard")) return CardType.MASTERCARD
        if (cardMark.contains("amex") || cardMark == "american express") return CardType.AMERICAN_EXPRESS
        if (cardMark.contains("maestro")) return CardType.MAESTRO
        if (cardMark.contains("diners club international")) return CardType.DINNERS_CLUB
        if (cardMark.contains("discover")) return CardType.DISCOVER
        if (cardMark.contains("jcb")) return CardType.JCB
        if (cardMark.contains("cb")) return CardType.CB
        return CardType.OTHER
    }

    /**
     * Interception is tried only when the back stack is empty; with entries present this returns
     * false so normal back-stack popping applies.
     */
    fun interceptNavigateBackPress(fragmentManager: FragmentManager): Boolean {
        if (fragmentManager.backStackEntryCount == 0) {
            // Fragments are asked from the end of the list backwards, and the first interceptor
            // whose onBackPressed returns true consumes the press.
            fragmentManager.fragments.reversed().forEach { fragment ->
                if (fragment is NavigateBackInterceptor && (fragment as NavigateBackInterceptor).onBackPressed()) {
                    return true
                }
            }
            return false
        }
        return false
    }

    fun setViewsVisibility(parentView: View, visibility: Int, vararg viewIds: Int) {
        // Throws if any id is not found under the parent view.
        viewIds.forEach { parentView.findViewById<View>(it)!!.visibility = visibility }
    }

    /**
     * Sets the product background selection icon.
     *
     * @return true if background was set
     * */
    fun setProductBackgroundSelectionIcon(view: View, backgroundConfig: PatternColorsConfig): Boolean {
        // Returns true for both colour and pattern types even when nothing visible is set.
        when (backgroundConfig.type) {
            "color" -> {
                var colorDrawable: ShapeDrawable? = null

                // A white or unparseable colour leaves the drawable null, which clears the view's
                // background instead of drawing a white circle.
                getApiConfigColor(backgroundConfig.getCode())?.let {
                    if (it != Color.WHITE) {
                        colorDrawable = ShapeDrawable(OvalShape())
                        (colorDrawable as ShapeDrawable).paint.color = it
                    }
                }

                view.background = colorDrawable
                return true
            }
            "pattern" -> {
                // The small circular pattern image is loaded asynchronously into the view's
                // background.
                ImageService.displayImage(view.context, BackgroundViewTarget(view), backgroundConfig.circleUrl, false)
                return true
            }
            else -> {
                Logger.warn("ProductBackground", "Unknown background color type: ${backgroundConfig.type}")
                return false
            }
        }
    }

    /**
     * Sets the product preview background.
     * */
    fun setProductPreviewBackground(patternColorConfigService: PatternColorConfigService, config: ProductConfig?, view: View,
                                    sku: String, code: String) {
        // When no config matches the code, the code itself is tried as a colour value.
        val backgroundConfig = ProductEditHelper.getProductBackgroundConfigByCode(patternColorConfigService, config, sku, code)
        if (backgroundConfig != null) {
            setProductPreviewBackground(view, backgroundConfig)
        } else {
            setProductPreviewColorBackground(view, code)
        }
    }

    /**
     * Sets the product preview background.
     * */
    fun setProductPreviewBackground(view: View, backgroundConfig: PatternColorsConfig): Boolean {
        when (backgroundConfig.type) {
            "color" -> {
                // The colour branch falls through to the final return, so it reports true even if
                // the colour falls back to the default.
                setProductPreviewColorBackground(view, backgroundConfig.getCode())
            }
            "pattern" -> {
                val patternUrl = backgroundConfig.mediaPreviewUrl

                // A pattern without a preview URL shows the default colour and reports failure.
                if (patternUrl.isNullOrEmpty()) {
                    view.setBackgroundColor(Constant.DEFAULT_BG_COLOR) // use the default background color
                    return false
                }

                ImageService.displayImage(view.context, BackgroundViewTarget(view), patternUrl, false)
                return true
            }
            else -> {
                Logger.warn("ProductBackground", "Unknown background color type: ${backgroundConfig.type}")
                return false
            }
        }
        return true
    }

    /**
     * Version that just uses a background color.
     *
     * Should not be the first option if patterns are available.
     * */
    private fun setProductPreviewColorBackground(view: View, colorCode: String, defaultColor: Int = Constant.DEFAULT_BG_COLOR) {
        // An unparseable colour code results in the default colour.
        getApiConfigColor(colorCode)?.let {
            view.setBackgroundColor(it)
        } ?: kotlin.run {
            view.setBackgroundColor(defaultColor)
        }
    }

    fun getDisplayPrice(currency: String, price: Double?): String {
        // A missing price shows as "?".
        if (price == null) return "?"
        return try {
            val format = NumberFormat.getCurrencyInstance(App.getLocale())
            // An unknown currency code throws here and lands in the catch, giving a plain string
            // such as "12.0" followed by the code.
            format.currency = Currency.getInstance(currency)
            val formatted = format.format(price)
            // The separator is regex-escaped because "." would otherwise match any character; if
            // the format is not a DecimalFormat, a comma or dot is accepted.
            val separator = (format as? DecimalFormat)?.decimalFormatSymbols?.monetaryDecimalSeparator
                ?.let { Regex.escape(it.toString()) } ?: "[,.]"

            // Fractional prices keep their digits but drop a run of two or more trailing zeros
            // after at least one digit, e.g. ".500" becomes ".5"; whole prices lose the separator
            // and zeros entirely, e.g. "12.00" becomes "12".
            if (floor(price) < price) {
                formatted.replaceFirst("""(${separator}\d+?)00+\b""".toRegex(), "$1")
            } else {
                formatted.replaceFirst("""${separator}00+\b""".toRegex(), "")
            }
        } catch (e: Exception) {
            // in case of any issue which device locale
            price.toString() + currency
        }
    }

    /**
     * Calculates what the best text size is to fit a desired boundary.
     */
    fun calculateFitTextSize(typeface: Typeface?, startSize: Float, step: Float, text: String?, boundary: Int): Float {
        // A fresh Paint with the given typeface is used only for measuring.
        val paint = Paint()
        paint.typeface = typeface

        var tempFontSize = startSize
        var textWidth: Float

        // The size is reduced before the first measurement, so the result is at most startSize
        // minus step; from 20 with step 2 it tries 18, 16 and so on until the text fits the
        // boundary or the size is no longer above 1.
        do {
            tempFontSize -= step
            paint.textSize = tempFontSize
            textWidth = paint.measureText(text)

        } while (tempFontSize > 1f && textWidth > boundary)

        return paint.textSize
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing happens when no view in the activity has focus, since the window token comes
        // from the focused view.
        var view: View? = activity.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

}
