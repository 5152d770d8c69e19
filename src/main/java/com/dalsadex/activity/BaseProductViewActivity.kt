package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedState
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayedErrorMessage
import com.google.common.eventbus.Subscribe

/**
 * A screen that shows one product config. The config loads once the subclass has built its views
 * in onCreate: the preloader covers the screen until a first copy arrives, every copy (cached, then
 * fetched) goes to [onProductConfigLoad], and a failed load offers a retry; declining it closes the
 * screen.
 */
abstract class BaseProductViewActivity : CartInfoActivity() {

    protected abstract val viewModel: BaseProductViewModel

    protected abstract val preloaderView: View

    protected abstract fun onProductConfigLoad(state: PreloadedState, productConfig: ProductConfig)

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@BaseProductViewActivity, EVENT_ID_PRODUCT_ERROR)) {
                viewModel.loadProduct(this@BaseProductViewActivity)
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@BaseProductViewActivity, EVENT_ID_PRODUCT_ERROR)) {
                finish()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A subclass that gave up in onCreate has finished and built no views.
        if (isFinishing) {
            return
        }
        EventBus.register(eventListener)
        viewModel.productLiveData.observe(this, ::onProductLoadResult)
        viewModel.loadProduct(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    private fun onProductLoadResult(result: LoaderLiveDataResult<PreloadedData<ProductConfig>>?) {
        result ?: return
        val preloaded = result.data
        // Only the first load hides the screen; a network copy after a cached one loads unseen.
        preloaderView.visibility =
            if (result.state == LiveDataState.LOAD && preloaded == null) View.VISIBLE else View.GONE

        if (result.state == LiveDataState.ERROR) {
            // A cached copy already shown stays; without one the user may retry.
            if (preloaded == null) {
                val error = result.error ?: return
                ConfirmDialogFragment.Builder()
                    .setEventId(EVENT_ID_PRODUCT_ERROR)
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .setAcceptButton(getString(R.string.dialog_button_retry))
                    .setDeclineButton(getString(R.string.dialog_button_cancel))
                    .build()
                    .show(handler, supportFragmentManager, FRAGMENT_TAG_PRODUCT_ERROR)
            }
            return
        }

        preloaded?.let { onProductConfigLoad(it.state, it.data) }
    }

    companion object {
        private const val EVENT_ID_PRODUCT_ERROR = 840
        private const val FRAGMENT_TAG_PRODUCT_ERROR = "ProductError"
    }
}
