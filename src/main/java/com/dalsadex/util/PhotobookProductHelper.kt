/*
 * Resolves photobook pages to layout preview pages from LayoutConfigService, keyed by product SKU
 * and preview type (COVER or PAGE), and builds preview IDs by joining page ids with '-'. Lookups
 * mostly match by layout name through findLayoutPreviewPage, then fall back to the default preview
 * or the first one, while inside pages are also filtered by how many items they hold. Items are
 * reordered so the selected item sits at the chosen preview slot. When a preview's spans differ in
 * size, allocateLayoutItems pairs images with spans by portrait or landscape orientation read from
 * ProductImageInfoCache.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.PhotobookEditPageInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.LayoutConfigService

private const val LAYOUT_PREVIEW_PAGES_DIVIDER = '-'
/**
 * Used as the id for a null page side and as the id of the placeholder page that
 * getPageSidePreviewLayouts returns for zero items.
 */
private const val LAYOUT_PREVIEW_ID_EMPTY_PAGE = "EMPTY"

/**
 * Each side's preview id is followed by the divider, so two sides with ids "a" and "b" give "a-b".
 */
fun getLayoutPreviewId(layoutConfigService: LayoutConfigService, productSku: String,
                       pages: List<CreatorPageSide>): String {
    val builder = StringBuilder(32)
    pages.forEach {
        val page = getLayoutPreviewId(layoutConfigService, productSku, it)
        builder.append(page)
        builder.append(LAYOUT_PREVIEW_PAGES_DIVIDER)
    }
    // Drops the trailing divider, so pages must be non-empty: on an empty list the length would
    // become -1 and setLength throws.
    builder.setLength(builder.length - 1)
    return builder.toString()
}

/**
 * A non-null side is treated as a cover when its first item's variantSku is a cover SKU; first()
 * throws if that side has no items.
 */
private fun getLayoutPreviewId(layoutConfigService: LayoutConfigService, productSku: String,
                               pageSide: CreatorPageSide?): String {
    return if (pageSide == null) {
        LAYOUT_PREVIEW_ID_EMPTY_PAGE
    } else if (ProductHelper.isProductCover(pageSide.items.first().variantSku)) {
        getBookCoverLayoutPreviewPage(layoutConfigService, productSku, pageSide)
    } else {
        getBookPageLayoutPreviewPage(layoutConfigService, productSku, pageSide)
    }.id
}

/**
 * Creates ID for given [pages].
 */
fun getLayoutPreviewPagesId(pages: Array<LayoutPreviewPage>): String {
    val builder = StringBuilder(32)
    pages.forEach {
        builder.append(it.id)
        builder.append(LAYOUT_PREVIEW_PAGES_DIVIDER)
    }
    // Same trailing-divider trim as above, so an empty array makes setLength(-1) throw.
    builder.setLength(builder.length - 1)
    return builder.toString()
}

/**
 * Reorders [page]'s items to synchronize them to layout preview [previewIndex].
 */
fun getLayoutPreviewPageItems(page: CreatorPageSide, targetItem: ProductEditItem?,
                              previewIndex: Int): List<ProductEditItem> {
    var items = page.items
    // The original list is returned untouched when there is no target, the index is out of range,
    // or the item is missing or already in place.
    if (targetItem != null && previewIndex >= 0 && previewIndex < items.size) {
        val itemIndex = items.indexOf(targetItem)
        if (itemIndex != -1 && itemIndex != previewIndex) {
            // Moves the target into the slot: items [A, B, C], target C, previewIndex 0 gives [C,
            // A, B] in a new list.
            items = items.toMutableList().apply {
                val item = removeAt(itemIndex)
                add(previewIndex, item)
            }
        }
    }
    return items
}

/**
 * Reorders [PhotobookEditPageInfo.nextLayoutItems] to synchronize items with [PhotobookEditPageInfo.nextItem].
 */
fun getNextLayoutPreviewPageItems(imageInfoCache: ProductImageInfoCache,
                                  layoutPreview: LayoutPreviewPage,
                                  pageInfo: PhotobookEditPageInfo, previewIndex: Int): List<ProductEditItem?> {
    // Items are paired with spans by orientation only when the preview mixes span sizes; otherwise
    // the stored next-layout order is kept.
    var items = if (isAllocateLayoutItemsRequired(layoutPreview)) {
        allocateLayoutItems(imageInfoCache, layoutPreview,
                pageInfo.nextLayoutItems, pageInfo.nextLayoutItemsPathUri)
    } else {
        pageInfo.nextLayoutItems
    }
    // Same move as getLayoutPreviewPageItems, but applied to the possibly reallocated list and
    // keyed by pageInfo.nextItem.
    if (previewIndex >= 0 && previewIndex < items.size) {
        val itemIndex = items.indexOf(pageInfo.nextItem)
        if (itemIndex != -1 && itemIndex != previewIndex) {
            items = items.toMutableList().apply {
                val item = removeAt(itemIndex)
                add(previewIndex, item)
            }
        }
    }
    return items
}

fun isAllocateLayoutItemsRequired(layoutPreview: LayoutPreviewPage): Boolean {
    // A single span, or several spans that all have the same size, gives false; any two distinct
    // sizes give true.
    return if (layoutPreview.items.size <= 1) {
        false
    } else {
        val specs = LinkedHashSet<LayoutSizeF>()
        layoutPreview.items.forEach { part -> specs.add(part.size) }
        specs.size > 1
    }
}

fun allocateLayoutItems(imageInfoCache: ProductImageInfoCache,
                        layoutPreview: LayoutPreviewPage,
                        layoutItems: List<ProductEditItem>, layoutItemsPathUri: List<String?>): List<ProductEditItem?> {
    val pathInfo = imageInfoCache.retrievePathArray(layoutItemsPathUri)
    // If every image has the same orientation, matching by orientation cannot change anything, so
    // the input order is returned.
    return if (pathInfo.portraitCount == 0 || pathInfo.landscapeCount == 0) {
        layoutItems
    } else {
        val unitItems = layoutItems.toMutableList()
        val unitItemUris = layoutItemsPathUri.toMutableList()
        val result = ArrayList<ProductEditItem?>()
        // A span counts as landscape only when width > height, so square spans look for portrait
        // images; an image with no cached info never matches.
        layoutPreview.items.forEach { part: LayoutPreviewPageSpan ->
            val landscape = part.size.width > part.size.height
            val landscapeItem = unitItemUris.indexOfFirst { itemPath ->
                val itemInfo = imageInfoCache.retrieve(itemPath)
                itemInfo != null && itemInfo.isLandscape == landscape
            }
            if (landscapeItem >= 0) {
                // Removes at the same index from both lists, because the items and their URIs are
                // parallel and must stay aligned for later searches.
                result.add(unitItems.removeAt(landscapeItem))
                unitItemUris.removeAt(landscapeItem)
            } else {
                result.add(null)
            }
        }
        // Fill the unmatched spans with the remaining items
        val size = result.size
        // Unmatched slots take the leftover items in order. For spans [landscape, portrait,
        // landscape] and images [P1, L1, P2], the pass gives [L1, P1, null] and this loop fills it
        // to [L1, P1, P2]. The result always has one entry per span, so extra items are dropped
        // and missing ones stay null.
        for (i in 0 until size) {
            val selectedItem = result[i]
            if (selectedItem == null) {
                result[i] = unitItems.removeFirstOrNull()
            }
        }
        result
    }
}

fun getBookDefaultCoverLayout(layoutConfigService: LayoutConfigService, productSku: String, itemsCount: Int): String? {
    var previews = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.COVER)
    // The item-count filter is applied only when it leaves something, so a count with no matching
    // cover layout falls back to all covers.
    if (itemsCount > 0) {
        val filter = previews.filter { it.items.size == itemsCount }
        if (filter.isNotEmpty()) {
            previews = filter
        }
    }
    // A default is preferred; first() throws when the product has no cover previews at all.
    val preview = previews.find { it.isDefault } ?: previews.first()
    return preview.layout
}

fun getBookCoverLayoutPreview(layoutConfigService: LayoutConfigService, productSku: String,
                              layoutName: String?): LayoutPreview {
    val allPreviews = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.COVER)
    val previewPages = findLayoutPreviewPage(allPreviews, layoutName)
    return if (previewPages != null) {
        LayoutPreview.createInstance(true, previewPages)
    } else {
        // An unknown layout name falls back to the default cover, then to the first one.
        LayoutPreview.createInstance(true, allPreviews.find { it.isDefault } ?: allPreviews.first())
    }
}

fun getBookCoverLayoutPreviews(layoutConfigService: LayoutConfigService, productSku: String): List<LayoutPreview> {
    val pages = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.COVER)
    return pages.map { previewPages ->
        LayoutPreview.createInstance(true, previewPages)
    }
}

/**
 * Function gets available page layout previews for the inside page set.
 */
fun getBookPageLayoutPreviews(layoutConfigService: LayoutConfigService, productSku: String,
                              pageSideA: CreatorPageSide?, pageSideB: CreatorPageSide?): List<LayoutPreview> {
    // A null side counts as zero items, which yields the single EMPTY placeholder for that side.
    val pageSideAItemsCount = pageSideA?.items?.size ?: 0
    val pageSideALayouts = getPageSidePreviewLayouts(layoutConfigService, productSku, pageSideAItemsCount)
    val pageSideBItemsCount = pageSideB?.items?.size ?: 0
    val pageSideBLayouts = getPageSidePreviewLayouts(layoutConfigService, productSku, pageSideBItemsCount)

    val result = ArrayList<LayoutPreview>()
    // Builds every A/B combination: 2 layouts for side A and 3 for side B give 6 previews, and
    // none if either side has no layouts.
    pageSideALayouts.forEach { pageALayout ->
        pageSideBLayouts.forEach { pageBLayout ->
            result.add(LayoutPreview.createInstance(false, pageALayout, pageBLayout))
        }
    }
    return result
}

fun getBookCoverLayoutPreviewPage(layoutConfigService: LayoutConfigService, productSku: String,
                                  pageSide: CreatorPageSide): LayoutPreviewPage {
    // The cover layout name is read from the first item, so the side must not be empty.
    val layoutName = pageSide.items.first().layout
    val allPreviews = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.COVER)
    val previewPages = findLayoutPreviewPage(allPreviews, layoutName)

    return if (previewPages != null) {
        previewPages
    } else {
        // When the name matches nothing, layouts with the same item count are used. A single match
        // is taken as is; otherwise a default one is required, and first() throws if none of them
        // is default, including when nothing matches.
        val validPreviewPages = allPreviews.filter { it.items.size == pageSide.items.size }
        if (validPreviewPages.size == 1) {
            validPreviewPages.first()
        } else {
            validPreviewPages.first { it.isDefault }
        }
    }
}

fun getPageSidePreviewLayouts(layoutConfigService: LayoutConfigService, productSku: String,
                              itemsCount: Int): List<LayoutPreviewPage> {
    val allPreviewItems = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.PAGE)
    return if (itemsCount == 0) {
        // The placeholder copies the size of the first PAGE preview, so at least one PAGE preview
        // must exist.
        val size = allPreviewItems.first().size
        val emptyItem = LayoutPreviewPage(LayoutPreviewType.PAGE, LAYOUT_PREVIEW_ID_EMPTY_PAGE, emptyList(), "", size)
        listOf(emptyItem)
    } else {
        try {
            allPreviewItems.filter { it.items.size == itemsCount }
        } catch (exception: IllegalStateException) {
            // Falls back to no layouts
            emptyList()
        }
    }
}

fun getBookPageLayoutPreviewPage(layoutConfigService: LayoutConfigService, productSku: String,
                                 pageSide: CreatorPageSide): LayoutPreviewPage {
    // An empty side gives a null name, which findLayoutPreviewPage matches against a preview with
    // no layout name.
    val pageSideItem = pageSide.items.firstOrNull()
    return getBookPageLayoutPreviewPage(layoutConfigService, productSku, pageSideItem?.layout)
}

fun getBookPageLayoutPreviewPage(layoutConfigService: LayoutConfigService, productSku: String,
                                 layoutName: String?): LayoutPreviewPage {
    val allPreviews = layoutConfigService.getPreviewPages(productSku, LayoutPreviewType.PAGE)
    val previewPages = findLayoutPreviewPage(allPreviews, layoutName)
    // Fallback order: named match, then the default preview, then the first preview; first()
    // throws on an empty list.
    return previewPages ?: allPreviews.find { it.isDefault } ?: allPreviews.first()
}

fun isBookPageNextLayoutAvailable(layoutConfigService: LayoutConfigService, productSku: String,
                                  pageSide: CreatorPageSide): Boolean {
    val maxPhotosCount = layoutConfigService.getMaxPreviewPagePhotosCount(productSku, LayoutPreviewType.PAGE)
    // Another layout is available only while the side holds fewer items than the largest PAGE
    // preview allows.
    return pageSide.items.size < maxPhotosCount
}

fun getSuitablePageLayoutPreviewName(layoutConfigService: LayoutConfigService,
                                     imageInfoCache: ProductImageInfoCache,
                                     productSku: String, pageItem: ProductEditItem): String? {
    // Wraps the single item in a list so it goes through the same item-count lookup as a full
    // page.
    val pageParts = imageInfoCache.retrieveItemsArray(listOf(pageItem))
    val allPageLayouts = getSuitablePageLayoutPreview(layoutConfigService, productSku, pageParts)
    return allPageLayouts.layout
}

fun getSuitablePageLayoutPreview(layoutConfigService: LayoutConfigService,
                                 imageInfoCache: ProductImageInfoCache,
                                 productSku: String, pageItems: List<ProductEditItem>): LayoutPreviewPage {
    val pageParts = imageInfoCache.retrieveItemsArray(pageItems)
    return getSuitablePageLayoutPreview(layoutConfigService, productSku, pageParts)
}

fun getSuitableNextPageLayoutPreview(layoutConfigService: LayoutConfigService,
                                     imageInfoCache: ProductImageInfoCache,
                                     productSku: String, pageInfo: PhotobookEditPageInfo): LayoutPreviewPage {
    // Image info comes from path URIs rather than items, so the next page's layout can be chosen
    // from the pending images.
    val pageParts = imageInfoCache.retrievePathArray(pageInfo.nextLayoutItemsPathUri)
    return getSuitablePageLayoutPreview(layoutConfigService, productSku, pageParts)
}

fun getSuitablePreviousPageLayoutPreview(layoutConfigService: LayoutConfigService,
                                         imageInfoCache: ProductImageInfoCache,
                                         productSku: String, pageInfo: PhotobookEditPageInfo): LayoutPreviewPage {
    val pageParts = imageInfoCache.retrievePathArray(pageInfo.previousLayoutItemsPathUri)
    return getSuitablePageLayoutPreview(layoutConfigService, productSku, pageParts)
}

private fun getSuitablePageLayoutPreview(layoutConfigService: LayoutConfigService,
                                         productSku: String,
                                         pageParts: ProductImageInfoCache.ImageInfoArray): LayoutPreviewPage {
    // Candidates must hold exactly as many items as there are image parts; zero parts yields only
    // the EMPTY placeholder.
    val allPageLayouts = getPageSidePreviewLayouts(layoutConfigService, productSku, pageParts.size)
    val bestMatchedLayouts = findBestMatchedLayoutPreviews(allPageLayouts, pageParts)
    // first() throws if findBestMatchedLayoutPreviews returns an empty list.
    return bestMatchedLayouts.find { it.isDefault } ?: bestMatchedLayouts.first()
}

private fun findLayoutPreviewPage(allPreviews: List<LayoutPreviewPage>, layoutName: String?): LayoutPreviewPage? {
    // A null or empty name matches the first preview whose layout is also null or empty; any other
    // name needs an exact match.
    return if (layoutName.isNullOrEmpty()) {
        allPreviews.find { it.layout.isNullOrEmpty() }
    } else {
        allPreviews.find { it.layout == layoutName }
    }
}
