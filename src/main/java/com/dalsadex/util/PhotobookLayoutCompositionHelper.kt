/*
 * Plans and applies automatic photo layouts to the inner pages of a photobook. The gating overload
 * of createBookPagesAutoLayouts checks remote config and the book shape. The worker overload then
 * asks calculatePagesAutoLayoutSizes how many photos each page side gets, fills each side with
 * existing or newly created items and group images, and picks a layout per side through
 * findBestMatchedLayouts, which scores layouts by how well slot shapes match image orientations.
 * The worker rewrites editInfo.items and editInfo.deletedItems in place: cover items stay first
 * and page items follow in planning order.
 */
package com.dalsadex.util

import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.RemoteConfigService
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Per-image weights used by calculateLayoutPreviewWeight: an image that lands in a slot of its own
 * shape scores 100, one that lands in the fallback slot class scores 50, and one left over scores
 * 10.
 */
private const val LAYOUT_WEIGHT_MULTIPLIER_BEST = 100
private const val LAYOUT_WEIGHT_MULTIPLIER_NORMAL = 50
private const val LAYOUT_WEIGHT_MULTIPLIER_LESS = 10

/**
 * When a portrait book's base plan is one photo per page, the first pass adds bigger pages only if
 * at least this many photos exceed the minimum image limit.
 */
private const val START_NEXT_LAYOUT_MIN_PAGES_COUNT = 3


/**
 * Returns false and leaves editInfo untouched when auto composition is off in remote config or the
 * SKU is not a portrait, square or landscape book; otherwise it runs the worker and returns true.
 * All three kinds share the full-page interval and differ only in the multi-photo interval.
 */
fun createBookPagesAutoLayouts(layoutConfigService: LayoutConfigService,
                               imageInfoCache: ProductImageInfoCache,
                               config: ProductVariantConfig,
                               editInfo: ProductEditInfo
): Boolean {
    if (!RemoteConfigService.isAutoCompoActive()) {
        return false
    }
    val sku = config.sku
    var fullPageInterval = 0
    var multiPageInterval = 0
    val isPortraitBook = ProductHelper.isPortraitBookProduct(sku)
    if (isPortraitBook) {
        fullPageInterval = RemoteConfigService.getAutoCompoBookFullPageInterval()
        multiPageInterval = RemoteConfigService.getAutoCompoPortraitBookMultiPageInterval()
    } else if (ProductHelper.isRegularSquareBookProduct(sku) || ProductHelper.isLargeSquareBookProduct(sku)) {
        fullPageInterval = RemoteConfigService.getAutoCompoBookFullPageInterval()
        multiPageInterval = RemoteConfigService.getAutoCompoSquareBookMultiPageInterval()
    } else if (ProductHelper.isLandscapeBookProduct(sku)) {
        fullPageInterval = RemoteConfigService.getAutoCompoBookFullPageInterval()
        multiPageInterval = RemoteConfigService.getAutoCompoLandscapeBookMultiPageInterval()
    } else {
        return false
    }
    createBookPagesAutoLayouts(
        layoutConfigService,
        imageInfoCache,
        config,
        editInfo,
        fullPageInterval,
        multiPageInterval,
        isPortraitBook
    )
    return true
}

/**
 * Page sides are planned and then filled in order. Existing non-cover items are consumed first, so
 * their images carry over, and any items left unconsumed end up in deletedItems.
 */
fun createBookPagesAutoLayouts(layoutConfigService: LayoutConfigService,
                               imageInfoCache: ProductImageInfoCache,
                               config: ProductVariantConfig,
                               editInfo: ProductEditInfo,
                               fullPageInterval: Int,
                               multiPageInterval: Int,
                               isPortraitBook: Boolean) {
    
    val sku = config.sku

    val groupItem = editInfo.groupItem
    // A working copy: images are removed as they are assigned, so an image handed out from the
    // pool is not handed out again.
    val groupUnusedImages = groupItem?.groupImageSources?.toMutableList() ?: mutableListOf()

    // The plan covers at least the minimum image count even when there are fewer group images; the
    // extra sides get items with no image.
    val imagesCount = groupUnusedImages.size.coerceAtLeast(config.imageSelectionConfig.imagesMinLimit)
    // Single-photo layouts are looked up to find a full-page one. If none is named
    // page_1_fullpage, FULLPAGE or page_1_big, the planner gets a full-page interval of 0, which
    // turns off full-page sides.
    val layoutPreviewSinglePages = getPageSidePreviewLayouts(layoutConfigService, sku, 1)
    // find a single photo layout with a full page side image
    val fullPageFirstLayout = layoutPreviewSinglePages.firstOrNull { page ->
        (page.layout == "page_1_fullpage"
                || page.layout == "FULLPAGE"
                || page.layout == "page_1_big"
                )
    }

    // create a list of pages and their photos by interval setting
    val pagesAutoLayoutSettings = calculatePagesAutoLayoutSizes(
        layoutConfigService,
        config,
        if (fullPageFirstLayout != null) fullPageInterval else 0,
        multiPageInterval,
        isPortraitBook,
        imagesCount)

    // split cover items from page items
    val nonCoverUnusedItems = mutableListOf<ProductEditItem>()
    // Covers keep their original order and come first in the result; page sides are appended after
    // them as they are filled.
    val preservedCoverItems = mutableListOf<ProductEditItem>()
    for (pageItem in editInfo.items) {
        if (ProductHelper.isProductCover(pageItem.variantSku)) {
            preservedCoverItems.add(pageItem)
        } else {
            nonCoverUnusedItems.add(pageItem)
        }
    }

    // use registry to hold the exact page layouts to be used for each same size pages
    val usedLayoutByPageSize = mutableMapOf<Int, String?>()
    // This fallback name is used only to tell full-page layouts apart from other single-photo
    // layouts below.
    val fullPageLayout = fullPageFirstLayout?.layout
        ?: if (!ProductHelper.isMiniBookProduct(sku)) "page_1_fullpage" else "FULLPAGE"

    for (pageSetting in pagesAutoLayoutSettings) {
        val pageLayoutPreviews =  getPageSidePreviewLayouts(layoutConfigService, sku,  pageSetting.size)

        // In case if we have many cases for single photo page layouts select preferred one:
        // 1. if fullpage is requested to use, select exactly full page layout
        // 2. otherwise, select all non-fullpage layouts
        val preferredPageLayouts = if (pageSetting.size == 1 && pageLayoutPreviews.size > 1) {
            val singlePageRenewed = mutableListOf<LayoutPreviewPage>()
            if (pageSetting.isFullPage) {
                pageLayoutPreviews.forEach { layoutPreview ->
                    if (layoutPreview.layout == fullPageLayout) {
                        singlePageRenewed.add(layoutPreview)
                    }
                }
            } else {
                pageLayoutPreviews.forEach { layoutPreview ->
                    if (layoutPreview.layout != fullPageLayout) {
                        singlePageRenewed.add(layoutPreview)
                    }
                }
            }
            // If the filter leaves nothing, all single-photo layouts stay candidates.
            if (singlePageRenewed.isEmpty()) {
                pageLayoutPreviews.toList()
            } else {
                singlePageRenewed
            }
        } else {
            pageLayoutPreviews.toList()
        }

        // Existing non-cover items are reused in order before new ones are created. An item that
        // already holds an image keeps it, and that image is taken out of the pool; an empty item
        // gets the next pool image, or null once the pool is empty.
        var pageSideItems = List(pageSetting.size) { idx ->
            val resItem = if (nonCoverUnusedItems.isNotEmpty()) {
                nonCoverUnusedItems.removeFirst()
            } else {
                editInfo.createItem()
            }
            // extract grouped photos from unused
            if (resItem.imageSource != null) {
                groupUnusedImages.remove(resItem.imageSource)
            } else {
                resItem.imageSource = groupUnusedImages.removeFirstOrNull()
            }
            resItem
        }
        val pageSideItemsPathUris = pageSideItems.map { it.pathUri }
        val bestMatchedLayouts = findBestMatchedLayouts(imageInfoCache, preferredPageLayouts, pageSideItemsPathUris)
        // in case if previous same page side used cached layout, rotate next one
        val usedLayout = usedLayoutByPageSize[pageSetting.size]
        // Rotates among equally scored layouts. indexOfFirst returns -1 when this side size has no
        // recorded layout or the recorded one is not among the best, and that selects index 0.
        // With best matches [A, B, C] and B used last time, C is chosen; after C, the choice wraps
        // to A.
        val sameSizeLayoutNextIndex = bestMatchedLayouts.indexOfFirst { it.layout == usedLayout }
        val selectedLayoutIndex = if (sameSizeLayoutNextIndex + 1 >= bestMatchedLayouts.size) {
            0
        } else {
            sameSizeLayoutNextIndex + 1
        }
        val selectedLayoutPreview = bestMatchedLayouts[selectedLayoutIndex]
        usedLayoutByPageSize[pageSetting.size] = selectedLayoutPreview.layout
        // The items pass through allocateLayoutItems only when isAllocateLayoutItemsRequired asks
        // for it; any null entries in its result are dropped, so the side can end up with fewer
        // items.
        if (isAllocateLayoutItemsRequired(selectedLayoutPreview)) {
            pageSideItems = allocateLayoutItems(
                imageInfoCache,
                selectedLayoutPreview,
                pageSideItems,
                pageSideItemsPathUris
            ).filterNotNull()
        }
        pageSideItems.forEach { it.layout = selectedLayoutPreview.layout }
        // put them in result list
        preservedCoverItems.addAll(pageSideItems)
    }

    // Non-cover items still left after all sides are filled become deletedItems.
    editInfo.items = preservedCoverItems
    editInfo.deletedItems = nonCoverUnusedItems
}

fun findBestMatchedLayouts(imageInfoCache: ProductImageInfoCache, layoutPreviews: List<LayoutPreviewPage>, itemsPathUris: List<String?>): List<LayoutPreviewPage> {
    // Each item's path URI is resolved to cached image info before scoring.
    val imagePathsInfoArray = imageInfoCache.retrievePathArray(itemsPathUris)
    return findBestMatchedLayoutPreviews(layoutPreviews, imagePathsInfoArray)
}

fun findBestMatchedLayoutPreviews(layoutPreviews: List<LayoutPreviewPage>, imagesInfo: ProductImageInfoCache.ImageInfoArray): List<LayoutPreviewPage> {
    // Images are counted as landscape or square, and all the rest as portrait.
    val linearImagesCount = imagesInfo.landscapeCount
    val squareImagesCount = imagesInfo.squareCount
    val partraitLinearImagesCount = imagesInfo.size - linearImagesCount - squareImagesCount
    val scoreByLayout = mutableMapOf<LayoutPreviewPage, Int>()
    layoutPreviews.forEach { layoutPreview ->
        var linearCount = 0
        var squareCount = 0
        layoutPreview.items.forEach { layoutPreviewItem ->
            val layoutItemTransform = layoutPreviewItem
            // Slot sides are compared at two decimals, so a 1.004 by 1.0 slot counts as square. A
            // wider slot is landscape, and any other non-square slot is portrait.
            val linearLayoutItem = (layoutItemTransform.size.width * 100).roundToInt() > (layoutItemTransform.size.height * 100).roundToInt()
            if (linearLayoutItem) {
                linearCount++
            } else if ((layoutItemTransform.size.width * 100).roundToInt() == (layoutItemTransform.size.height * 100).roundToInt()) {
                squareCount++
            }
        }
        val partraitCount = layoutPreview.items.size - linearCount - squareCount
        var layoutPreviewScore = 0
        // Each image class scores against slots of its own shape, with square slots as fallback;
        // square images use any non-square slot as fallback. For example, two landscape images and
        // one square image score 200 + 100 = 300 against slots wide, wide, square, but 20 + 50 =
        // 70 against three portrait slots.
        if (linearImagesCount > 0) {
            layoutPreviewScore += calculateLayoutPreviewWeight(linearImagesCount, linearCount, squareCount)
        }
        if (partraitLinearImagesCount > 0) {
            layoutPreviewScore += calculateLayoutPreviewWeight(partraitLinearImagesCount, partraitCount, squareCount)
        }
        if (squareImagesCount > 0) {
            layoutPreviewScore += calculateLayoutPreviewWeight(squareImagesCount, squareCount, partraitCount + linearCount)
        }
        scoreByLayout[layoutPreview] = layoutPreviewScore
    }
    // All layouts tied at the top score are returned in input order, which lets the caller rotate
    // among them.
    val maxScore = scoreByLayout.values.max()
    return layoutPreviews.filter { scoreByLayout[it] == maxScore }
}

/**
 * Fills exact slots first, then fallback slots, and counts the rest as misfits. For 3 images with
 * 1 exact slot and 1 fallback slot, the weight is 100 + 50 + 10 = 160.
 */
private fun calculateLayoutPreviewWeight(imageCount: Int, previewScoreClass: Int, previewScoreClassAdditional: Int): Int {
    val exactClassFitCount = previewScoreClass.coerceAtMost(imageCount)
    val imageCountClassLess = imageCount - exactClassFitCount
    val additionalClassFattCount = previewScoreClassAdditional.coerceAtMost(imageCountClassLess)
    val imageCountClassMore = imageCountClassLess - additionalClassFattCount
    return exactClassFitCount * LAYOUT_WEIGHT_MULTIPLIER_BEST +
            additionalClassFattCount * LAYOUT_WEIGHT_MULTIPLIER_NORMAL +
            imageCountClassMore * LAYOUT_WEIGHT_MULTIPLIER_LESS
}

/**
 * Returns one PageLayout per page side, holding a photo count and a full-page flag. The first pass
 * fills pages left to right with the base count, plus periodic full pages and pages with one extra
 * photo. The second pass enlarges existing pages until every photo is placed or no page can grow.
 */
fun calculatePagesAutoLayoutSizes(layoutConfigService: LayoutConfigService,
                                  config: ProductVariantConfig,
                                  fullPageInterval: Int,
                                  multiPageInterval: Int,
                                  isPortraitBook: Boolean,
                                  rawGroupImageCount: Int): MutableList<PageLayout> {
    val maxPageCount = ProductHelper.getPhotobookMaxPagesCount(layoutConfigService, config)
    val maxImagesPerPage = layoutConfigService.getMaxPreviewPagePhotosCount(config.sku, LayoutPreviewType.PAGE)
    val rawMaxImages = maxImagesPerPage * maxPageCount
    // The minimum limit is applied last, so it wins even over the page capacity.
    val finalImageCount = rawGroupImageCount.coerceAtMost(rawMaxImages).coerceAtLeast(config.imageSelectionConfig.imagesMinLimit)
    // The base count of photos per page is rounded down and kept at 1 or more; for example, 25
    // photos over 20 pages gives 1.
    var imagesPerPage = floor(finalImageCount / maxPageCount.toFloat()).toInt().coerceAtLeast(1)

    var imagesProcessed = 0
    // Full pages are off when the interval is 0 or when the base count already fills the largest
    // layout.
    var skipFullPageInterval = fullPageInterval == 0 || imagesPerPage == maxImagesPerPage
    // number of pages which may take one extra photo
    var startMultiCount = 0

    // For portrait books with multi-photo layouts at one photo per page, the photos above the
    // minimum limit become the budget for pages with one extra photo, unless there are fewer than
    // three. At a higher base count, full pages are turned off instead.
    if (isPortraitBook && maxImagesPerPage > 1) {
        if (imagesPerPage == 1) {
            startMultiCount = finalImageCount - config.imageSelectionConfig.imagesMinLimit
            if (startMultiCount < START_NEXT_LAYOUT_MIN_PAGES_COUNT) {
                startMultiCount = 0
            }
        } else {
            skipFullPageInterval = true
        }
    }
    // There is at most one page per photo, so fewer photos than pages yield fewer pages.
    var pagesLeft = finalImageCount.coerceAtMost(maxPageCount)
    val autoLayoutSettings = mutableListOf<PageLayout>()
    var pageIndex = 1
    while (pageIndex <= pagesLeft) {
        val layoutSetting = when {
            // Page numbers start at 1, so with an interval of 5, pages 5, 10 and 15 are full
            // pages. A page with one extra photo appears on multiples of multiPageInterval only
            // while budget remains and only if it stays within the photo total.
            skipFullPageInterval == false && pageIndex % fullPageInterval == 0 -> {
                PageLayout(1, true)
            }
            startMultiCount > 0 && pageIndex % multiPageInterval == 0 && (imagesProcessed + imagesPerPage + 1) <= finalImageCount -> {
                startMultiCount--
                PageLayout(imagesPerPage + 1, false)
            }
            else -> {
                PageLayout(imagesPerPage, false)
            }
        }
        autoLayoutSettings.add(layoutSetting)
        imagesProcessed += layoutSetting.size
        // finish filling images in pages when it's possible
        if (imagesProcessed == finalImageCount) {
            break
        }
        pageIndex++
    }
    // second pass
    // try to fix open slots by adding photos to already filled pages
    var increasedPageIndex = -1
    // The second pass grows pages one at a time, resuming after the last grown page and skipping
    // matches so that growth spreads out; the skip starts at multiPageInterval - 1. For example,
    // with 25 photos, 20 pages, full pages every 5th page and an interval of 3, the first pass
    // places 20 photos, and the first search skips indices 0 and 1 and grows index 2 to 2 photos.
    var skipSavedCount = multiPageInterval - 1
    var canUseIntermediate = false
    while (imagesProcessed < finalImageCount) {
        // find next page with the current size
        val nextPageIndex = findNextLayoutPageIndex(autoLayoutSettings, increasedPageIndex + 1, imagesPerPage, canUseIntermediate, skipSavedCount)
        // When no page of the current size is found, the target size rises and the skip shrinks,
        // but not below 1. Once the size reaches the layout maximum, the pass switches to
        // converting full pages; if that also finds nothing, the remaining photos stay unplaced.
        if (nextPageIndex == -1) {
            if (canUseIntermediate) {
                // no place for extra photos left
                break
            }
            imagesPerPage++
            if (imagesPerPage < maxImagesPerPage) {
                skipSavedCount--
                skipSavedCount = skipSavedCount.coerceAtLeast(1)
            } else {
                // continue with full pages only
                canUseIntermediate = true
                imagesPerPage = 1
            }
        } else {
            val increaseSideSetting = autoLayoutSettings[nextPageIndex]
            // A page already at the maximum cannot grow, so the pass ends here.
            if (increaseSideSetting.size >= maxImagesPerPage) {
                break
            }
            // Replacing the old size keeps the count exact. A full page turned into the largest
            // layout adds maxImagesPerPage - 1 photos at once.
            imagesProcessed -= increaseSideSetting.size
            // replace full page by the largest layout
            if (increaseSideSetting.isFullPage) {
                increaseSideSetting.size = maxImagesPerPage
                increaseSideSetting.isFullPage = false
            } else {
                increaseSideSetting.size++
            }
            imagesProcessed += increaseSideSetting.size
            increasedPageIndex = nextPageIndex
        }
    }

    return autoLayoutSettings
}

/**
 * Returns the first page whose size equals preferredSize, after passing over skipCount such
 * pages, searching from startIndex to the end and then wrapping from 0 to startIndex. Full pages
 * of that size also use up the skip. In normal mode only non-full pages are returned; with
 * allowIntermediate only full pages are returned. Returns -1 when none qualifies.
 */
private fun findNextLayoutPageIndex(pagesLayoutSettings: MutableList<PageLayout>, startIndex: Int, preferredSize: Int, allowIntermediate: Boolean, skipCount: Int): Int {
    var pagesToSkip = skipCount
    var pagesSize = pagesLayoutSettings.size
    var searchStartIndex = startIndex
    var searchRepeat = 0
    // search from the start index to the end, then from the beginning to the start index
    while (searchRepeat < 2) {
        var pageIndex = searchStartIndex
        while (pageIndex < pagesSize) {
            // Because && short-circuits, a skip is spent only on pages that pass the size and mode
            // checks. In normal mode, a full page of the preferred size therefore spends a skip
            // and is then rejected by the last check.
            if (pagesLayoutSettings[pageIndex].size == preferredSize
                && (!allowIntermediate || pagesLayoutSettings[pageIndex].isFullPage)
                && --pagesToSkip < 0
                && pagesLayoutSettings[pageIndex].isFullPage == allowIntermediate) {
                return pageIndex
            }
            pageIndex++
        }
        // The skip count is not reset for the second sweep, which covers indices 0 until
        // startIndex. A startIndex at the end of the list makes the first sweep empty.
        searchRepeat++
        searchStartIndex = 0
        pagesSize = startIndex
    }
    return -1
}
