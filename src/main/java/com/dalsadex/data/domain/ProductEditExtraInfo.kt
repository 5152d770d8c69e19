package com.dalsadex.data.domain

/**
 * The settings of an edited product that apply to all its items (paper, background, frame,
 * orientation, texts).
 */
class ProductEditExtraInfo : Cloneable {
    var paperType: String? = null
    var bgColor: String? = null
    var frameColor: String? = null
    var orientation: Int? = null
    var title: String? = null
    var message: String? = null

    public override fun clone(): ProductEditExtraInfo {
        return ProductEditExtraInfo().also {
            it.paperType = paperType
            it.bgColor = bgColor
            it.frameColor = frameColor
            it.orientation = orientation
            it.title = title
            it.message = message
        }
    }
}
