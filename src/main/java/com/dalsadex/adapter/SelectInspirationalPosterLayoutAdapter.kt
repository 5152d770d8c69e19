/*
 * Supplies layout preview drawables for inspirational posters, building on
 * BaseSelectLayoutAdapter.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.InspirationalPosterLayoutPreviewDrawable
import com.dalsadex.ui.R
import com.dalsadex.util.getInspirationalPosterLayoutPreviewFontSpec

class SelectInspirationalPosterLayoutAdapter(
	inflater: LayoutInflater,
	listener: (LayoutPreview) -> Unit
) : BaseSelectLayoutAdapter(inflater, listener) {

	/**
	 * Only the first page is drawn, using the placeholder poster text and the font spec for that
	 * page's layout; pages must not be empty, or first() throws.
	 */
	override fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, borderColor: Int): Drawable{
		val page = preview.pages.first()
		return InspirationalPosterLayoutPreviewDrawable(
			inflater.context.getString(R.string.poster_text_placeholder),
			page,
			getInspirationalPosterLayoutPreviewFontSpec(page.layout),
			bgColor,
			borderColor
		)
	}
}
