/*
 * Lists the catalog content kinds read from a type config's "name" field.
 */
package com.dalsadex.data.api.local.v5

enum class CatalogContentType {
    PRODUCT, CATEGORY, CAROUSEL
}
