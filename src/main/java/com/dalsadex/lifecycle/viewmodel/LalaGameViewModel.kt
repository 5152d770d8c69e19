/*
 * Redeems a game coupon through the public API and copies a promo code to the clipboard.
 * useLalaGameCouponCode posts a loading state and then posts the result or the error into a
 * single-event live data. copyPromoCode is independent of that flow and reports its outcome as a
 * Boolean.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject

class LalaGameViewModel: ViewModel() {

    @Inject
    lateinit var publicApi: PublicAPIProvider

    val lalaGameResultLiveData = SingleEventLiveData<LoaderLiveDataResult<LalaGameResult>>()

    init {
        App.inject(this)
    }

    fun useLalaGameCouponCode(couponCode: String, language: String) {

        // postValue is used throughout, so the method and the callbacks can run on any thread.
        // Loading is posted before the request is enqueued.
        lalaGameResultLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        publicApi.useLalaGame(
            coupon = couponCode,
            language = language
        ).enqueue(GenericResponseCallback(object: GenericResponseListener<LalaGameResult> {
            override fun onSuccess(body: LalaGameResult) {
                lalaGameResultLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = body))
            }

            override fun onFailure(ex: Exception) {
                lalaGameResultLiveData.postValue(LoaderLiveDataResult.createErrorInstance<LalaGameResult>(error = ex))
            }
        }))
    }

    /**
     * The method returns true once the clip is set and the copy event is logged. Any exception,
     * such as a failed ClipboardManager cast, is shown as a long toast and the method returns
     * false.
     */
    fun copyPromoCode(context: Context, promoCode: String): Boolean {
        return try {
            val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipBoard.setPrimaryClip(ClipData.newPlainText(null, promoCode))
            // The analytics event fires only after setPrimaryClip returns without throwing.
            AnalyticsEventHelper.onCouponCodeCopied("Lalagame")
            true
        } catch (ex: Exception) {
            Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
            false
        }
    }
}
