/*
 * Backs referral sharing. It holds the user's loyalty config and, from the referral inside it,
 * copies the code, builds a share link and wraps share text in a chooser intent.
 * getUserLoyaltyConfig has to run first, because every other action reads the referral from the
 * latest value of loyaltyConfigLiveData and finds no code while that value is empty. Link
 * generation reports load, finish or error through shareReferralUrlLiveData, and its Uri is what
 * createShareReferralIntent expects.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.UserCrmReferral
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.receiver.ShareBroadcastReceiver
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ShareUrlGenerator
import com.dalsadex.util.ViewHelper
import javax.inject.Inject

class ReferralsAvailableViewModel : ViewModel() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var shareGenerator: ShareUrlGenerator

    val shareReferralUrlLiveData = SingleEventLiveData<LoaderLiveDataResult<Uri>?>()

    val loyaltyConfigLiveData = SingleEventLiveData<LoaderLiveDataResult<LoyaltyConfig>?>()

    init {
        App.inject(this)
    }

    /**
     * Reads the latest posted result, so it yields null whenever that result carries no data or no
     * referral.
     */
    private fun getUserCrmReferral(): UserCrmReferral? {
        return loyaltyConfigLiveData.value?.data?.referral
    }

    /**
     * Returns true once the clip is set; any exception is shown as a long toast and gives false.
     */
    fun copyReferralCode(context: Context): Boolean {
        val referralCode = getUserCrmReferral()?.pgCode
        return try {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(ClipData.newPlainText(null, referralCode))
                // The analytics event is logged only after setPrimaryClip has returned without
                // throwing.
                AnalyticsEventHelper.onShareReferralCode("Copy")
            }
            true
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            false
        }
    }

    fun createShareReferralUri() {
        // Without a referral code nothing is posted, so an observer waiting for the link sees no
        // change.
        getUserCrmReferral()?.pgCode?.let { referralCode ->
            shareReferralUrlLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
            // The callbacks route the generated link or the failure into onShareUrlSuccess or
            // onShareUrlFailure, which post the final state.
            shareGenerator.generateUrl(referralCode, getUserCrmReferral()!!.sponsoredDiscount,
                successCallback = { onShareUrlSuccess(it) },
                failureCallback = { onShareUrlFailure(it) })
        }
    }

    fun createShareReferralIntent(context: Context, uri: Uri): Intent {
        val referralCode = getUserCrmReferral()?.pgCode
        // The sponsored discount is formatted in the current prices currency, and the same price
        // string fills both the message and the subject.
        val price = ViewHelper.getDisplayPrice(pricesService.currency, getUserCrmReferral()?.sponsoredDiscount)
        val shareText = context.getString(R.string.share_promo_message, price, referralCode, uri.toString())
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.ask_email_title, price))
            type = "text/plain"
        }
        // The createChooser overload taking an IntentSender exists only from API 22, so older
        // devices get a plain chooser with no share callback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The chooser reports the picked share target to ShareBroadcastReceiver
            val intent = Intent(context, ShareBroadcastReceiver::class.java).apply {
                putExtra("referralCode", referralCode)
            }
            // Request code 1 and the fixed receiver make every call map to one PendingIntent.
            // FLAG_UPDATE_CURRENT replaces its referralCode extra with the current one.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, flags)
            Intent.createChooser(sendIntent, context.getString(R.string.share_promo_title), pendingIntent.intentSender)
        } else {
            Intent.createChooser(sendIntent, context.getString(R.string.share_promo_title))
        }
    }

    /**
     * A non-null config is published straight away as finished, with no request. A null config
     * posts a load state and then fetches, and the fetch's finish or error result replaces it.
     */
    fun getUserLoyaltyConfig(config: LoyaltyConfig?) {
        if (config != null) {
            loyaltyConfigLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = config))
        } else {
            loyaltyConfigLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
            val callback = object : GenericResponseListener<LoyaltyConfig> {
                override fun onSuccess(remoteLoyaltyConfig: LoyaltyConfig) {
                    loyaltyConfigLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = remoteLoyaltyConfig))
                }

                override fun onFailure(exception: Exception) {
                    loyaltyConfigLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            }
            protectedApi.getUserLoyaltyInfo().enqueue(ProtectedResponseCallback(callback))
        }
    }

    /**
     * Both callbacks use postValue, so the share generator may call them from any thread.
     */
    internal fun onShareUrlSuccess(contentUri: Uri) {
        shareReferralUrlLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = contentUri))
    }

    internal fun onShareUrlFailure(exception: Exception) {
        shareReferralUrlLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
    }

}
