/*
 * Keeps a photobook's edit state as one cover side plus a list of two-sided spreads, all built
 * from the flat item list held by a ProductEditInfo. Construction fills in a default background
 * color and font, then update() groups non-cover items into page sides, rebuilds the cover and
 * pairs the sides into spreads. Each editing method changes the item lists of CreatorPageSide
 * objects in place, rebuilds the spreads with createPages when page order changes, and then calls
 * updateEditInfo to write the flattened order back into editInfo.items. In blank-backside books
 * the first spread has no left side, so every later side is shifted by one.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper.getPhotobookMaxPagesCount
import com.dalsadex.util.ProductHelper.isBlankBacksideBook
import com.dalsadex.util.ProductHelper.isLandscapeBookProduct
import com.dalsadex.util.ProductHelper.isMiniBookProduct
import com.dalsadex.util.ProductHelper.isPatternBookProduct
import com.dalsadex.util.ProductHelper.isPortraitBookProduct
import com.dalsadex.util.ProductHelper.isProductCover
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.ProductInfoList
import com.dalsadex.util.allocateLayoutItems
import com.dalsadex.util.getBookDefaultCoverLayout
import com.dalsadex.util.getBookPageLayoutPreviewPage
import com.dalsadex.util.getNextLayoutPreviewPageItems
import com.dalsadex.util.getPageItemIndexInLayout
import com.dalsadex.util.getSuitableNextPageLayoutPreview
import com.dalsadex.util.getSuitablePageLayoutPreviewName
import com.dalsadex.util.getSuitablePreviousPageLayoutPreview
import com.dalsadex.util.isAllocateLayoutItemsRequired
import com.dalsadex.util.isBookPageNextLayoutAvailable

/**
 * coverPatternCode and coverCount are vars because setCoverLayout and updateCoverPage overwrite
 * them after construction. The property initializers below can read variantSku because it only
 * delegates to editInfo, which is a constructor property and is therefore set first.
 */
class PhotobookEditInfo(
    private val layoutConfigService: LayoutConfigService, private val imageInfoCache: ProductImageInfoCache,
    private val editInfo: ProductEditInfo, private var coverPatternCode: String?, private var coverCount: Int
) {
    private val isBlankBackside = isBlankBacksideBook(variantSku)
    /**
     * coverSku and coverLayout both come from coverCount as passed to the constructor.
     * setCoverLayout recomputes coverSku but assigns coverLayout directly from the preview.
     */
    private var coverSku = defineCoverSku()
    private var coverLayout = defineCoverLayout()
    /**
     * This is the fallback layout name used when a side is reduced to a single empty item. It is
     * computed once, from a fresh item made by editInfo.createItem().
     */
    private val emptySinglePageLayout = getSuitablePageLayoutPreviewName(
        layoutConfigService, imageInfoCache, variantSku, editInfo.createItem()
    )
    private var fontValue = defineFont()
    /**
     * These are assigned only inside update(), which init calls last, so both are set once
     * construction finishes. Their setters are private.
     */
    lateinit var coverItem: CreatorPageSide
        private set
    lateinit var pagesItems: List<PhotobookEditPages>
        private set

    /**
     * Defaults are written before update() so that the cover items built in updateCoverPage see a
     * background color. Items without a font take fontValue, which defineFont took from the first
     * item that has one.
     */
    init {
        if (editInfo.extraInfo.bgColor.isNullOrEmpty()) {
            editInfo.extraInfo.bgColor = "#ffffff"
        }
        editInfo.items.forEach {
            if (it.font == null) {
                it.font = font
            }
            if (it.bgColor.isNullOrEmpty()) {
                it.bgColor = bgColor
            }
        }
        update()
    }

    var coverTitle: String?
        get() = editInfo.extraInfo.title
        set(title) {
            editInfo.extraInfo.title = title
        }

    var coverSubTitle: String?
        get() = editInfo.extraInfo.message
        set(subTitle) {
            editInfo.extraInfo.message = subTitle
        }

    val variantSku: String
        get() = editInfo.variantSku

    val bgColor: String
        get() = editInfo.extraInfo.bgColor ?: "#ffffff"

    /**
     * Setting the font overwrites it on every item in editInfo, cover items included.
     */
    var font: Int
        get() = fontValue
        set(value) {
            fontValue = value
            editInfo.items.forEach { it.font = value }
        }

    /**
     * update() walks the product info list and starts a new side wherever an item's index within
     * its layout is 0. For example, in-layout indices 0,1,0,0,1 give the sides [a,b], [c], [d,e].
     * Cover items are skipped here and regenerated by updateCoverPage, which fills the coverItem
     * created just before it.
     */
    fun update() {
        val itemsList = mutableListOf<MutableList<ProductEditItem>>()
        val infoList = ProductInfoList.createInstance(editInfo)

        for ((index, itemInfo) in infoList.withIndex()) {
            if (!isProductCover(itemInfo.sku)) {
                val isFirstItemInPage = getPageItemIndexInLayout(infoList, index) == 0
                if (isFirstItemInPage) {
                    itemsList.add(mutableListOf())
                }

                val item = editInfo.getItem(itemInfo.position)
                itemsList.last().add(item)
            }
        }

        coverItem = CreatorPageSide(mutableListOf())
        updateCoverPage()
        pagesItems = createPages(itemsList)
    }

    /**
     * createPages pairs sides into spreads. With a blank backside and five sides s0..s4 it gives
     * [null|s0], [s1|s2], [s3|s4]. Without one it gives [s0|s1], [s2|s3], [s4|null]. An empty
     * input yields an empty list.
     */
    private fun createPages(items: List<MutableList<ProductEditItem>>): List<PhotobookEditPages> {
        val list = mutableListOf<PhotobookEditPages>()

        var currentIndex = 0

        if (items.isNotEmpty()) {
            if (isBlankBackside) {
                list.add(PhotobookEditPages(leftPage = null, rightPage = CreatorPageSide(items.first())))
                currentIndex++
            }
        }

        for (i in currentIndex..<items.size step 2) {
            val leftPage = items[i]
            val rightPage = items.getOrNull(i + 1)

            list.add(
                PhotobookEditPages(
                    CreatorPageSide(leftPage),
                    rightPage?.run { CreatorPageSide(rightPage) }
                )
            )
        }

        return list
    }

    /**
     * updateEditInfo rebuilds editInfo.items in this order: the cover side's items, then any
     * temporary cover items already present, then every page side in spread order. Items that are
     * in none of these places drop out of the list. It must run after each structural change so
     * that editInfo matches the spreads.
     */
    private fun updateEditInfo() {
        val items = mutableListOf<ProductEditItem>()

        items.addAll(coverItem.items)
        editInfo.items.forEach {
            if (it.isTemporary && isProductCover(it.variantSku)) {
                items.add(it)
            }
        }
        pagesItems.forEach {
            it.pages.forEach { side ->
                items.addAll(side.items)
            }
        }

        editInfo.items = items
    }

    /**
     * The list is built anew on each read, so reordering it does not touch pagesItems. addPage and
     * movePage edit such a copy and then rebuild the spreads from it.
     */
    val pages: MutableList<CreatorPageSide>
        get() {
            val items = mutableListOf<CreatorPageSide>()

            pagesItems.forEach { items.addAll(it.pages) }

            return items
        }

    /**
     * The cover is checked first; otherwise the first side containing the id is returned, left
     * before right. Null means the id is on no side.
     */
    fun getPageByItemId(editId: Long): CreatorPageSide? {
        if (coverItem.contains(editId)) {
            return coverItem
        } else {
            pagesItems.forEach {
                if (it.leftPage?.contains(editId) == true) return it.leftPage
                if (it.rightPage?.contains(editId) == true) return it.rightPage
            }
        }

        return null
    }

    /**
     * Previews that are not cover previews are ignored. The cover item count is taken from the
     * preview's first page, and coverSku is recomputed because it depends on that count: a
     * landscape book with one cover item uses "cover_landscape".
     */
    fun setCoverLayout(preview: LayoutPreview) {
        if (!preview.isCover) {
            return
        }

        val page = preview.pages.first()
        coverCount = page.items.count()
        coverLayout = page.layout
        coverSku = defineCoverSku()
        updateCoverPage()
    }

    /**
     * Cover items are regenerated from coverSku and coverCount. For pattern books, photos are
     * cleared and the background becomes the pattern code, taken from the first generated item's
     * bgColor when none is set yet. For other books the background is the book's background color.
     */
    private fun updateCoverPage() {
        val coverItems = ProductEditHelper.createCoverItems(editInfo, coverSku, coverCount, false)
        val bgColor = if (isPatternBookProduct(variantSku)) {
            coverItems.forEach {
                ProductEditHelper.clearItemPhoto(it)
            }

            if (coverPatternCode.orEmpty().isEmpty()) {
                coverPatternCode = coverItems.first().bgColor
            }

            coverPatternCode
        } else {
            bgColor
        }

        coverItems.forEach {
            it.layout = coverLayout
            it.bgColor = bgColor
        }

        // The group item records the current cover count in its extra field. It is created through
        // setGroupItem if it is missing.
        val coverGroup =
            editInfo.groupItem ?: editInfo.setGroupItem()
        coverGroup.extra = coverCount

        // The cover side's list is refilled in place, so code already holding coverItem keeps
        // seeing the current cover items.
        coverItem.items.also {
            it.clear()
            it.addAll(coverItems)
        }
    }

    /**
     * The left side takes the preview's first page and the right side its last page. A one-page
     * preview therefore applies the same page to both sides.
     */
    fun setPagesLayout(pages: PhotobookEditPages, preview: LayoutPreview) {
        if (preview.isCover) {
            return
        }

        pages.leftPage?.also {
            setPageLayout(
                pageSide = it,
                page = preview.pages.first()
            )
        }
        pages.rightPage?.also {
            setPageLayout(
                pageSide = it,
                page = preview.pages.last()
            )
        }
    }

    /**
     * setPageLayout grows a side with new items that copy the last item's SKU, or shrinks it from
     * the end. Removed items lose their edit photo and are deleted from editInfo. For example,
     * with 3 items and a 1-slot page, indices 2 and then 1 are removed. In every case, all
     * remaining items take the page's layout.
     */
    private fun setPageLayout(pageSide: CreatorPageSide, page: LayoutPreviewPage) {
        val pageCount = page.items.count()

        when {
            pageCount > pageSide.items.count() -> {
                val lastItem = pageSide.items.last()
                repeat(pageCount - pageSide.items.count()) {
                    val item = createEditItem(lastItem.variantSku)
                    pageSide.items.add(item)
                }

                updateEditInfo()
            }
            pageCount < pageSide.items.count() -> {
                for (i in pageSide.items.count() - 1 downTo pageCount) {
                    val item = pageSide.items.removeAt(i)
                    ProductEditHelper.clearItemEditPhoto(item)
                    editInfo.deleteItem(item)
                }

                updateEditInfo()
            }
        }

        pageSide.items.forEach { it.layout = page.layout }
    }

    /**
     * On the cover, deleting only clears the photo and keeps the slot. On a multi-item side, the
     * previous layout is chosen while the item is still present, then the item is removed and the
     * side is re-laid out. A lone item is kept with its photo cleared, and on non-portrait books a
     * multi-slot layout is reset to the single empty layout.
     */
    fun deletePageItem(item: ProductEditItem): CreatorPageSide? {
        val pageSide = getPageByItemId(item.editId) ?: return null

        if (coverItem == pageSide) {
            ProductEditHelper.clearItemPhoto(item)
            return pageSide
        }

        if (pageSide.items.size > 1) {
            val pageInfo = PhotobookEditPageInfo(pageSide).apply {
                previousItem = item
            }
            val previousPage = getSuitablePreviousPageLayoutPreview(
                layoutConfigService, imageInfoCache, editInfo.variantSku, pageInfo,
            )

            editInfo.deleteItem(item)
            pageSide.items.remove(item)

            setPageLayout(pageSide, previousPage)
            return pageSide
        } else if (!isPortraitBookProduct(editInfo.variantSku) &&
            !ProductEditHelper.isSinglePageLayout(item.layout)
        ) {
            item.layout = emptySinglePageLayout
        }

        ProductEditHelper.clearItemPhoto(item)
        return pageSide
    }

    /**
     * addPage adds sides after the given spread, limited by the configured maximum minus
     * pagesCount, and returns null when no room is left.
     */
    fun addPage(config: ProductVariantConfig, pageSide: PhotobookEditPages?): PhotobookEditPages? {
        // pagesItems must not be empty here or pagesCount throws.
        val maxAddPagesCount = getPhotobookMaxPagesCount(layoutConfigService, config) - pagesCount
        if (maxAddPagesCount <= 0) {
            return null
        }

        // When the target is the last spread with an empty right side, three sides are added,
        // otherwise two, each capped by the remaining room. If pageSide is null or its last side
        // is not found, pageIndex is -1 and the new sides go to the front.
        val isLastPageEmpty = pagesItems.last() == pageSide && pageSide?.rightPage == null
        val addPagesCount = if (isLastPageEmpty) {
            minOf(3, maxAddPagesCount)
        } else {
            minOf(2, maxAddPagesCount)
        }

        val items = pages.toMutableList()
        val pageIndex = items.indexOf(pageSide?.lastPage)
        val newPages = arrayOfNulls<CreatorPageSide>(addPagesCount)
        for (i in 0..<addPagesCount) {
            // Each new side's layout comes from a nearby side. For example, with pageIndex 5 and
            // no empty last side, i=0 reads side 4 and i=1 reads side 5. A negative index is
            // clamped to 1 for blank-backside books and to 0 otherwise.
            var prevPageIndex = pageIndex - 1
            if (prevPageIndex < 0) {
                prevPageIndex = if (isBlankBackside) {
                    1
                } else {
                    0
                }
            }
            if (isLastPageEmpty) {
                prevPageIndex--
            }

            if (i % 2 == 1) {
                prevPageIndex++
            }

            val prevPage = items.getOrNull(prevPageIndex)

            val layout = defineEmptyPageLayout(prevPage?.items)
            val newItem = createEditItem(config.sku, layout = layout)
            val newPage = CreatorPageSide(mutableListOf(newItem))
            newPages[i] = newPage
        }
        // Incrementing idx keeps the new sides in creation order directly after the side at
        // pageIndex.
        var idx = pageIndex
        newPages.forEach {
            items.add(idx + 1, it!!)
            idx++
        }

        val pageItems = items.map { it.items }
        pagesItems = createPages(pageItems)

        updateEditInfo()

        // The returned spread is the one that ends up holding the first new side.
        val itemId = newPages.first()!!.items.first().editId
        return pagesItems.firstOrNull { it.contains(itemId) }
    }

    /**
     * deletePageByItemId deletes every item of the found side from editInfo and empties it. The
     * spreads are then rebuilt from the non-empty sides only, so each later side shifts one place
     * and may switch between left and right. It returns false when the id is on no side.
     */
    fun deletePageByItemId(itemId: Long): Boolean {
        val pageSide = getPageByItemId(itemId) ?: return false

        pageSide.items.forEach {
            editInfo.deleteItem(it)
        }
        pageSide.items.clear()

        val items = mutableListOf<MutableList<ProductEditItem>>()
        pagesItems.forEach {
            it.pages.forEach { page ->
                if (page.items.isNotEmpty()) {
                    items.add(page.items)
                }
            }
        }
        pagesItems = createPages(items)

        updateEditInfo()

        return true
    }

    /**
     * movePage takes indices into the flattened page list. With a blank backside, index 0 is
     * rejected and both indices are reduced by one, so moving 3 to 1 removes entry 2 and inserts
     * it at 0. Equal indices return false.
     */
    fun movePage(fromIndex: Int, toIndex: Int): Boolean {
        val blankPageOffset = if (isBlankBackside) {
            1
        } else {
            0
        }

        if (fromIndex == toIndex || fromIndex < blankPageOffset || toIndex < blankPageOffset) {
            return false
        }

        val pages = pages.toMutableList()
        val fromIndexItem = fromIndex - blankPageOffset
        val toIndexItem = toIndex - blankPageOffset

        val pageItem = pages.removeAt(fromIndexItem)
        pages.add(toIndexItem, pageItem)

        val pageItems = pages.map { it.items }
        pagesItems = createPages(pageItems)

        updateEditInfo()

        return true
    }

    fun updatePageItem(srcItemInfo: ImageSource, destItem: ProductEditItem) {
        ProductEditHelper.modifyItemOriginalPhoto(destItem, srcItemInfo)
        return
    }

    /**
     * addPageItem takes a different path for cover sides: the photo at index is replaced only if
     * that slot exists, and no slot is ever added.
     */
    fun addPageItem(
        layoutConfigService: LayoutConfigService, srcItemInfo: ImageSource,
        destPageSide: CreatorPageSide, index: Int,
    ) {
        val pageProduct = destPageSide.items.first()

        if (isProductCover(pageProduct.variantSku)) {
            val item = destPageSide.items.getOrNull(index)
            item?.also {
                updatePageItem(srcItemInfo, item)
            }
            return
        }

        // A page side fills its first empty slot first. Only when every slot holds a photo and a
        // larger layout is available does it grow, with a new item that carries the source photo
        // and the last item's message.
        var item =
            destPageSide.items.firstOrNull { it.imageSource == null }

        if (item == null) {
            if (isBookPageNextLayoutAvailable(
                    layoutConfigService, editInfo.variantSku, destPageSide,
                )
            ) {
                val pageItems = PhotobookEditPageInfo(destPageSide)
                pageItems.setNextItem(srcItemInfo)
                pageItems.overrideNextItemIndex = index

                val baseItem = destPageSide.items.last()
                val newItem = createEditItem(
                    variantSku = baseItem.variantSku,
                    source = srcItemInfo
                ).also {
                    it.message = baseItem.message
                }

                val result = assignNextLayoutPageItems(
                    layoutConfigService, editInfo.variantSku, pageItems, lastItem = newItem,
                )
                if (!result) {
                    return
                }

                updateEditInfo()
                return
            }
        }

        // If the side cannot grow, the photo at index is replaced. A lone item then gets a layout
        // re-picked to suit its new photo.
        if (item == null) {
            item = destPageSide.items.getOrNull(index)
        }

        item?.also {
            updatePageItem(srcItemInfo, it)

            if (destPageSide.items.size == 1) {
                it.layout = getSuitablePageLayoutPreviewName(
                    layoutConfigService, imageInfoCache, editInfo.variantSku, it
                )
            }
        }
    }

    /**
     * movePageItem moves an item to another side when that side can take a larger layout. In every
     * other case it swaps the item with the one at index. A missing source side, an index out of
     * range or the item itself at index makes the call do nothing.
     */
    fun movePageItem(
        layoutConfigService: LayoutConfigService, srcItem: ProductEditItem,
        destPageSide: CreatorPageSide, index: Int,
    ) {
        val srcPageSide = getPageByItemId(srcItem.editId) ?: return

        if (srcPageSide != destPageSide) {
            val variantSku = editInfo.variantSku
            if (isBookPageNextLayoutAvailable(layoutConfigService, variantSku, destPageSide)) {
                // message ends up on the placeholder item created if the source side is left
                // empty. It is the empty slot's message only when both sides held a single item
                // and srcItem already had its own message.
                var message = srcItem.message

                // replace empty slot
                val emptyItemIndex = destPageSide.items.indexOfFirst { it.imageSource == null }
                if (emptyItemIndex != -1) {
                    val emptyItem = destPageSide.items[emptyItemIndex]

                    // save layout
                    if (srcPageSide.items.count() == 1) {
                        if (destPageSide.items.count() > 1) {
                            srcItem.layout = emptyItem.layout
                            srcItem.message = emptyItem.message
                        } else {
                            if (srcItem.message.isNullOrEmpty()) {
                                srcItem.message = emptyItem.message
                            } else {
                                message = emptyItem.message
                            }
                        }
                    } else {
                        srcItem.layout = emptyItem.layout
                        srcItem.message = emptyItem.message
                    }

                    // The empty slot's item is deleted from editInfo and srcItem takes its
                    // position on the destination side.
                    editInfo.deleteItem(emptyItem)
                    destPageSide.items[emptyItemIndex] = srcItem
                } else {
                    val pageItems = PhotobookEditPageInfo(destPageSide)
                    pageItems.setNextItem(srcItem)
                    pageItems.overrideNextItemIndex = index

                    val result = assignNextLayoutPageItems(layoutConfigService, variantSku, pageItems)
                    if (!result) {
                        return
                    }
                }

                // update source page
                val pageItems = PhotobookEditPageInfo(srcPageSide)
                pageItems.previousItem = srcItem
                val previousPage = getSuitablePreviousPageLayoutPreview(
                    layoutConfigService,
                    imageInfoCache,
                    variantSku,
                    pageItems,
                )
                val previousPageItems = pageItems.previousLayoutItems
                val prevItems = if (isAllocateLayoutItemsRequired(previousPage)) {
                    allocateLayoutItems(
                        imageInfoCache,
                        previousPage,
                        previousPageItems,
                        pageItems.previousLayoutItemsPathUri
                    )
                } else {
                    previousPageItems
                }

                srcPageSide.items.also {
                    it.clear()
                    for (item in prevItems) {
                        item!!.layout = previousPage.layout
                        it.add(item)
                    }

                    // If the source side is now empty, a placeholder is added. Its layout comes
                    // from the neighbouring sides: the other side of the same spread, or the
                    // nearest side of the adjacent spread.
                    if (it.size == 0) {
                        val pageIndex = pagesItems.indexOfFirst { page -> page.contains(srcPageSide) }
                        val leftPage = pagesItems.getOrNull(pageIndex)?.run {
                            if (rightPage == srcPageSide) {
                                pagesItems[pageIndex].leftPage
                            } else {
                                pagesItems.getOrNull(pageIndex - 1)?.lastPage
                            }
                        }

                        val rightPage = if (pagesItems.getOrNull(pageIndex)?.leftPage == srcPageSide) {
                            pagesItems[pageIndex].rightPage
                        } else {
                            pagesItems.getOrNull(pageIndex + 1)?.leftPage
                        }

                        val emptyItem = createSinglePageEmptyEditItem(
                            variantSku = editInfo.variantSku,
                            leftPage = leftPage,
                            rightPage = rightPage
                        ).apply {
                            this.message = message
                        }
                        it.add(emptyItem)
                    }
                }

                updateEditInfo()
                return
            }
        }

        val destItem = destPageSide.items.getOrNull(index) ?: return
        if (srcItem == destItem) {
            return
        }
        swapPageItems(
            srcPage = srcPageSide,
            srcItem = srcItem,
            destPage = destPageSide,
            destItem = destItem
        )
    }

    /**
     * assignNextLayoutPageItems returns false, before changing pageItems.items, when the next
     * layout has a slot with no item and no lastItem was given. The return inside map leaves the
     * whole function because map is inline. Every item takes the new layout and the message of the
     * current last item.
     */
    private fun assignNextLayoutPageItems(
        layoutConfigService: LayoutConfigService,
        variantSku: String,
        pageItems: PhotobookEditPageInfo,
        lastItem: ProductEditItem? = null,
    ): Boolean {
        val page = getSuitableNextPageLayoutPreview(
            layoutConfigService,
            imageInfoCache,
            variantSku,
            pageItems
        )

        val items =
            getNextLayoutPreviewPageItems(imageInfoCache, page, pageItems, pageItems.overrideNextItemIndex)
                .map {
                    val item = it ?: lastItem ?: return false
                    item.layout = page.layout
                    item.message = pageItems.items.last().message
                    item
                }

        pageItems.items.clear()
        pageItems.items.addAll(items)

        return true
    }

    /**
     * Layouts are swapped unless both items already use single-page layouts; messages and extra
     * are always swapped. The items then exchange positions, which also works when both are on the
     * same side.
     */
    private fun swapPageItems(
        srcPage: CreatorPageSide, srcItem: ProductEditItem,
        destPage: CreatorPageSide, destItem: ProductEditItem,
    ) {
        val srcIndex = srcPage.items.indexOf(srcItem)
        val destIndex = destPage.items.indexOf(destItem)
        if (srcIndex == -1 || destIndex == -1) {
            return
        }

        val isSrcSingleLayout = ProductEditHelper.isSinglePageLayout(srcItem.layout)
        val isDestSingleLayout = ProductEditHelper.isSinglePageLayout(destItem.layout)

        if (!isSrcSingleLayout || !isDestSingleLayout) {
            val tempLayout = destItem.layout
            destItem.layout = srcItem.layout
            srcItem.layout = tempLayout
        }

        val tempMessage = destItem.message
        destItem.message = srcItem.message
        srcItem.message = tempMessage

        val tempExtra = destItem.extra
        destItem.extra = srcItem.extra
        srcItem.extra = tempExtra

        val tempItem = srcPage.items[srcIndex]
        srcPage.items[srcIndex] = destPage.items[destIndex]
        destPage.items[destIndex] = tempItem

        updateEditInfo()
        return
    }

    /**
     * For each side whose first item has a message, every message on that side is cleared when the
     * side's layout has no TITLE title.
     */
    fun clearPagesLayoutMessage(layoutConfigService: LayoutConfigService, variantSku: String) {
        for (pagesItem in pagesItems) {
            for (page in pagesItem.pages) {
                val item = page.items.first()
                if (!item.message.isNullOrEmpty()) {
                    val layoutPage = getBookPageLayoutPreviewPage(layoutConfigService, variantSku, page)
                    val title = layoutPage.getTitle(LayoutPreviewTitleType.TITLE)
                    if (title == null) {
                        for (pageItem in page.items) {
                            pageItem.message = null
                        }
                    }
                }
            }
        }
    }

    /**
     * clearPages keeps only the first item on each side, resets it to the single empty layout when
     * its layout is not single-page, clears its photo and deletes the other items from editInfo.
     * Cover slots stay, with their photos cleared.
     */
    fun clearPages() {
        pagesItems.forEach { page ->
            page.pages.forEach { pageSide ->
                val mainItem = pageSide.items.first()
                if (!ProductEditHelper.isSinglePageLayout(mainItem.layout)) {
                    mainItem.layout = emptySinglePageLayout
                }

                for (i in 1..<pageSide.items.size) {
                    editInfo.deleteItem(pageSide.items[i])
                }

                ProductEditHelper.clearItemPhoto(mainItem)

                pageSide.items.clear()
                pageSide.items.add(mainItem)
            }
        }

        coverItem.items.forEach {
            ProductEditHelper.clearItemPhoto(it)
        }

        updateEditInfo()
    }

    /**
     * pagesCount examples: three spreads with the last right side filled give 6-1=5; three spreads
     * with the last right side empty give 6-2=4.
     */
    val pagesCount: Int get() {
        val count = pagesItems.size * 2
        return if (pagesItems.last().rightPage != null) {
            count - 1
        } else {
            count - 2
        }
    }

    private fun defineCoverSku(): String {
        return if (coverCount == 1 && isLandscapeBookProduct(variantSku)) {
            "cover_landscape"
        } else {
            "cover"
        }
    }

    /**
     * The font is the first one set on any item; otherwise the variant's configured default, or 0
     * when there is no fonts config.
     */
    private fun defineFont(): Int {
        editInfo.items.forEach {
            if (it.font != null) {
                return it.font!!
            }
        }

        return LocalProductConfigService.getFontsConfig(variantSku)?.defaultId ?: 0
    }

    /**
     * Among non-temporary cover items, the one with the lowest extra supplies the layout. With no
     * such item, the default cover layout for coverCount is used.
     */
    private fun defineCoverLayout(): String? {
        val item = editInfo.items
            .filter { isProductCover(it.variantSku) && !it.isTemporary }
            .minByOrNull { it.extra }
        if (item != null) {
            return item.layout
        }

        return getBookDefaultCoverLayout(layoutConfigService, variantSku, coverCount)
    }

    /**
     * For mini books, the left side (or the right side when there is no left side) lends its
     * layout if it has exactly one item. The right side is not checked when a left side exists.
     */
    private fun defineEmptyPageLayout(leftPage: CreatorPageSide?, rightPage: CreatorPageSide?): String? {
        if (isMiniBookProduct(editInfo.variantSku)) {
            val pageItems = (leftPage ?: rightPage)
            if (pageItems?.items?.count() == 1) {
                val item = pageItems.items.first()
                return item.layout
            }
        }

        return emptySinglePageLayout
    }

    /**
     * The first non-null list whose first item uses a single-page layout lends that layout;
     * otherwise the empty single-page layout is used. addPage calls this overload with one list.
     */
    private fun defineEmptyPageLayout(vararg pageItems: List<ProductEditItem>?): String? {
        pageItems.forEach {
            val layout = it?.firstOrNull()?.layout
            if (it != null && ProductEditHelper.isSinglePageLayout(layout)) {
                return layout
            }
        }

        return emptySinglePageLayout
    }

    private fun createSinglePageEmptyEditItem(
        variantSku: String, leftPage: CreatorPageSide?, rightPage: CreatorPageSide?,
    ): ProductEditItem {
        val layout = defineEmptyPageLayout(leftPage, rightPage)
        return createEditItem(variantSku, layout = layout)
    }

    /**
     * Cover SKUs are created through createCoverItem and all others through createItem. The layout
     * may be null, and the current font is always applied.
     */
    private fun createEditItem(variantSku: String, source: ImageSource? = null, layout: String? = null): ProductEditItem {
        val item = if (isProductCover(variantSku)) {
            editInfo.createCoverItem(variantSku, source)
        } else {
            editInfo.createItem(source)
        }
        item.layout = layout
        item.font = font

        return item
    }
}
