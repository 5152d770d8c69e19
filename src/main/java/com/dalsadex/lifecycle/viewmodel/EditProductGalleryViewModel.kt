/*
 * Backs a gallery drawer that lists the photos of a parent EditProductViewModel's edit info, each
 * with how many items of one variant use it. variantSku must be assigned and init called before
 * the filter setter or the list build runs, since both read lateinit fields. The filter and the
 * edited item id are kept in SavedStateHandle. init registers an observer on the parent so that
 * each finished edit-info update rebuilds the list, and onCleared removes it.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalsadex.adapter.EditProductGalleryAdapter.GalleryPhotoItem
import com.dalsadex.data.domain.GalleryDrawerPhotoFilter
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper

class EditProductGalleryViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    val photosLiveData = MutableLiveData<List<GalleryPhotoItem>>()
    lateinit var variantSku: String
    private lateinit var editViewModel: EditProductViewModel

    /**
     * A missing key reads as null, and assigning null stores null under the key.
     */
    var editItemId: Long?
        get() {
            return if (savedState.contains("EditItemId")) savedState["EditItemId"] else null
        }
        set(value) {
            savedState["EditItemId"] = value
        }

    /**
     * Falls back to ALL when nothing is saved, and the setter returns early on an unchanged value,
     * so no rebuild or analytics event fires.
     */
    var itemsFilter: GalleryDrawerPhotoFilter
        get() {
            return savedState["ItemsFilter"] ?: GalleryDrawerPhotoFilter.ALL
        }
        set(value) {
            if (itemsFilter == value) {
                return
            }
            savedState["ItemsFilter"] = value
            updatePhotoList()

            val config = editViewModel.config
            AnalyticsEventHelper.onBooksGalleryFilterClick(config.trackingConfig, value)
        }

    fun init(editViewModel: EditProductViewModel) {
        this.editViewModel = editViewModel
        editViewModel.updateEditInfoLiveData.observeForever(editInfoObserver)
        updatePhotoList()
    }

    private fun updatePhotoList() {
        val photoList = ArrayList<GalleryPhotoItem>()
        val editInfo = editViewModel.productEditInfo
        val filter = itemsFilter

        // Get items images, which used in edit info.
        val images = editInfo.groupItem?.groupImageSources
            ?: ProductEditHelper.createProductEditInfoSourcesFromItems(editInfo)

        // Sort images by select time, newest first.
        val sortedImages = images.sortedByDescending { it.selectTime }

        for (image in sortedImages) {
            // Counts only non-temporary items of this variant; an image used by two such items and
            // one temporary item gets 2. USED keeps images with a nonzero count, UNUSED keeps
            // those with zero, and ALL keeps every image.
            val count = editInfo.items.count { it.imageSource == image && it.variantSku == variantSku && !it.isTemporary }
            if (filter == GalleryDrawerPhotoFilter.USED) {
                if (count == 0) {
                    continue
                }
            } else if (filter == GalleryDrawerPhotoFilter.UNUSED) {
                if (count != 0) {
                    continue
                }
            }
            photoList.add(GalleryPhotoItem(image, count))
        }
        // postValue lets this run off the main thread, with observers receiving the list later on
        // the main thread.
        photosLiveData.postValue(photoList)
    }

    override fun onCleared() {
        super.onCleared()

        // observeForever is not tied to any lifecycle, so without this the parent would keep
        // calling this observer after clearing.
        editViewModel.updateEditInfoLiveData.removeObserver(editInfoObserver)
    }

    /**
     * Only the FINISH state triggers a rebuild, and null results or other states are ignored.
     */
    private val editInfoObserver = Observer<LiveDataExecuteResult<EditProductViewModel.ProductEditInfoUpdate>?> {
        if (it?.state == LiveDataExecuteState.FINISH) {
            updatePhotoList()
        }
    }
}
