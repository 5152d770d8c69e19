/*
 * Turns loader failures into error dialogs or an account verification screen, and ends the host
 * activity when authorization fails. processLoaderError sorts each exception: unauthorized errors
 * get a non-cancelable dialog under the auth tag, email-validation errors launch
 * VerifyAccountActivity, and everything else goes to processGenericLoaderError. Two paths end in
 * onAuthorizationFailed: the auth dialog's close, which arrives through the event bus while the
 * fragment is resumed, and the verify activity's result. Subclasses can override
 * onAuthorizationFailed, whose default finishes the activity.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.VerifyAccountActivity
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.APIValidateEmailException
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isRetryableError

abstract class BaseLoaderFragment : BaseFragment() {

  /**
   * Subscriber is registered only between onResume and onPause, so a dialog close posted while
   * paused is not handled here.
   */
  private val eventHandler = object {
    @Subscribe
    fun onDialogClose(event: DialogCloseEvent) {
      if (event.match(this@BaseLoaderFragment, Constant.DIALOG_ID_AUTHORIZATION_FAIL)) {
        // Closing the auth dialog reports authFailed and verified as false, unlike the
        // verify-activity path.
        onAuthorizationFailed(authFailed = false, verified = false, cancelled = event.isCancelled)
      }
    }
  }

  /**
   * The launcher is created during field initialization, because the Activity Result API requires
   * registration before the fragment reaches STARTED.
   */
  private val verifyAccountRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    onVerifyAccountResult(it)
  }

  override fun onResume() {
    super.onResume()
    EventBus.register(eventHandler)
  }

  override fun onPause() {
    super.onPause()
    EventBus.unregister(eventHandler)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.unregister(eventHandler)
  }

  private fun onVerifyAccountResult(result: ActivityResult) {
    // Any code other than RESULT_OK, such as a back press giving RESULT_CANCELED, counts as
    // unverified and cancelled.
    val verified = result.resultCode == Activity.RESULT_OK
    onAuthorizationFailed(authFailed = true, verified = verified, cancelled = !verified)
  }

  protected fun processLoaderError(eventId: Int, eventArguments: Bundle?, exception: Exception) {
    // requireView throws if the fragment has no view when an error arrives.
    requireView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    // Unauthorized is checked first, then email validation; only other exceptions reach the
    // overridable generic handler.
    if (exception is APIUnauthorizedException) {
      MessageDialogFragment.Builder()
        .setEventId(Constant.DIALOG_ID_AUTHORIZATION_FAIL)
        .setMessage(getDisplayedErrorMessage(requireContext(), exception))
        .setCancelable(false)
        .build()
        .show(handler, parentFragmentManager, FRAGMENT_TAG_AUTH_ERROR)
    } else if (exception is APIValidateEmailException) {
      showVerifyAccountView(exception.email, true)
    } else {
      processGenericLoaderError(eventId, eventArguments, exception)
    }
  }

  protected fun showVerifyAccountView(email: String, forgotPassword: Boolean) {
    val intent = VerifyAccountActivity.createIntent(requireContext(), email, forgotPassword)
    verifyAccountRequest.launch(intent)
  }

  protected open fun processGenericLoaderError(eventId: Int, eventArguments: Bundle?, exception: Exception) {
    // Both dialogs use the loader-error tag, so isShowingError detects either one; they also carry
    // the event id and arguments back to whoever handles the dialog.
    if (isLoaderRetryableError(eventId, exception)) {
      ConfirmDialogFragment.Builder()
        .setEventId(eventId)
        .setEventArguments(eventArguments)
        .setMessage(getDisplayedErrorMessage(requireContext(), exception))
        .build()
        .show(handler, parentFragmentManager, FRAGMENT_TAG_LOADER_ERROR)
    } else {
      MessageDialogFragment.Builder()
        .setEventId(eventId)
        .setEventArguments(eventArguments)
        .setMessage(getDisplayedErrorMessage(requireContext(), exception))
        .setCancelable(false)
        .build()
        .show(handler, parentFragmentManager, FRAGMENT_TAG_LOADER_ERROR)
    }
  }

  /**
   * The default ignores eventId; overrides can decide retryability per loader event.
   */
  @Suppress("UNUSED_PARAMETER")
  protected open fun isLoaderRetryableError(eventId: Int, exception: Exception): Boolean = isRetryableError(exception)

  protected open fun isShowingError(): Boolean {
    val errorFragment = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_LOADER_ERROR)
    // A tagged dialog that is already being removed does not count; an auth dialog that is showing
    // also makes this true.
    return (errorFragment != null && !errorFragment.isRemoving) || isShowingAuthError()
  }

  protected open fun isShowingAuthError(): Boolean {
    val errorFragment = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_AUTH_ERROR)
    return (errorFragment != null && !errorFragment.isRemoving)
  }

  @Suppress("UNUSED_PARAMETER")
  protected open fun onAuthorizationFailed(authFailed: Boolean, verified: Boolean, cancelled: Boolean) {
    // The default finishes the host activity whatever the flags say.
    activity?.finish()
  }

  companion object {
    private const val FRAGMENT_TAG_LOADER_ERROR = "LoaderError"
    private const val FRAGMENT_TAG_AUTH_ERROR = "AuthError"
  }

}
