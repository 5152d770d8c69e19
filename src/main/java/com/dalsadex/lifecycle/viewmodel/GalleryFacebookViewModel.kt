/*
 * Drives a Facebook sign-in and album listing for the gallery, exposing results through two
 * observable holders. Construction seeds the authorization state from the current access token and
 * registers a login callback with the shared LoginManager. The host forwards activity results into
 * the callback manager, which routes them to the success, cancel or error handlers. Album loading
 * needs a token that grants photo access; it sends one Graph request and turns the JSON reply into
 * a list that always begins with an uploaded-photos entry.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.FacebookAlbum
import com.dalsadex.image.FacebookImageLoader
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The callback registered in init is removed in onCleared, so the view model does not stay
 * referenced by the LoginManager singleton after it is discarded.
 */
class GalleryFacebookViewModel(application: Application) : AndroidViewModel(application) {

  companion object {
    private const val PERMISSION_PROFILE: String = "public_profile"
    private const val PERMISSION_EMAIL: String = "email"
    private const val PERMISSION_PHOTOS: String = "user_photos"
  }

  val authorizationLiveData: MutableLiveData<LiveDataExecuteResult<Void?>> = MutableLiveData()
  val albumsLiveData: InstantLiveData<LoaderLiveDataResult<List<FacebookAlbum>>> = InstantLiveData()

  /**
   * Login results reach this manager only when the host passes its activity results through
   * onActivityResult below; otherwise none of the callbacks fire.
   */
  private val callbackManager: CallbackManager = CallbackManager.Factory.create()

  /**
   * A still-valid token that includes photo access starts the state as finished so the UI can skip
   * sign-in; any other token leaves it null.
   */
  init {
    // Initialize default authorization live data.
    val value: LiveDataExecuteResult<Void?>? = if (isPhotosAccessible(AccessToken.getCurrentAccessToken())) {
      LiveDataExecuteResult.createFinishInstance()
    } else {
      null
    }
    authorizationLiveData.value = value

    // Register callback for login result.
    LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
      override fun onSuccess(loginResult: LoginResult) {
        onLoginSuccess(loginResult)
      }

      // A cancel is routed through the error path with no exception, which clears both states
      // without reporting an error.
      override fun onCancel() {
        onLoginError()
      }

      override fun onError(error: FacebookException) {
        onLoginError(error)
      }
    })
  }

  /**
   * Albums are reset to null first so that loadAlbums, which ignores calls while loading or
   * finished, will fetch again after the new login.
   */
  fun login(fragment: Fragment) {
    // Clear albums state.
    albumsLiveData.value = null

    try {
      LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf(PERMISSION_PROFILE, PERMISSION_EMAIL, PERMISSION_PHOTOS))
    } catch (error: Exception) {
      // Notify about error.
      authorizationLiveData.postValue(LiveDataExecuteResult.createErrorInstance(error))
    }
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Starts a request only when albums are null or in an error state; a request already in flight
   * or a finished list makes repeat calls do nothing.
   */
  fun loadAlbums() {
    var state = albumsLiveData.value?.state
    if (state != LiveDataState.LOAD && state != LiveDataState.FINISH) {
      albumsLiveData.value = LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS)

      // Only id, count, cover_photo and name are requested, which are the fields
      // onLoadAlbumsSuccess reads.
      val graphRequest = GraphRequest(AccessToken.getCurrentAccessToken(), "me/albums", bundleOf("fields" to "id,count,cover_photo,name"), null, GraphRequest.Callback { response ->
        onLoadAlbumsResponse(response)
      })
      graphRequest.executeAsync()
    }
  }

  override fun onCleared() {
    super.onCleared()

    // Unregister callbacks from login manager.
    LoginManager.getInstance().unregisterCallback(callbackManager)
  }

  private fun isPhotosAccessible(accessToken: AccessToken?): Boolean {
    // Photo access needs all three conditions: a token, not expired, and the user_photos
    // permission granted, since the user may decline it during login.
    return ((accessToken != null) && !accessToken.isExpired && accessToken.permissions.contains(PERMISSION_PHOTOS))
  }

  private fun onLoginSuccess(result: LoginResult) {
    // Notify about successfully authorizing.
    authorizationLiveData.postValue(if (isPhotosAccessible(result.accessToken)) LiveDataExecuteResult.createFinishInstance() else null)
  }

  private fun onLoginError(error: FacebookException? = null) {
    // Check if login canceled by user or error occur
    var value: LiveDataExecuteResult<Void?>? = null
    // A missing error or a cancel exception leaves the value null; authorization failures are
    // swapped for a localized message, and other errors pass through unchanged.
    if ((error != null) && (error !is FacebookOperationCanceledException)) {
      var finalError: Exception = error
      if (error is FacebookAuthorizationException) {
        finalError = RuntimeException(getApplication<Application>().getString(R.string.facebook_login_failed))
      }
      value = LiveDataExecuteResult.createErrorInstance(finalError)
    }

    // Notify about authorization error and clear albums.
    authorizationLiveData.postValue(value)
    albumsLiveData.postValue(null)
  }

  private fun onLoadAlbumsResponse(response: GraphResponse) {
    // Check error.
    val error: FacebookRequestError? = response.error
    // Both a request error and a parsing failure end in an error result, so observers never see
    // the load state left pending.
    if (error != null) {
      onLoadAlbumsError(error)
    } else {
      try {
        // Parse albums.
        val json: JSONObject? = response.getJSONObject()
        onLoadAlbumsSuccess(json!!)
      } catch (error: Exception) {
        // Notify about parsing error.
        albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS, error = error))
      }
    }
  }

  private fun onLoadAlbumsError(error: FacebookRequestError) {
    // Notify about error
    albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS, error = if (error.errorUserMessage.isNullOrEmpty()) error.exception!! else Exception(error.errorUserMessage)))
  }

  /**
   * For a reply whose data array holds two albums, the posted list has three entries: the
   * uploaded-photos entry first, then the two albums in reply order.
   */
  private fun onLoadAlbumsSuccess(json: JSONObject) {
    val albums = mutableListOf<FacebookAlbum>()

    // Add uploaded photos album.
    albums.add(FacebookAlbum(false, "me/photos/uploaded", App.instance.getString(R.string.gallery_facebook_uploaded_photos), FacebookImageLoader.wrap("me")))

    // Get all albums.
    val array: JSONArray = json.getJSONArray("data")
    for (i in 0 until array.length()) {
      val albumJson: JSONObject = array.getJSONObject(i)

      // Try to get cover photo
      val coverPhotoJson: JSONObject? = albumJson.optJSONObject("cover_photo")
      // An album without a cover keeps a null cover instead of failing the whole parse.
      val coverPhoto: String? = if (coverPhotoJson != null) FacebookImageLoader.wrap(coverPhotoJson.optString("id")) else null

      // A missing id or name throws a JSON exception that the caller turns into an error result,
      // while a missing count falls back to 0.
      val photosPath = "${albumJson.getString("id")}/photos";
      val name = albumJson.getString("name")
      val count = albumJson.optInt("count", 0)

      albums.add(FacebookAlbum(true, photosPath, name, coverPhoto, count))
    }

    // Notify about success.
    albumsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS, data = albums))
  }
}
