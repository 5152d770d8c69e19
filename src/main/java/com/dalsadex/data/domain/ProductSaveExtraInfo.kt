package com.dalsadex.data.domain

/**
 * How a product save is made and what follows it: saved as a project or an autosave, whether the
 * editor closes, where the user is taken after it.
 */
data class ProductSaveExtraInfo(
    val isAutoSave: Boolean = false,
    val isProject: Boolean = false,
    val isEdition: Boolean = false,
    val isUpdatePreview: Boolean = true,
    val isSkipQuantity: Boolean = false,
    val isNeedAttentionToSaveResult: Boolean = false,
    val isCloseEditInfo: Boolean = false,
    val navigateCart: Boolean = false,
    val navigateProduct: Boolean = false,
    val try3dForPhotobook: Boolean = true,
    val isFinishActivity: Boolean = false
)
