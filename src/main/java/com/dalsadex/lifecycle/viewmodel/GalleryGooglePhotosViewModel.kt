/*
 * Tracks which Google account is chosen for Google Photos and checks that Play services can be
 * used. The selected account is stored in GooglePhotosService and mirrored into an observable
 * authorization state, seeded from that service when the view model is created. The account
 * chooser intent comes from the same service, and its chosen name is expected back through
 * setSelectedAccountName.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalsadex.App
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.service.GooglePhotosService

class GalleryGooglePhotosViewModel(application: Application) : AndroidViewModel(application) {
  companion object {
    const val GOOGLE_AUTH_ERROR_SERVICE_DISABLED: String = "ServiceDisabled"
    const val GOOGLE_AUTH_ERROR_PERMISSIONS_REVOKED: String = "PermissionsRevoked"
  }

  val authorizationLiveData: MutableLiveData<LiveDataExecuteResult<String?>> = MutableLiveData()

  /**
   * A null or empty stored name leaves the state null, meaning no account; any other name is
   * published as a finished result carrying it.
   */
  init {
    // Initialize default authorization live data.
    val value: LiveDataExecuteResult<String?>? = GooglePhotosService.selectedAccountName.let { accountName ->
      if (accountName.isNullOrEmpty()) {
        null
      } else {
        LiveDataExecuteResult.createFinishInstance(accountName)
      }
    }

    authorizationLiveData.value = value
  }

  /**
   * The service is updated before the post, so observers that react by reading the service see the
   * new name; a null name is still posted as a finished result.
   */
  fun setSelectedAccountName(accountName: String?) {
    // Update service and notify about changes.
    GooglePhotosService.selectedAccountName = accountName
    authorizationLiveData.postValue(LiveDataExecuteResult.createFinishInstance(accountName))
  }

  fun newChooseAccountIntent(): Intent {
    return GooglePhotosService.newChooseAccountIntent()
  }

  /**
   * Returns false whenever Play services are not ready; a problem the user can resolve shows a
   * dialog, and any other problem shows a notification instead.
   */
  fun checkGooglePlayServicesAvailable(activity: Activity): Boolean {
    val apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    val connectionStatusCode: Int = apiAvailability.isGooglePlayServicesAvailable(App.instance)
    if (connectionStatusCode != ConnectionResult.SUCCESS) {
      // Show alert if google play service is not installed on device.
      if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
        apiAvailability.showErrorDialogFragment(activity, connectionStatusCode, 405)
      } else {
        apiAvailability.showErrorNotification(activity, connectionStatusCode)
      }

      return false
    }

    // Return true if service is already installed.
    return true
  }

}
