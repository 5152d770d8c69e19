/*
 * Combines the upload service's progress and the checkout cart into one UploadState stream for an
 * upload screen. Subclasses supply the service and the cart LiveData and must call onInit to
 * attach forever-observers, which onCleared detaches. A cart change refreshes the item list and
 * the gallery-permission flag. Service updates and network changes rebuild the state, picking
 * finished, error or progress in that priority. Cart and network changes rebuild from the last
 * posted state and then ask the service to retry failed uploads.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.BaseUploadService
import com.dalsadex.util.isInternetAvailable

abstract class BaseCheckoutUploadViewModel : ViewModel() {

    /**
     * Snapshot shown by the screen; totalProgress is forced to 1.0 once the service reports
     * completion.
     */
    class UploadState(
        val isRequiredGalleryPermission: Boolean,
        val isReadyToStart: Boolean,
        val isCompleted: Boolean,
        val totalProgress: Double,
        val currentItem: CheckoutProduct?,
    )

    private var isRequiredGalleryPermission = false
    /**
     * Sampled once at construction; after that only onNetworkStateChanged changes it.
     */
    private var isReadyToStart = isInternetAvailable()

    val uploadItemsLiveData = InstantLiveData<List<CheckoutProduct>>()
    val uploadStateLiveData = InstantLiveData<LiveDataExecuteResult<UploadState>>()

    abstract val uploadService: BaseUploadService<*, *>
    protected abstract val cartLiveData: InstantLiveData<LoaderLiveDataResult<CheckoutCart>>

    open fun onUploadViewStart() {

    }

    abstract fun onOrderInvalid()

    private val cartChangeObserver = Observer<LoaderLiveDataResult<CheckoutCart>> {
        onCartChanged(it)
    }

    private val uploadStateObserver = Observer<OrderUploadState?> {
        onUploadStateChanged(it)
    }

    /**
     * A subclass must call this once its abstract properties are set, otherwise no cart or service
     * updates reach this class.
     */
    protected fun onInit() {
        uploadService.uploadStateLiveData.observeForever(uploadStateObserver)

        cartLiveData.observeForever(cartChangeObserver)
    }

    fun retryAllFailedUploads() {
        uploadService.retryAllFailed()
    }

    fun stopUpload() {
        uploadService.stopUpload()
    }

    /**
     * Only a change in connectivity acts. For example, two offline callbacks in a row return early
     * on the second, while going from offline to online rebuilds the state and retries failed
     * uploads.
     */
    fun onNetworkStateChanged() {
        val networkState = isInternetAvailable()

        if (networkState == isReadyToStart) {
            return
        }

        isReadyToStart = networkState

        updateCurrentState()
    }

    override fun onCleared() {
        super.onCleared()
        uploadService.uploadStateLiveData.removeObserver(uploadStateObserver)
        cartLiveData.removeObserver(cartChangeObserver)
    }

    /**
     * Does nothing until a state carrying data has been posted, so a cart or network change before
     * the first service update publishes nothing.
     */
    private fun updateCurrentState() {
        val lastState = uploadStateLiveData.value ?: return

        val state = lastState.data ?: return

        updateUploadState(
            totalProgress = state.totalProgress,
            currentItem = state.currentItem,
            lastError = lastState.error
        )

        // Runs after every rebuild triggered by a cart or network change, whichever way
        // connectivity flipped.
        retryAllFailedUploads()
    }

    private fun updateUploadState(
        totalProgress: Double,
        currentItem: CheckoutProduct? = null,
        lastError: Exception? = null
    ) {
        // Completion takes precedence over an error, and an error over plain progress.
        when {
            uploadService.isCompleted() -> notifyFinishedUploadState(currentItem)
            lastError != null -> notifyErrorUploadState(totalProgress, currentItem, lastError)
            else -> notifyItemUploadState(totalProgress, currentItem)
        }
    }

    private fun notifyFinishedUploadState(currentItem: CheckoutProduct?) {
        val state = UploadState(
            isRequiredGalleryPermission,
            isReadyToStart,
            true,
            1.0,
            currentItem
        )
        uploadStateLiveData.postValue(LiveDataExecuteResult.createFinishInstance(state))
    }

    private fun notifyErrorUploadState(
        totalProgress: Double,
        currentItem: CheckoutProduct?,
        lastError: Exception
    ) {
        // While offline, an error was already reported for the offline state
        if (!isReadyToStart && uploadStateLiveData.value?.data?.isReadyToStart == false) {
            return
        }

        uploadStateLiveData.postValue(
            LiveDataExecuteResult.createErrorInstance(
                lastError,
                UploadState(
                    isRequiredGalleryPermission,
                    isReadyToStart,
                    false,
                    totalProgress,
                    currentItem
                )
            )
        )
    }

    private fun notifyItemUploadState(totalProgress: Double, item: CheckoutProduct?) {
        val state = UploadState(
            isRequiredGalleryPermission,
            isReadyToStart,
            false,
            totalProgress,
            item
        )
        // Progress is posted as a finish result too, so only isCompleted separates it from the
        // completed state.
        uploadStateLiveData.postValue(LiveDataExecuteResult.createFinishInstance(state))
    }

    private fun onCartChanged(it: LoaderLiveDataResult<CheckoutCart>?) {
        val cart = it?.data

        // Reorder carts leave the item list and the permission flag unchanged.
        if (cart == null || cart.isReorder) {
            return
        }

        isRequiredGalleryPermission = cart.products.any { product -> product.isFromGallery }

        uploadItemsLiveData.postValue(cart.products)

        updateCurrentState()
    }

    private fun onUploadStateChanged(it: OrderUploadState?) {
        if (it == null) {
            // Clearing the state also makes updateCurrentState a no-op until the service posts
            // again.
            uploadStateLiveData.postValue(null)
            return
        }

        updateUploadState(it.totalProgress, it.uploadingProduct, it.lastError)
    }

}
