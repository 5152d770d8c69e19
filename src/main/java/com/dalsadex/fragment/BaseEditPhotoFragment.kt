/*
 * Provides the shared behaviour of the photo-editing screens, which all work on one product-edit
 * view model held by the host activity. It turns that model's init and update results into
 * overridable hooks, so a subclass only reacts to what changed. It passes crop and add-photo
 * requests on to the host activity. While its view exists, it listens on the event bus for
 * validation dialog choices.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel

abstract class BaseEditPhotoFragment : BaseFragment() {

    private val eventListener = object {

        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            // Only the creator-validation dialog is handled. The !! throws if that event carries
            // no arguments, and a missing "ValidationId" key reads as 0.
            if (event.match(activity, Constant.DIALOG_ID_CREATOR_VALIDATION)) {
                val id = event.arguments!!.getInt("ValidationId")
                onValidationPopupClose(id)
            }
        }

    }

    /**
     * activityViewModels gives every fragment of the same host activity one shared instance.
     */
    protected open val viewModel: EditProductViewModel by activityViewModels()

    /**
     * Throws ClassCastException if the host is any other activity type.
     */
    private val editActivity: BaseEditProductActivity
        get() = activity as BaseEditProductActivity


    protected val productEditInfo: ProductEditInfo
        get() = viewModel.productEditInfo

    protected val variantSku: String
        get() = viewModel.getVariantSku()

    protected val productVariantConfig: ProductVariantConfig
        get() = viewModel.productVariantConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to the view lifecycle, so they stop after onDestroyView.
        // LiveData sends the latest stored value when an observer becomes active, so these hooks
        // can run right after the view is recreated.
        viewModel.initEditInfoLiveData.observe(viewLifecycleOwner, ::onInitEditInfo)
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner, ::onUpdateEditInfoResult)

        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
    }

    protected fun cropImage(
        editItem: ProductEditItem,
        initialSize: ProductPhotoSize?,
        requestActionId: Int?,
        initialResult: Int? = null,
    ) {
        editActivity.cropImage(editItem, initialSize, requestActionId, initialResult)
    }

    protected fun addPhotos() {
        editActivity.addPhotos()
    }

    protected open fun onInitProductEditInfo() {

    }

    protected open fun onUpdateProductEditItem(editItem: ProductEditItem) {

    }

    protected open fun onUpdateProductEditItems() {

    }

    protected open fun onUpdateProductSourceItems() {

    }

    protected open fun onValidationPopupClose(validationId: Int) {

    }

    /**
     * A null or false value is ignored. On true, the init hook runs first, then a full item
     * refresh.
     */
    private fun onInitEditInfo(isInit: Boolean?) {
        if (isInit == true) {
            onInitProductEditInfo()
            onUpdateProductEditItems()
        }
    }

    /**
     * Only FINISH results are handled, and a source refresh comes before item refreshes. For
     * example, two updated items give two onUpdateProductEditItem calls, while a null or empty
     * list gives one onUpdateProductEditItems call.
     */
    private fun onUpdateEditInfoResult(result: LiveDataExecuteResult<EditProductViewModel.ProductEditInfoUpdate>?) {
        if (result != null && result.state == LiveDataExecuteState.FINISH) {
            val data = result.data
            if (data != null && data.isSourcesUpdated) {
                onUpdateProductSourceItems()
            }
            if(data?.updatedItems.isNullOrEmpty()) {
                onUpdateProductEditItems()
            } else {
                data?.updatedItems?.forEach {
                    onUpdateProductEditItem(it)
                }
            }
        }
    }

    /**
     * Throws unless the init flag is exactly true, so null counts as not initialised.
     */
    private fun assertViewModelInit() {
        if (viewModel.initEditInfoLiveData.value != true) {
            throw IllegalStateException("Access product view model before initialization. Use onInitProductEditInfo")
        }
    }

}
