package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import java.util.Calendar

/**
 * Images of one gallery album for the images grid: subclasses load them from their source and post
 * them as gallery items, one divider per day followed by that day's images.
 */
abstract class BaseGalleryImagesViewModel : ViewModel() {

    val imagesLiveData = MutableLiveData<LoaderLiveDataResult<MutableList<GalleryItem>?>?>()

    /**
     * Id of the loader results this model posts, so an error can be told apart.
     */
    abstract val loaderId: Int

    abstract fun load()

    /**
     * True while the source holds images not loaded yet.
     */
    open fun isHasMore(): Boolean = false

    /**
     * Images keep their order; a new divider starts whenever the calendar day changes. Undated
     * images share one undated divider per run.
     */
    protected fun createGalleryItems(images: List<GalleryImage>): MutableList<GalleryItem> {
        val items = ArrayList<GalleryItem>(images.size + 8)
        val calendar = Calendar.getInstance()
        var divider: GalleryDividerItem? = null
        var dividerDay: Long? = null
        for (image in images) {
            val day = image.date?.let {
                calendar.time = it
                calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
            }
            if (divider == null || day != dividerDay) {
                divider = GalleryDividerItem(image.date)
                dividerDay = day
                items.add(divider)
            }
            divider.items.add(image)
            items.add(GalleryImageItem(divider, image))
        }
        return items
    }
}
