/*
 * Holds what is needed to save a flyer: its SKU, edit state and an optional preview path.
 */
package com.dalsadex.data.domain

class FlyerSaveInfo(
    val sku: String,
    val editInfo: FlyerEditInfo,
    val previewPath: String?
)
