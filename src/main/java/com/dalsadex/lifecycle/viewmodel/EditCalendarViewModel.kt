package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalsadex.App
import com.dalsadex.ProductConstants
import com.dalsadex.api.ApiResponseListener
import com.dalsadex.data.api.local.CalendarAssetsConfig
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.util.ProductEditHelper

/**
 * [EditProductViewModel] of the calendars: loads the calendar's background images (cover and
 * months) from the config API and places photos dropped on its pages.
 */
class EditCalendarViewModel : EditProductViewModel() {

    lateinit var publicConfigApi: PublicConfigAPIProvider

    val assetsLiveData = MutableLiveData<LoaderLiveDataResult<CalendarAssetsConfig>>()

    /**
     * A calendar whose variant has a cover layout gets one cover item per cover photo slot (the
     * creator's cover row shows them; the gallery takes their presence as "already filled").
     */
    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        layoutConfigService.getFirstPreviewPage(getVariantSku(), LayoutPreviewType.COVER)?.let {
            ProductEditHelper.createCoverItems(productEditInfo, ProductConstants.PRODUCT_SKU_SQUARE_COVER, it.items.size, false)
        }
        return super.onFillProductEditInfo(arguments)
    }

    override fun onProductEditInfoReady() {
        super.onProductEditInfoReady()

        // Loaded once per view model; a failed load is retried through loadAssets.
        loadAssets()
    }

    /**
     * Loads the assets of the calendar being edited. The last loaded assets stay in the result
     * while a reload runs.
     */
    fun loadAssets() {
        val current = assetsLiveData.value?.data
        assetsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = current))
        publicConfigApi.getCalendarAssetsConfig(getVariantSku(), App.instance.apiLanguage)
            .enqueue(object : ApiResponseListener<CalendarAssetsConfig> {
                override fun onSuccess(result: CalendarAssetsConfig) {
                    assetsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
                }

                override fun onFailure(exception: Exception) {
                    assetsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = current, error = exception))
                }
            })
    }

    /**
     * A gallery photo dropped on an item becomes its photo; a page item dropped on another swaps
     * the two. Returns false when the drop changed nothing.
     */
    fun moveItem(item: Any?, destInfo: CreatorPageItemInfo): Boolean {
        val destItem = destInfo.editItem ?: return false
        return when (item) {
            is ImageSource -> {
                editProduct { setItemPhoto(destItem, item) }
                true
            }
            is CreatorPageItemInfo -> {
                val srcItem = item.editItem ?: return false
                swapEditItems(srcItem, destItem)
            }
            else -> false
        }
    }
}
