package com.dalsadex.data.domain

/**
 * Tag of the overlay that covers a whole side, telling which side a drop on it targets.
 */
class CreatorPageItemOverlayInfo(val pageSide: CreatorPageSide)
