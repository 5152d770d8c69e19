package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

/**
 * Images loaded page by page. [load] asks for the next queued page (the first page has a null key);
 * each page result adds its images to those already posted. A page is asked for once at a time.
 *
 * @param K the key the source gives for its next page
 */
abstract class BaseGalleryPagedImagesViewModel<K> : BaseGalleryImagesViewModel() {

    private val images = ArrayList<GalleryImage>()
    private var nextPageKey: K? = null
    private var isNextPageAdded = false
    private var isHasNextPage = true
    private var isLoading = false

    /**
     * Asks the source for the page of [pageKey]; the answer comes back through [postPageSuccess]
     * or [postPageError].
     */
    protected abstract fun loadPage(pageKey: K?)

    override fun isHasMore(): Boolean = isHasNextPage

    override fun load() {
        if (isLoading || !isHasNextPage) {
            return
        }
        isLoading = true
        isNextPageAdded = false
        imagesLiveData.value = LoaderLiveDataResult.createLoadInstance(loaderId, data = imagesLiveData.value?.data)
        loadPage(nextPageKey)
    }

    /**
     * Queues the page that follows the one being loaded.
     */
    protected fun addNextPage(pageKey: K) {
        nextPageKey = pageKey
        isNextPageAdded = true
    }

    protected fun postPageSuccess(pageKey: K?, items: List<GalleryImage>) {
        if (pageKey == null) {
            // The first page: start over.
            images.clear()
        }
        images.addAll(items)
        // Without a queued page the album is complete.
        isHasNextPage = isNextPageAdded
        isLoading = false
        imagesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(loaderId, data = createGalleryItems(images)))
    }

    /**
     * The images loaded so far stay and the failed page is asked for again on the next [load].
     */
    protected fun postPageError(error: Exception) {
        isLoading = false
        imagesLiveData.postValue(
            LoaderLiveDataResult.createErrorInstance(loaderId, null, createGalleryItems(images), error)
        )
    }
}
