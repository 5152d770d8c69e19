/*
 * Kinds of text slot; pages and font lists look entries up by these.
 */
package com.dalsadex.data.domain

enum class LayoutPreviewTitleType {
    TITLE,
    SUBTITLE,
    SPINE,
    MESSAGE;
}
