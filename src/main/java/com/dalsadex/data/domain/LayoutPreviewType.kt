/*
 * Distinguishes cover pages from ordinary pages; parcelled by constant name.
 */
package com.dalsadex.data.domain

enum class LayoutPreviewType {
    COVER,
    PAGE;
}
