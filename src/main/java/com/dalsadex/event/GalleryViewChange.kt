package com.dalsadex.event

/**
 * Posted when a gallery page comes to the front; [isAlbumsView] tells an album list from a grid of
 * pictures.
 */
class GalleryViewChange(val isAlbumsView: Boolean)
