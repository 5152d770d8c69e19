package com.dalsadex.data.domain

/**
 * An edit made to a product in an editor, as reported to analytics.
 */
enum class ProductEditAction {
    LAYOUT
}
