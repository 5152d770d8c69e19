package com.dalsadex.data.api.local.v5

/**
 * Matched by constant name against the "name" key of ProductViewTypeConfig. EXTERNAL products are
 * shown on a web page instead of the native product screen.
 */
enum class ProductViewType {
    NATIVE, EXTERNAL
}
