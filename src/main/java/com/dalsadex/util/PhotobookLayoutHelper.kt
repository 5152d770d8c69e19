/*
 * Assigns layouts to the items of a photobook edit. defineBookLayout settles the cover items
 * against the product's cover previews first. It then repairs page layouts, and when there are
 * more pages than the product allows, it merges runs of single-photo pages into multi-photo
 * layouts. A multi-photo page is stored by giving one layout name to consecutive items of a sku,
 * so the item count of a layout (getPageLayoutItemsCount) decides how runs are grouped and how
 * many pages they save. getPageItemIndexInLayout reads that grouping back, and items are reordered
 * in place through ProductEditInfo when a layout's slots require it.
 */
package com.dalsadex.util

import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.AppService
import com.dalsadex.service.LayoutConfigService
import kotlin.math.ceil

/**
 * Returns the slot of the item at index within its multi-photo page. It counts earlier items of
 * the same sku, skipping other skus, until it meets one with a different layout, and takes that
 * count modulo the layout's item count. For "page_3_landscape" with five such earlier items, 5 % 3
 * = 2, which is the third slot.
 */
fun getPageItemIndexInLayout(itemInfoProvider: ProductInfoList, index: Int): Int {
    val itemInfo = itemInfoProvider.get(index)
    val layout = itemInfo.layout
    val layoutItemsCount = getPageLayoutItemsCount(layout)
    // Single-photo and unknown layouts (count 1 or 0) have only slot 0, and returning here keeps
    // the modulo below from dividing by zero.
    if (layoutItemsCount <= 1) return 0

    val sku = itemInfo.sku
    var skuItemsInLayoutCount = 0
    for (i in index - 1 downTo 0) {
        val prevItemInfo = itemInfoProvider.get(i)
        if (prevItemInfo.sku != sku) continue
        if (prevItemInfo.layout != layout) break

        skuItemsInLayoutCount++
    }
    return skuItemsInLayoutCount % layoutItemsCount
}

fun defineBookLayout(
    layoutConfigService: LayoutConfigService,
    imageInfoCache: ProductImageInfoCache,
    config: ProductVariantConfig,
    editInfo: ProductEditInfo
) {
    defineCoverLayout(layoutConfigService, config, editInfo)
    definePagesLayout(layoutConfigService, imageInfoCache, config, editInfo)
}


private fun defineCoverLayout(
    layoutConfigService: LayoutConfigService,
    config: ProductVariantConfig,
    info: ProductEditInfo
) {
    // Nothing is done when the edit expects no cover items.
    val coverItemsCount = ProductEditHelper.getCoverItemsCount(info)
    if (coverItemsCount == 0) {
        return
    }

    var coverItems = info.items
        .filter { ProductHelper.isProductCover(it.variantSku) && !it.isTemporary }
        .sortedBy { it.extra }

    // When the sorted extras start at 0 and end above 0, the covers with extra 0 are deleted from
    // the edit and dropped from the list, so only numbered covers remain.
    if (coverItems.size > 1 && coverItems.first().extra == 0 && coverItems.last().extra != 0) {
        coverItems.filter { it.extra == 0 }.forEach { item -> info.deleteItem(item) }
        coverItems = coverItems.filter { it.extra != 0 }
    }

    val coverLayoutPreview = findCoverLayoutPreview(layoutConfigService, config, coverItems, coverItemsCount)

    // The first page of the chosen preview decides how many cover items the book needs; with no
    // preview, the sku's default cover count is used.
    val itemsCount = coverLayoutPreview?.pages?.first()?.items?.size
        ?: ProductHelper.getBookDefaultCoversCount(config.sku)
    // When the existing covers already match both counts, they are only renumbered 1..n in extra
    // order and keep their current layouts.
    if (itemsCount == coverItems.size && itemsCount == coverItemsCount) {
        coverItems.forEachIndexed { index, item ->
            item.extra = index + 1
        }
        return
    }

    val coverLayout = if (itemsCount == 1 && ProductHelper.isLandscapeBookProduct(config.sku)) {
        "cover_landscape"
    } else {
        "cover"
    }
    // Otherwise cover items for itemsCount are created with the layout name chosen above.
    ProductEditHelper.createCoverItems(info, coverLayout, itemsCount, false)

    val coverPreviewLayout = getCoverPreviewLayout(config, coverLayoutPreview)
    if (!coverPreviewLayout.isNullOrEmpty()) {
        // Covers with extra above itemsCount keep their layout.
        val items =
            info.items.filter { ProductHelper.isProductCover(it.variantSku) && it.extra <= itemsCount }
        items.forEach {
            // Проставляем конкретный layout обложкам
            it.layout = coverPreviewLayout
        }
    }
}

/**
 * Picks the cover preview. Portrait books that are not pattern books match on the layouts their
 * covers carry, trying each distinct layout and logging those that have no preview, then fall back
 * to the sku's default cover layout or "cover_1_big". Other books match on the number of items on
 * a preview's first page, then on the sku's default cover count. The result can be null, and every
 * preview needs at least one page because first() throws on an empty list.
 */
private fun findCoverLayoutPreview(
    layoutConfigService: LayoutConfigService,
    config: ProductVariantConfig,
    coverItems: List<ProductEditItem>,
    itemsCount: Int
): LayoutPreview? {
    val previewLayoutList = getBookCoverLayoutPreviews(layoutConfigService, config.sku)
    val isPortraitBook = ProductHelper.isPortraitBookProduct(config.sku)
    if (isPortraitBook && !ProductHelper.isPatternBookProduct(config.sku)) {
        val coverLayouts = coverItems.map { it.layout }.toSet()
        for (coverLayout in coverLayouts) {
            val layoutPreview =
                previewLayoutList.firstOrNull { it.pages.first().layout == coverLayout }
            if (layoutPreview != null) return layoutPreview
            AppService.errorTracker?.logError("Product", Exception("Invalid book cover layout"),
                "${config.sku}: $coverLayout")
        }

        layoutConfigService.getPreviewPages(config.sku, LayoutPreviewType.COVER)
        val defaultCoverLayout = getBookDefaultCoverLayout(
            layoutConfigService, config.sku, itemsCount
        ) ?: "cover_1_big"
        return previewLayoutList.firstOrNull {
            it.pages.first().layout == defaultCoverLayout
        }
    }

    val layoutPreview =
        previewLayoutList.firstOrNull { it.pages.first().items.size == itemsCount }
    if (layoutPreview != null) return layoutPreview

    AppService.errorTracker?.logError("Product", Exception("Invalid book cover amount"),
        "${config.sku}: $itemsCount")
    val defaultItemsCount = ProductHelper.getBookDefaultCoversCount(config.sku)
    return previewLayoutList.firstOrNull { it.pages.first().items.size == defaultItemsCount }
}

/**
 * Only portrait books and "book_15x10_soft" get a layout name, with "cover_1_big" or "FULLPAGE"
 * used when the preview gives none. For any other sku the null result leaves the created covers as
 * they are.
 */
private fun getCoverPreviewLayout(
    config: ProductVariantConfig,
    coverLayoutPreview: LayoutPreview?
): String? {
    val coverPreviewLayout = coverLayoutPreview?.pages?.first()?.layout
    return when {
        ProductHelper.isPortraitBookProduct(config.sku) -> {
            coverPreviewLayout.notNullAndNotEmptyOrElse { "cover_1_big" }
        }
        config.sku == "book_15x10_soft" -> {
            coverPreviewLayout.notNullAndNotEmptyOrElse { "FULLPAGE" }
        }
        else -> null
    }
}

private fun definePagesLayout(
    layoutConfigService: LayoutConfigService,
    imageInfoCache: ProductImageInfoCache,
    config: ProductVariantConfig,
    info: ProductEditInfo
) {
    val pageItems = info.items.filter { !ProductHelper.isProductCover(it.variantSku) }.toMutableList()
    if (pageItems.isEmpty()) {
        return
    }
    // Normalizing first repairs incomplete multi-photo runs, so the page count taken below
    // reflects valid groups.
    normalizePagesLayout(layoutConfigService, imageInfoCache, config.sku, pageItems)
    val pagesLimit = ProductHelper.getPhotobookMaxPagesCount(layoutConfigService, config)
    if (pageItems.size <= pagesLimit) {
        return
    }
    // Items per page needed to fit the limit, capped by the largest page layout the sku offers.
    // For example, 50 pages with a limit of 20 gives ceil(2.5) = 3.
    val maxItemsCount = ceil(pageItems.size / pagesLimit.toDouble()).toInt()
        .coerceAtMost(layoutConfigService.getMaxPreviewPagePhotosCount(config.sku, LayoutPreviewType.PAGE))
    var itemsCount = maxItemsCount
    // Tries the largest group size first and recounts the excess pages after each pass, so smaller
    // groups only cover what larger ones could not.
    while (itemsCount > 0) {
        val pagesCount = ProductEditHelper
            .getPhotobookPagesCount(ProductInfoList.createInstance(info)) - pagesLimit
        if (pagesCount <= 0) return

        // A group of one saves no page, so the loop stops here and leaves the rest to
        // forcePagesLayout.
        if (itemsCount == 1) break

        defineMultiPhotoPagesLayout(layoutConfigService, imageInfoCache, config.sku, info, pagesCount, itemsCount)
        itemsCount--
    }
    // Если многофоточных лейаутов не хватает, чтобы покрыть лимит, проставляем их принудительно
    forcePagesLayout(layoutConfigService, imageInfoCache, config.sku, info, pageItems.size - pagesLimit, maxItemsCount)
}

/**
 * Merges consecutive single-page items of skuId into groups of itemsCount until pagesCount pages
 * are saved; a group of n items fills one page and so saves n - 1. With pagesCount 4 and
 * itemsCount 3, it stops after two groups.
 */
private fun defineMultiPhotoPagesLayout(
    layoutConfigService: LayoutConfigService,
    imageInfoCache: ProductImageInfoCache,
    skuId: String,
    info: ProductEditInfo,
    pagesCount: Int,
    itemsCount: Int
) {
    val multiPhotoPageItems = mutableListOf<ProductEditItem>()
    var currentMultiPagesCount = 0
    for (i in 0 until info.count) {
        val item = info.getItem(i)
        if (item.variantSku != skuId) continue
        // An item already on a multi-photo page breaks the run, so groups only form from
        // consecutive single-page items.
        if (!ProductEditHelper.isSinglePageLayout(item.layout)) {
            multiPhotoPageItems.clear()
            continue
        }

        multiPhotoPageItems.add(item)
        if (multiPhotoPageItems.size < itemsCount) continue

        updatePageItemsLayout(layoutConfigService, skuId, imageInfoCache, info, multiPhotoPageItems)
        multiPhotoPageItems.clear()

        currentMultiPagesCount += itemsCount - 1
        if (pagesCount - currentMultiPagesCount <= 0) break
    }
}

private fun updatePageItemsLayout(
    layoutConfigService: LayoutConfigService,
    skuId: String,
    imageInfoCache: ProductImageInfoCache,
    info: ProductEditInfo,
    multiPhotoPageItems: MutableList<ProductEditItem>
) {
    val bestPreview = getSuitablePageLayoutPreview(layoutConfigService, imageInfoCache, skuId, multiPhotoPageItems)
    // When the preview needs items placed by slot, allocateLayoutItems gives the item for each
    // slot, and items are swapped in the edit so their order matches the slots.
    if (isAllocateLayoutItemsRequired(bestPreview)) {
        val multiPages =
            allocateLayoutItems(
                imageInfoCache, bestPreview, multiPhotoPageItems, multiPhotoPageItems.map { it.pathUri }
            )
        for (index in multiPhotoPageItems.indices) {
            val srcItem = multiPhotoPageItems[index]
            val item = multiPages[index]!!
            if (srcItem != item) {
                info.swapItems(info.items.indexOf(srcItem), info.items.indexOf(item))

                // The local list is swapped the same way, so later slots are compared against the
                // current order.
                val indexOfSrcItem = multiPhotoPageItems.indexOf(item)
                multiPhotoPageItems[index] = item
                multiPhotoPageItems[indexOfSrcItem] = srcItem
            }
        }
    }

    // Every item of the group gets the same layout name, which is how the group is read back as
    // one page.
    multiPhotoPageItems.forEach {
        it.layout = bestPreview.layout
    }
}

/**
 * Unlike defineMultiPhotoPagesLayout, this groups every item of skuId whatever its current layout,
 * until multiPagesCount pages are saved.
 */
private fun forcePagesLayout(
    layoutConfigService: LayoutConfigService,
    imageInfoCache: ProductImageInfoCache,
    skuId: String,
    info: ProductEditInfo,
    multiPagesCount: Int,
    itemsCount: Int
) {
    val multiPhotoPageItems = mutableListOf<ProductEditItem>()
    var currentMultiPagesCount = 0
    for (i in 0 until info.count) {
        val it = info.getItem(i)
        if (it.variantSku != skuId) continue

        multiPhotoPageItems.add(it)
        if (multiPhotoPageItems.size < itemsCount) continue

        // Once the quota is met, the run is no longer cleared, so every later item builds up in
        // it.
        if (currentMultiPagesCount < multiPagesCount) {
            updatePageItemsLayout(layoutConfigService, skuId, imageInfoCache, info, multiPhotoPageItems)
            multiPhotoPageItems.clear()

            currentMultiPagesCount += itemsCount - 1
        }
    }

    // Items left in the run, either a trailing partial group or all items after the quota, that
    // carry a multi-photo layout get a layout picked for that item alone.
    multiPhotoPageItems.forEach {
        if (ProductEditHelper.isSinglePageLayout(it.layout)) return@forEach
        it.layout = getSuitablePageLayoutPreviewName(layoutConfigService, imageInfoCache, skuId, it)
    }
}

/**
 * Walks the page items and re-picks layouts for items whose multi-photo group is incomplete, so
 * that each accepted run holds as many items as its layout names.
 */
private fun normalizePagesLayout(
    layoutConfigService: LayoutConfigService,
    imageInfoCache: ProductImageInfoCache,
    skuId: String,
    pageItems: MutableList<ProductEditItem>
) {
    var i = 0
    while (i < pageItems.size) {
        val item = pageItems[i]
        // From here on, i points to the item after the current one.
        i++

        val itemLayout = item.layout
        // An empty layout is kept when the sku offers a preview with no layout name; otherwise the
        // item gets a layout picked for it.
        if (itemLayout.isNullOrEmpty()) {
            val fullpageLayout = layoutConfigService.getPreviewPages(skuId, LayoutPreviewType.PAGE)
                .firstOrNull { it.layout.isNullOrEmpty() }
            if (fullpageLayout == null) {
                // У продукта нет FULL PAGE варианта, поэтому проставляем найденный лейаут
                item.layout = getSuitablePageLayoutPreviewName(layoutConfigService, imageInfoCache, skuId, item)
            }
            continue
        }

        val layoutItemsCount = getPageLayoutItemsCount(item.layout)
        // Single-photo and unknown layouts need no group check.
        if (layoutItemsCount <= 1) continue

        // This is the exclusive end of the group that starts at the current item. For an item at
        // index 4 with a 3-item layout, i is 5, the group covers 4..6, and layoutMaxIndex is 7; a
        // value past the list size means the tail is too short.
        val layoutMaxIndex = i + layoutItemsCount - 1
        // В конце не хватает страниц что бы раскидать корректно
        if (layoutMaxIndex > pageItems.size) {
            // Проставляем подходящий лейаут текущей и всем следующим фотографиям
            for (fixIndex in i - 1 until pageItems.size) {
                pageItems[fixIndex].layout =
                    getSuitablePageLayoutPreviewName(layoutConfigService, imageInfoCache, skuId, pageItems[fixIndex])
            }
            break
        }

        var hasOverflow = false
        // Every following item in the group must carry the same layout name.
        for (k in i until layoutMaxIndex) {
            if (item.layout != pageItems[k].layout) {
                hasOverflow = true
                break
            }
        }
        if (hasOverflow) {
            // Layout не совпадает со следующими фотографиями
            item.layout = getSuitablePageLayoutPreviewName(layoutConfigService, imageInfoCache, skuId, item)
        } else {
            // A complete group is skipped whole, and together with the increment at the loop's top
            // the walk lands on the item after it.
            i += layoutItemsCount - 1
        }
    }
}

/**
 * Number of photos each page layout holds. Unknown names give 0, which callers treat like a
 * single-photo page.
 */
private fun getPageLayoutItemsCount(layout: String?): Int {
    return when (layout) {
        null -> 1 // null => FULLPAGE
        "",
        "FULLPAGE",
        "page_1_big",
        "page_1_fullpage" -> 1
        "page_1_square", "page_1_landscape", "page_1_portrait" -> 1
        "page_2_square", "page_2_portrait", "page_2_landscape" -> 2
        "page_3_landscape_big", "page_3_landscape", "page_3_original" -> 3
        else -> 0 // Unknown layout
    }
}
