/*
 * Adds photobook behaviour to the editable-product view model: it settles the cover pattern and
 * cover count, then lazily wraps productEditInfo in a PhotobookEditInfo that most edits go
 * through. Each mutator changes photobookEditInfo or productEditInfo and then reports the change,
 * either for every item through onProductEditItemsChanged() or for single sides through
 * notifyProductEditPageChanged. onFillProductEditInfo should settle coverPatternCode before
 * photobookEditInfo is first read, since the lazy block passes coverPatternCode and
 * initCoversCount by value at that moment. imageInfoCache is shared by the layout builders and
 * PhotobookEditInfo, and an item's entry is dropped when its photo changes.
 */
package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.ProductInfoList
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.createBookPagesAutoLayouts
import com.dalsadex.util.defineBookLayout
import com.dalsadex.util.getBookCoverLayoutPreviewPage

/**
 * [EnhanceEditProductViewModel] to handle the "book" product logic.
 */
class EditPhotobookViewModel(savedState: SavedStateHandle) :
    EnhanceEditProductViewModel(savedState) {

    /**
     * Shared by createBookPagesAutoLayouts, defineBookLayout and PhotobookEditInfo;
     * onUpdateEditItemPhoto removes an item's entry before the base class handles the new photo.
     */
    val imageInfoCache = ProductImageInfoCache()
    /**
     * lateinit: it must be assigned before defineCoverInfo runs for a pattern-book SKU, because
     * checkPatternCoverConfig reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var patternColorConfigService: PatternColorConfigService
    /**
     * The cover pattern comes from the group item, the cover item, the product config default, or
     * the first config pattern that has a preview image.
     */
    private var coverPatternCode: String? = null
    /**
     * A value above zero also marks defineCoverInfo as already done, so later calls return at
     * once.
     */
    private var initCoversCount: Int = 0

    override val productTitle: String
        get() = ProductViewHelper.getDisplayProductName(productConfig)

    override val productSubTitle: String
        get() {
            // pagesCount both picks the plural form and fills the string's placeholder.
            val pagesCount = photobookEditInfo.pagesCount
            return App.instance.resources.getQuantityString(
                R.plurals.product_details_book_pages,
                pagesCount, pagesCount
            )
        }

    /**
     * Exact string match, so auto-crop runs only for these two soft 21x28 SKUs.
     */
    override fun isRunAutoCrop(): Boolean {
        return getVariantSku() == "book_21x28_soft" ||
                getVariantSku() == "book_21x28_soft_pattern"
    }

    /**
     * Built on first access; defineCoverInfo runs first so the pattern code and cover count are
     * set before they are copied into the constructor.
     */
    val photobookEditInfo by lazy {
        defineCoverInfo()
        PhotobookEditInfo(
            layoutConfigService,
            imageInfoCache,
            productEditInfo,
            coverPatternCode,
            initCoversCount
        )
    }

    /**
     * Clears (removes all data) including cover photo or background.
     */
    fun clearPages() {
        // The clear and its context update run inside editProduct; the analytics event is sent
        // after the edit block.
        editProduct {
            photobookEditInfo.clearPages()
            trackContextUpdate(2)
        }

        AnalyticsEventHelper.onClearBookPages()
    }

    /**
     * Returns false when the variant config, the group item or its image sources are missing, or
     * when the list is empty. Sources are sorted by imageCreateTime and written back, so both
     * layout paths see photos oldest first.
     */
    override fun autoFillProductLayout(): Boolean {
        val productVariantConfig = productVariantConfig ?: return false
        val groupItem = productEditInfo.groupItem ?: return false
        val groupImageSources =
            groupItem.groupImageSources?.sortedBy { it.imageCreateTime } ?: return false

        if (groupImageSources.isNotEmpty()) {
            groupItem.groupImageSources = groupImageSources

            //Tries to build automatic page layouts for the book.
            val bookLayoutCore = createBookPagesAutoLayouts(
                layoutConfigService,
                imageInfoCache,
                productVariantConfig,
                productEditInfo,
            )
            //If no automatic layouts were built, fill the book with the items.
            if (!bookLayoutCore) {
                // Fallback path, used when createBookPagesAutoLayouts returns false.
                defaultAutoFillProductLayout(productVariantConfig, groupImageSources)
            }
            // Refreshes the wrapper after the layouts change so that coverItem reflects the new
            // items before its empty slots are filled.
            photobookEditInfo.update()

            // Cover slots still without an image get a random group photo, picked independently
            // per slot, so with one source every empty slot gets that same photo.
            photobookEditInfo.coverItem.items.forEach {
                if (it.imageSource == null) {
                    ProductEditHelper.modifyItemOriginalPhoto(
                        it, groupImageSources.random()
                    )
                }
            }

            onProductEditItemsChanged()
            return true
        }
        return false
    }

    /**
     * Clears the layout of every non-cover item and remembers the old layout of items that have an
     * editPath or a modifiedPath. It then syncs the items with the sources and runs
     * defineBookLayout again. Remembered items whose layout changed go back to their own image
     * source through modifyItemOriginalPhoto.
     */
    private fun defaultAutoFillProductLayout(
        config: ProductVariantConfig, groupImageSources: List<ImageSource>
    ) {
        val srcLayouts = HashMap<ProductEditItem, String?>()
        //Clear page layouts, remembering the ones of edited items.
        productEditInfo.items.forEach {
            if (!ProductHelper.isProductCover(it.variantSku)) {
                if (it.editPath != null || it.modifiedPath != null) {
                    srcLayouts[it] = it.layout
                }
                it.layout = null
            }
        }

        ProductEditHelper.syncProductEditItemsWithImageSources(
            getVariantSku(), productEditInfo, groupImageSources
        )

        defineBookLayout(layoutConfigService, imageInfoCache, config, productEditInfo)
        productEditInfo.items.forEach {
            // Items that were not remembered give null here and are skipped; for example, a
            // remembered layout "A" that became "B" qualifies, while "A" that stays "A" does not.
            if (srcLayouts[it].let { s -> s != null && s != it.layout }) {
                ProductEditHelper.modifyItemOriginalPhoto(it, it.imageSource)
            }
        }
    }

    fun updateFont(font: Int) {
        // The early return avoids a change notification when the font is the same.
        if (photobookEditInfo.font == font) {
            return
        }

        photobookEditInfo.font = font
        onProductEditItemsChanged()
    }

    fun updateBackground(code: String) {
        productEditInfo.extraInfo.bgColor = code
        onProductEditItemsChanged()
    }

    fun updateItemMessage(itemId: Long, title: String?, subTitle: String?, font: Int) {
        // If no page holds the item, the message is skipped but the font is still applied.
        val page = photobookEditInfo.getPageByItemId(itemId)
        if (page != null) {
            updatePageMessage(page, title, subTitle)
        }
        updateFont(font)
    }
    fun updatePageMessage(page: CreatorPageSide, title: String?, subTitle: String?) {
        // The cover is detected from the first item, so the page must have at least one item or
        // first() throws.
        if (ProductHelper.isProductCover(page.items.first().variantSku)) {
            val layout = getBookCoverLayoutPreviewPage(layoutConfigService, getVariantSku(), page)
            // A cover layout with a subtitle slot takes both texts. Without one, the subtitle text
            // becomes the cover title: ("Trip", "Summer") is stored as title "Summer" with no
            // subtitle.
            if (layout.getTitle(LayoutPreviewTitleType.SUBTITLE) != null) {
                photobookEditInfo.coverTitle = title
                photobookEditInfo.coverSubTitle = subTitle
            } else {
                photobookEditInfo.coverTitle = subTitle
                photobookEditInfo.coverSubTitle = null
            }
        } else {
            // On inner pages only subTitle is stored, as the message of every item on the side;
            // title is ignored.
            page.items.forEach { it.message = subTitle }
        }

        notifyProductEditPageChanged(page)
    }

    fun updatePageItem(srcItem: ImageSource, itemId: Long) {
        val item = productEditInfo.getItemById(itemId) ?: return
        photobookEditInfo.updatePageItem(srcItem, item)

        onProductEditItemChanged(item)
    }

    /**
     * Returns false when itemId isn't part of the cover; on success the first cover item is
     * reported as changed.
     */
    fun updateCoverLayout(itemId: Long, coverImg: LayoutPreview): Boolean {
        if (!photobookEditInfo.coverItem.contains(itemId)) {
            return false
        }

        photobookEditInfo.setCoverLayout(coverImg)
        onProductEditItemChanged(photobookEditInfo.coverItem.items.first())

        return true
    }

    fun updatePagesLayouts(preview: LayoutPreview) {
        //If exists zero images - set same for both pages.
        var layoutPreview = preview
        // With a one-page preview, first and last are the same page.
        var leftPage = preview.pages.first()
        var rightPage = preview.pages.last()
        // If one side has no image slots, the other side's page is used for both sides; the result
        // is then applied to every spread.
        if (leftPage.items.isEmpty()) {
            layoutPreview = LayoutPreview.createInstance(false, rightPage, rightPage)
        } else if (rightPage.items.isEmpty()) {
            layoutPreview = LayoutPreview.createInstance(false, leftPage, leftPage)
        }

        photobookEditInfo.pagesItems.forEach {
            photobookEditInfo.setPagesLayout(it, layoutPreview)
        }

        onProductEditItemsChanged()
    }

    fun updatePageLayout(itemId: Long, layout: LayoutPreview) {
        // Only the spread holding the item changes, and both of its sides are reported.
        val page = photobookEditInfo.pagesItems.firstOrNull { it.contains(itemId) } ?: return
        photobookEditInfo.setPagesLayout(page, layout)

        notifyProductEditPageChanged(*page.pages)
    }

    /**
     * Tries to delete item.
     * @Returns [true] if item has been deleted, [false] - otherwise.
     */
    fun deleteItem(item: ProductEditItem): Boolean {
        // A null side means nothing was deleted, so no notification is sent.
        val pageSide = photobookEditInfo.deletePageItem(item) ?: return false
        notifyProductEditPageChanged(pageSide)
        return true
    }

    fun deletePageWithItem(item: ProductEditItem) {
        if (photobookEditInfo.deletePageByItemId(item.editId)) {
            onProductEditItemsChanged()
        }
    }

    fun movePage(fromPosition: Int, toPosition: Int) {
        // Listeners are notified only when movePage reports that the order changed.
        if (photobookEditInfo.movePage(fromPosition, toPosition)) {
            onProductEditItemsChanged()
        }
    }

    /**
     * A layoutIndex of -1 means the target slot can't take an item, and false is returned.
     */
    fun moveItem(srcItem: Any, destItem: CreatorPageItemInfo): Boolean {
        val layoutIndex = destItem.layoutIndex
        if (layoutIndex == -1) {
            return false
        }
        val pageSide = destItem.pageSide

        if (srcItem is CreatorPageItemInfo) {
            //UPDATE-MOVE ITEM on new PAGE
            photobookEditInfo.movePageItem(
                layoutConfigService,
                srcItem.getEditItem()!!,
                pageSide,
                layoutIndex
            )

            // A move can change two pages, so every item is reported; adding a new image touches
            // only the target side.
            onProductEditItemsChanged()
        } else if (srcItem is ImageSource) {
            //ADD NEW ITEM on the PAGE
            photobookEditInfo.addPageItem(layoutConfigService, srcItem, pageSide, layoutIndex)

            notifyProductEditPageChanged(pageSide)
        }

        return true
    }

    /**
     * Add new page to book. Optionally could add image source or move
     * existing image.
     */
    fun addNewPage(afterPage: PhotobookEditPages?, anyItem: Any?): PhotobookEditPages? {
        // productVariantConfig must be non-null here, or !! throws. Returns the new spread, or
        // null when addPage makes none.
        val addNewPage = photobookEditInfo.addPage(productVariantConfig!!, afterPage)

        //Skip if no need to add item or to transfer existing one.
        if (addNewPage == null || anyItem == null) {
            onProductEditItemsChanged()
            return addNewPage
        }

        //Try to get left page or right page (for end pages)
        val newPageFirst = addNewPage.leftPage ?: addNewPage.rightPage!!
        //Transfer to the first item of that page.
        val destItem = newPageFirst.items.first()

        if (anyItem is CreatorPageItemInfo) {
            //UPDATE-MOVE ITEM on new PAGE
            val newPageItemInfo = CreatorPageItemInfo(newPageFirst, destItem)
            photobookEditInfo.movePageItem(
                layoutConfigService,
                anyItem.getEditItem()!!,
                newPageItemInfo.pageSide,
                newPageItemInfo.layoutIndex
            )
        } else if (anyItem is ImageSource) {
            // A new image source replaces the photo of the first slot on the new side.
            photobookEditInfo.updatePageItem(anyItem, destItem)
        }

        onProductEditItemsChanged()
        return addNewPage
    }

    override val productUpsell: ProductEditUpsell? get() {
        // Returns null without a variant config or when no upsell config matches the current page
        // count.
        val productVariantConfig = productVariantConfig ?: return null

        val pagesCount = ProductEditHelper.getPhotobookPagesCount(
            ProductInfoList.createInstance(productEditInfo)
        )
        val upsellConfig = ProductEditHelper.getMatchedUpsellConfig(productVariantConfig, pagesCount)
            ?: return null

        return ProductEditUpsell(upsellConfig, pagesCount)
    }

    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        // A pattern on the group item moves into coverPatternCode and is cleared from the group.
        // Otherwise, when no pattern is set yet, the cover item's pattern is used, falling back to
        // the config default.
        if (ProductEditHelper.isPatternBackground(productEditInfo.groupItem?.bgColor)) {
            coverPatternCode = productEditInfo.groupItem?.bgColor
            productEditInfo.groupItem?.bgColor = null
        } else if (coverPatternCode.isNullOrEmpty()) {
            val coverProductItem = ProductEditHelper.getCoverProductItem(productEditInfo)
            //Cover/BG was changed before => get it from cover item
            if (ProductEditHelper.isPatternBackground(coverProductItem?.bgColor)) {
                coverPatternCode = coverProductItem?.bgColor
            } else {
                //Set default PATTERN to bg
                coverPatternCode = productConfig.defaultPattern?.code
            }
        }

        // A book with no cover items resets every book tutorial key.
        if (ProductEditHelper.getCoverItemsCount(productEditInfo) == 0) {
            //Reset tutorial for empty book.
            val tutorialKeys = arrayOf(
                "book_tutorial_global_layout",
                "book_tutorial_global_tab",
                "book_tutorial_creator_layout",
                "book_tutorial_gallery_layout",
                "book_tutorial_empty_book",
                "book_tutorial_manual_fill",
                "book_tutorial_deleted_photo",
            )
            for (key in tutorialKeys) {
                propertiesService.resetProductTutorial(key)
            }
        }

        // Cover info and the book layout are set before the base class fills the rest.
        defineCoverInfo()
        defineBookLayout(layoutConfigService, imageInfoCache, productVariantConfig, productEditInfo)

        return super.onFillProductEditInfo(arguments)
    }

    override fun onUpdateImageSources() {
        // The wrapper is refreshed before the base class handles the new image sources.
        photobookEditInfo.update()
        super.onUpdateImageSources()
    }

    override fun onUpdateEditItemPhoto(
        context: ProductEditContext,
        item: ProductEditItem
    ) {
        imageInfoCache.remove(item)

        super.onUpdateEditItemPhoto(context, item)
    }

    override fun onProductSave(extraInfo: ProductSaveExtraInfo) {
        super.onProductSave(extraInfo)

        val pageItem = photobookEditInfo.coverItem
        // Page layout messages are cleared only when the save also closes the edit info, and only
        // after the base save has run.
        if (extraInfo.isCloseEditInfo) {
            photobookEditInfo.clearPagesLayoutMessage(layoutConfigService, getVariantSku())
        }
    }

    /**
     * One representative item, the first, is reported per side, so every side passed in must have
     * at least one item.
     */
    private fun notifyProductEditPageChanged(vararg sides: CreatorPageSide) {
        val productEditItems = ArrayList<ProductEditItem>(sides.size)
        for (side in sides) {
            productEditItems.add(side.items.first())
        }
        onProductEditItemsChanged(productEditItems)
    }

    private fun defineCoverInfo() {
        //Already defined
        if (initCoversCount > 0) {
            return
        }

        //Pattern books need a cover pattern from config
        if (ProductHelper.isPatternBookProduct(getVariantSku())) {
            // Only pattern books read the pattern config.
            checkPatternCoverConfig()
        }

        /*
        * Restore Cover
        * Count / BG
        * */
        initCoversCount = ProductEditHelper.getCoverItemsCount(productEditInfo)
        if (initCoversCount > 0) {
            if (productEditInfo.groupItem == null) {
                productEditInfo.setGroupItem().extra = initCoversCount
            }
            return
        }

        //If book cover item has been deleted - set default value
        initCoversCount = ProductHelper.getBookDefaultCoversCount(getVariantSku())
    }

    /**
     * Patterns without a preview URL are skipped. When no code is set, the first pattern with a
     * preview is taken, so [X without preview, Y, Z] gives Y. The loop also stops once the current
     * code matches a previewed pattern; a code found nowhere is left as it is.
     */
    private fun checkPatternCoverConfig() {
        // If no cover pattern is selected yet, take the first one from config
        // that has a preview image.
        val patternConfigs = ProductEditHelper.getProductBackgroundConfigsByType(
            patternColorConfigService, config.sku, "pattern"
        )

        patternConfigs.forEach {
            //If pattern doesn't have cover image
            if (it.mediaPreviewUrl.isNullOrEmpty()) {
                return@forEach
            }
            if (coverPatternCode.isNullOrEmpty()) {
                coverPatternCode = it.getCode()
                return
            }
            //Current pattern is available in config
            if (coverPatternCode == it.getCode()) {
                return
            }
        }
    }
}
