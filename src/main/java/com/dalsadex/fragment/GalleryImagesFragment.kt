/*
 * Shows one album's images as a paged grid and turns taps into selection changes in the activity's
 * shared GalleryViewModel. Each subclass supplies the loading view model, the picture source, the
 * header and the album key. Loaded pages flow from viewModel.imagesLiveData through
 * onImagesChanged into the adapter and the preloader or error views. Scrolling near the end calls
 * load() again. Any change to the shared selection redraws the grid, because every cell reads its
 * checked state and usage count from GalleryViewModel through this fragment's listener methods.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.GalleryPhotoPreviewActivity
import com.dalsadex.adapter.GalleryImageViewAdapter
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseGalleryImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

/**
 * The images of one album of a gallery source. A tap selects or unselects an image (or a whole
 * day, or the album) in the activity's GalleryViewModel, within its selection limits; a long
 * press opens the photo preview. More images load as the grid nears its end.
 */
abstract class GalleryImagesFragment :
    GalleryFragment<GalleryItem, GalleryImageViewAdapter>(true),
    GalleryImageViewAdapter.GalleryImageAdapterListener {

    lateinit var propertiesService: PropertiesService

    /**
     * Per-fragment model that loads the album in pages. Its loaderId tags its errors, so
     * onErrorRetryClick can tell its retries from other error ids.
     */
    protected abstract val viewModel: BaseGalleryImagesViewModel

    /**
     * Passed with every GalleryViewModel call, so selections and usage counts are kept per source.
     * It also tells the adapter whether images are downloadable.
     */
    protected abstract val pictureSource: GalleryPictureSource

    protected abstract val headerTitle: String?

    /**
     * Id of the album shown, in the source's terms.
     */
    protected abstract val albumKey: String

    /**
     * A container view covers the view it replaces with the window background.
     */
    protected open val isContainerView = false

    /**
     * Activity-scoped, so every album fragment of the activity reads and changes the same
     * selection.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    /**
     * Derived from the adapter's current items with divider entries dropped: [divider, a, b,
     * divider, c] gives [a, b, c]. It is empty before the adapter exists.
     */
    private val images: List<GalleryImage>
        get() = gridAdapter?.listItems?.mapNotNull { (it as? GalleryImageItem)?.image } ?: emptyList()

    /**
     * The fragment is passed as the listener, so the adapter asks it for click handling, selection
     * state and usage counts.
     */
    override fun createGridAdapter(inflater: LayoutInflater): GalleryImageViewAdapter {
        return GalleryImageViewAdapter(
            inflater,
            pictureSource.isDownloadable(),
            columnWidth,
            headerTitle,
            this,
            pictureSource
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (isContainerView) {
            // Reads the theme's window background so a container view is opaque over the view it
            // covers. The typed array is recycled once the drawable is taken.
            val background = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            view.background = background.getDrawable(0)
            background.recycle()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paging is checked on every scroll, in either direction.
        gridView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadMoreIfNeeded(recyclerView)
            }
        })
        // Bound to viewLifecycleOwner, so the observers go away with the view and are added again
        // when the view is recreated.
        viewModel.imagesLiveData.observe(viewLifecycleOwner, ::onImagesChanged)
        // A selection change made anywhere redraws all cells, since any of them may show the
        // changed state.
        galleryViewModel.selectedImagesLiveData.observe(viewLifecycleOwner) {
            gridAdapter?.notifyDataSetChanged()
        }
        // A model kept from an earlier view already holds its images.
        if (viewModel.imagesLiveData.value == null) {
            viewModel.load()
        }
    }

    override fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
        // Only errors raised by the image loader are retried here. Any other id is passed on to
        // the base class.
        if (errorId == viewModel.loaderId) {
            viewModel.load()
        } else {
            super.onErrorRetryClick(errorId, extra)
        }
    }

    private fun onImagesChanged(result: LoaderLiveDataResult<MutableList<GalleryItem>?>?) {
        // A cleared result empties the grid and leaves the preloader and error views as they are.
        if (result == null) {
            gridAdapter?.updateItems(null)
            return
        }
        when (result.state) {
            LiveDataState.LOAD -> {
                hideError()
                // Images already shown stay visible while more load.
                if (result.data.isNullOrEmpty()) showPreloader() else hidePreloader()
            }
            LiveDataState.FINISH -> {
                hideError()
                hidePreloader()
            }
            LiveDataState.ERROR -> {
                hidePreloader()
                showError(viewModel.loaderId, result.arguments, result.error ?: IllegalStateException())
            }
        }
        val items = result.data
        // While loading without data, the shown items stay. Once finished or failed, the items are
        // replaced even by null, which clears the grid. Select-all is only offered with at least
        // one item.
        if (items != null || result.state != LiveDataState.LOAD) {
            gridAdapter?.updateItems(items)
            gridAdapter?.isSelectAllEnabled = !items.isNullOrEmpty()
        }
        if (items != null) {
            // The empty-grid text is set only once data exists, so an album that has not loaded
            // yet does not show it.
            initEmptyGridText(R.string.gallery_empty)
        }
    }

    private fun loadMoreIfNeeded(recyclerView: RecyclerView) {
        // Paging only works with a grid layout manager; otherwise this returns without loading.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val adapter = gridAdapter ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val state = viewModel.imagesLiveData.value?.state
        // Skipped while a load runs, which avoids duplicate requests, and after an error, where
        // the retry button takes over. With 100 items the next page loads once position 88 is
        // visible.
        if (state != LiveDataState.LOAD && state != LiveDataState.ERROR &&
            lastVisible >= adapter.itemCount - LOAD_MORE_THRESHOLD && viewModel.isHasMore()
        ) {
            viewModel.load()
        }
    }

    /**
     * Selects the images unless all of them are selected already; then unselects them.
     */
    private fun toggleSelection(images: List<GalleryImage>) {
        // Nothing is toggled and no message or warning is shown.
        if (images.isEmpty()) return
        // Partly selected groups get fully selected; only a fully selected group is unselected. Of
        // a day with 3 images, 2 selected, all 3 end up selected. Pressing again unselects all 3.
        val state = if (galleryViewModel.isAllImagesSelected(pictureSource, images)) {
            galleryViewModel.unselectImages(pictureSource, images)
        } else {
            galleryViewModel.selectImages(pictureSource, images)
        }
        onSelectionState(state)
    }

    private fun onSelectionState(state: GalleryViewModel.SelectionState) {
        // The GalleryViewModel may send both a dialog message and a toast warning for one
        // selection change.
        val message = state.completeMessage
        if (message != null) {
            MessageDialogFragment.Builder()
                .setTitle(message.title)
                .setMessage(message.message)
                .build()
                .show(handler, parentFragmentManager, FRAGMENT_TAG_SELECTION_MESSAGE)
        }
        // Each warning level maps to one string. Null means no toast.
        val warningId = when (state.waring) {
            GalleryViewModel.SelectionWarningLevel.UNSUPPORTED_HEIC_PHOTO_SELECTED -> R.string.upload_wrong_format_HEIC
            GalleryViewModel.SelectionWarningLevel.SMALL_PHOTO_SELECTED -> R.string.gallery_small_photo_selected
            GalleryViewModel.SelectionWarningLevel.USED_PHOTO_UNSELECTED -> R.string.gallery_used_photo_unselected
            null -> null
        }
        if (warningId != null) {
            Toast.makeText(requireContext(), warningId, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSelectItemClick(item: GalleryImageItem) {
        toggleSelection(listOf(item.image))
        // Only the tapped cell is redrawn.
        gridAdapter?.notifyItemChanged(item)
    }

    override fun onSelectItemClick(item: GalleryDividerItem) {
        toggleSelection(item.items)
        // A day header changes every image of that day, so the whole grid is redrawn.
        gridAdapter?.notifyDataSetChanged()
    }

    override fun onSelectAllClick() {
        toggleSelection(images)
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * The adapter shows this count on the cell. It comes from the shared selection, not from the
     * grid.
     */
    override fun getImageUsagesCount(image: GalleryImage): Int =
        galleryViewModel.getSelectedImageUsagesCount(pictureSource, image)

    override fun onItemLongClick(view: View, item: GalleryImageItem, position: Int): Boolean {
        val image = item.image
        // The cell's width and height go to the preview along with the image's id and its display
        // and download URLs.
        startActivity(
            GalleryPhotoPreviewActivity.createIntent(
                requireContext(),
                image.imageId,
                image.displayImageUrl,
                image.downloadImageUrl,
                view.width,
                view.height
            )
        )
        // Reports the long press as handled.
        return true
    }

    override fun isAllItemsSelected(): Boolean {
        val images = images
        // The empty check keeps an empty grid from counting as all selected.
        return images.isNotEmpty() && galleryViewModel.isAllImagesSelected(pictureSource, images)
    }

    override fun isSectionItemsSelected(item: GalleryDividerItem): Boolean =
        item.items.isNotEmpty() && galleryViewModel.isAllImagesSelected(pictureSource, item.items)

    companion object {
        // Counted in adapter positions, which include the day dividers.
        private const val LOAD_MORE_THRESHOLD = 12
        private const val FRAGMENT_TAG_SELECTION_MESSAGE = "SelectionMessage"
    }
}
