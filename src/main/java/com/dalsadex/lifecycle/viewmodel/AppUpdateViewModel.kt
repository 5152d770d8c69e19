/*
 * Builds the confirm dialog that asks the user to update the app. Its message comes from the
 * update config currently held in UpdateConfigService's LiveData, chosen by the app's locale
 * language, and falls back to a fixed string resource.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.ui.R
import javax.inject.Inject

class AppUpdateViewModel :ViewModel(){
  @Inject
  lateinit var updateConfigService: UpdateConfigService

  init {
    App.inject(this)
  }

  /**
   * The dialog's text comes from getProductUpdateDialogMessage. Its decline and accept buttons use
   * the cancel string and the platform OK string.
   */
  fun createConfirmUpdateDialog(context: Context, error: AppUpdateRequiredException): ConfirmDialogFragment {
    val message = getProductUpdateDialogMessage(error.isNewProduct)

    return ConfirmDialogFragment.Builder()
      .setEventId(Constant.DIALOG_ID_PRODUCT_UNAVAILABLE_UPDATE_APP)
      .setMessage(message)
      .setDeclineButton(context.getString(R.string.dialog_button_cancel))
      .setAcceptButton(context.getString(android.R.string.ok))
      .build()
  }

  fun getProductUpdateDialogMessage(newProduct: Boolean): String {
    var message: String? = null

    // The cast assumes the LiveData holds a LoaderLiveDataResult, and the generic type is not
    // checked at runtime. If no value has been set yet, data is null.
    val data = (updateConfigService.updateLiveData.value as LoaderLiveDataResult<UpdateConfig>?)?.data
    // A new product never uses the config message. It always gets the fallback.
    if (data != null && !newProduct) {
      val language = App.instance.getString(R.string.locale_language)
      // If any link in this chain is null, or the map has no entry for the language, message stays
      // null and the fallback below applies. For example, a map with only "de" gives the fallback
      // when the language is "en".
      message = data.androidApp?.requiredCondition?.message?.get(language)
    }

    if (message == null) {
      message = App.instance.getString(R.string.app_update_product_unavailable_message)
    }

    return message
  }
}
