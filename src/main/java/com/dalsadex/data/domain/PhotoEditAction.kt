/*
 * Lists the edit operations that can be applied to a photo.
 */
package com.dalsadex.data.domain

enum class PhotoEditAction {
    CROP,
    EFFECTS,
    ROTATION,
    RESET,
    SHUFFLE,
}
