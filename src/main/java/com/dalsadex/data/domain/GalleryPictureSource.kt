/*
 * The places a gallery picture can come from.
 */
package com.dalsadex.data.domain

enum class GalleryPictureSource {

    PHONE,
    FACEBOOK,
    INSTAGRAM,
    GOOGLE_PHOTOS,
    GOOGLE_PHOTOS_SHARED,
    DROPBOX;

    /**
     * Every source except the phone needs a download.
     */
    fun isDownloadable() = this != PHONE

    /**
     * Both Google Photos variants count as one source, so GOOGLE_PHOTOS matches
     * GOOGLE_PHOTOS_SHARED.
     */
    fun isSameSourceOf(source: GalleryPictureSource) = this == source || this.isGooglePhotos && source.isGooglePhotos

    private val GalleryPictureSource.isGooglePhotos: Boolean
        get () = this == GOOGLE_PHOTOS || this == GOOGLE_PHOTOS_SHARED
}
