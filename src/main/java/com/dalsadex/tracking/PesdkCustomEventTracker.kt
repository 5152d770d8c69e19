/*
 * Extends the photo editor SDK's EventTracker to send Segment analytics events for tool screens,
 * applying, discarding and saving. Each event carries the product category and code taken from a
 * ProductVariantConfig. The tool is identified by matching currentTool's toString against fully
 * qualified panel class names, and any unknown tool is sent as that raw string. Being Parcelable,
 * the two tracking fields are written and read after the superclass state in the same order.
 */
package com.dalsadex.tracking

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.util.Logger
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import ly.img.android.pesdk.backend.model.state.manager.EventTracker
import ly.img.android.pesdk.ui.model.state.UiStateMenu

class PesdkCustomEventTracker : EventTracker {

	/**
	 * Both fields are assigned once in either constructor and may be null, in which case they are
	 * sent as null property values.
	 */
	private val trackingName: String?
	private val trackingCategoryName: String?

	constructor(variantConfig: ProductVariantConfig) : super() {
		this.trackingCategoryName = variantConfig.trackingCategoryName
		this.trackingName = variantConfig.trackingName
	}

	/**
	 * Passing null properties sends the event without any.
	 */
	private fun track(eventName: String, properties: Properties? = null) {
		val analytics = Analytics.with(App.instance)
		analytics.track(eventName, properties)
	}

	/**
	 * Widens the inherited clone to public and returns whatever the superclass copy produces.
	 */
	public override fun clone(): Any {
		return super.clone()
	}

	/**
	 * Tracks opening the screen of the current tool.
	 *
	 * @param forState The [UiStateMenu] of the current Tool
	 */
	fun enterToolView(forState: UiStateMenu) {
		Logger.debug(LOG_TAG, "enterToolView: ${forState.currentTool}")
		// The screen-open event is named after the tool itself and carries only the product
		// properties.
		track(getEventName(forState), props)
	}

	/**
	 * Tracks accepting the changes made with the current tool.
	 *
	 * @param forState The [UiStateMenu] of the current Tool
	 */
	fun acceptChanges(forState: UiStateMenu) {
		Logger.debug(LOG_TAG, "accept changes: ${forState.currentTool}")
		// props builds a new Properties object on each access, so adding "screen" here never leaks
		// into other events.
		val props = props
		props.put("screen", getEventName(forState))
		track("pesdk_apply_changes", props)
	}

	/**
	 * Tracks discarding the changes made with the current tool.
	 *
	 * @param forState The [UiStateMenu] of the current Tool
	 */
	fun discardChanges(forState: UiStateMenu) {
		Logger.debug(LOG_TAG, "discard changes: ${forState.currentTool}")
		val props = props
		props.put("screen", getEventName(forState))
		track("pesdk_discard_changes", props)
	}

	/**
	 * Tracks saving the image.
	 *
	 * @param forState The [UiStateMenu] of the current Tool
	 */
	fun save(forState: UiStateMenu) {
		Logger.debug(LOG_TAG, "save: ${forState.currentTool}")
		track("pesdk_save", props)
	}

	/**
	 * Panels not listed fall through to the raw toString, so a new SDK panel still produces an
	 * event, just under its class name.
	 */
	private fun getEventName(menu: UiStateMenu): String =
			when (menu.currentTool.toString()) {
				TRANSFORM_TOOL_PANEL -> "pesdk_screen_transform"
				FOCUS_TOOL_PANEL -> "pesdk_screen_focus"
				TEXT_TOOL_PANEL -> "pesdk_screen_textadd"
				BRUSH_TOOL_PANEL -> "pesdk_screen_brush"
				ADJUSTMENT_TOOL_PANEL -> "pesdk_screen_adjust"
				FILTER_TOOL_PANEL -> "pesdk_screen_filter"
				STICKER_TOOL_PANEL -> "pesdk_screen_stickeradd"
				OVERLAY_TOOL_PANEL -> "pesdk_screen_overlay"
				MAIN_MENU_TOOL_PANEL -> "pesdk_screen_editor"
				FRAME_TOOL_PANEL -> "pesdk_screen_frame"
				else -> menu.currentTool.toString()
			}

	/**
	 * Computed getter rather than a stored field, so each call starts from just the two product
	 * values.
	 */
	private val props: Properties
		get() = Properties().apply {
			putValue("Product Category", trackingCategoryName)
			putValue("Product Code", trackingName)
		}

	/**
	 * Reads in the order writeToParcel writes: superclass state first, then category, then name;
	 * changing one order without the other swaps or corrupts the values.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		trackingCategoryName = parcel.readString()
		trackingName = parcel.readString()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(trackingCategoryName)
		dest.writeString(trackingName)
	}

	/**
	 * The companion object is named CREATOR so Android's Parcelable lookup finds it when restoring
	 * the tracker.
	 */
	companion object CREATOR : Parcelable.Creator<PesdkCustomEventTracker> {
		override fun createFromParcel(p: Parcel): PesdkCustomEventTracker {
			return PesdkCustomEventTracker(p)
		}

		/**
		 * Returns an array of nulls for the parcel framework to fill.
		 */
		override fun newArray(size: Int): Array<PesdkCustomEventTracker?> {
			return arrayOfNulls(size)
		}

		private const val LOG_TAG = "PesdkCustomEventTracker"

		private const val TRANSFORM_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.TransformToolPanel"
		private const val FOCUS_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.FocusToolPanel"
		private const val TEXT_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.TextToolPanel"
		private const val BRUSH_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.BrushToolPanel"
		private const val ADJUSTMENT_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.AdjustmentToolPanel"
		private const val FILTER_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.FilterToolPanel"
		private const val STICKER_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.StickerToolPanel"
		private const val OVERLAY_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.OverlayToolPanel"
		private const val MAIN_MENU_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.MenuToolPanel"
		private const val FRAME_TOOL_PANEL = "ly.img.android.pesdk.ui.panels.FrameToolPanel"
	}
}
