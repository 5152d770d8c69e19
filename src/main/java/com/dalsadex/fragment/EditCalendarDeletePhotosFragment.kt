/*
 * Provides the calendar variant of the photo-clearing panel with its own three texts.
 */
package com.dalsadex.fragment

import com.dalsadex.ui.R

class EditCalendarDeletePhotosFragment : DeleteProductPhotosFragment(R.string.empty_calendar, R.string.title_empty_calendar, R.string.description_empty_book) {
}
