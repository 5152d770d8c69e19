package com.dalsadex.data.api.local.v5

/**
 * Matched by constant name against the "design" key of ContentCellConfig. IMAGE_ONLY cells show
 * their picture without title and price.
 */
enum class ContentCellDesign {
    DEFAULT, IMAGE_ONLY
}
