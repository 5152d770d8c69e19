/*
 * Hosts a web login page in a WebView and turns its callback into an in-app sign-in.
 * FnacWebViewClient watches each navigation; when a URL fragment carries both an id_token and a
 * code, it reads the name and email from the token and passes them with the code to the view
 * model's authorize step. The activity observes the view model's authorization and profile-update
 * results to toggle one shared preloader view, show an error dialog, or finish. Retry and close
 * events from that dialog arrive through the EventBus listener, which is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.dalsadex.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import com.fnac.photoapp.R
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel
import com.dalsadex.service.AuthService
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.BlockEventsTouchListener
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Dialog id shared by the error dialog and eventListener, so only events from this dialog reach
 * its handlers.
 */
private const val EVENT_ID_DIALOG_FIX_PROFILE = Constant.DIALOG_ID_AUTHORIZE_UPDATE_PROFILE

class FnacAuthorizeActivity : BaseActivity(true) {
    lateinit var propertiesService: PropertiesService

    lateinit var productNavigateHelper: ProductNavigateHelper

    /**
     * Listener for EventBus dialog events: Retry repeats the profile update, and Close clears the
     * auth token and leaves the screen.
     */
    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@FnacAuthorizeActivity, EVENT_ID_DIALOG_FIX_PROFILE)) {
                viewModel.updateProfile()
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@FnacAuthorizeActivity, EVENT_ID_DIALOG_FIX_PROFILE)) {
                AuthService.setToken(null)
                finish()
            }
        }
    }

    private val viewModel: FnacAuthorizeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.web_login)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val loginWebView = findViewById<WebView>(R.id.login_webview)
        val webSettings = loginWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        val loginPreloader = findViewById<View>(R.id.login_preloader)
        // The preloader overlays the WebView and is shown during page loads and requests.
        loginPreloader.setOnTouchListener(BlockEventsTouchListener())

        loginWebView.webViewClient = FnacWebViewClient(viewModel, loginPreloader)

        val userAgent =
            "Mozilla/5.0 (Linux; Android 11; sdk_gphone_arm64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Mobile Safari/537.36"
        loginWebView.settings.userAgentString = userAgent

        // Loads the login page only on a fresh start, so a recreated activity does not restart the
        // login flow.
        if (savedInstanceState == null) {
            loginWebView.loadUrl(viewModel.loginUrl)
        }

        viewModel.authorizationLiveData.observe(this, this::onAuthorizationResult)
        viewModel.updateProfileLiveData.observe(this, this::onUpdateProfileResult)
        viewModel.updateProfileLiveData.state.observe(this, this::onUpdateProfileStateChange)

        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.unregister(eventListener)
    }

    /**
     * The back action steps through the WebView's history first and leaves the screen only when
     * there is no earlier page.
     */
    override fun onNavigateBack() {
        val loginWebView = findViewById<WebView>(R.id.login_webview)
        if (loginWebView.canGoBack()) {
            loginWebView.goBack()
        } else {
            super.onNavigateBack()
        }
    }

    /**
     * Keeps the preloader visible for any non-null result except ERROR, so it stays up through
     * loading and after success, and hides only on failure or no result.
     */
    private fun onAuthorizationResult(connectLoaderLiveDataResult: LoaderLiveDataResult<Void>?) {
        val loginPreloader = findViewById<View>(R.id.login_preloader)
        loginPreloader.visibility =
            if (connectLoaderLiveDataResult != null && connectLoaderLiveDataResult.state != LiveDataState.ERROR) View.VISIBLE else View.GONE
    }

    /**
     * A null profile means no update has finished yet. A non-null one confirms success.
     */
    private fun onUpdateProfileResult(data: ProfileInfo?) {
        if (data == null) {
            return
        }

        Toast.makeText(this, R.string.edit_email_success, Toast.LENGTH_SHORT).show()
        val accountNavigationTarget = propertiesService.navigationPage
        if (!accountNavigationTarget.isNullOrEmpty()) {
            // The pending page is cleared before it is opened, so it is used only once.
            propertiesService.navigationPage = null
            productNavigateHelper.openPage(this, accountNavigationTarget)
        }

        finish()
    }

    /**
     * Shows the preloader only while the update is in LOAD. On ERROR it opens a retry/cancel
     * dialog whose answer goes back through eventListener.
     */
    private fun onUpdateProfileStateChange(liveDataResult: LiveDataResult?) {
        if (liveDataResult == null) {
            return
        }

        val loginPreloader = findViewById<View>(R.id.login_preloader)
        loginPreloader.visibility =
            if (liveDataResult.state == LiveDataState.LOAD) View.VISIBLE else View.GONE

        if (liveDataResult.state == LiveDataState.ERROR) {
            MessageDialogFragment.Builder()
                .setEventId(EVENT_ID_DIALOG_FIX_PROFILE)
                .setMessage(getDisplayedErrorMessage(this, liveDataResult.error!!))
                .setAcceptButton(getString(R.string.dialog_button_retry))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(supportFragmentManager, "UpdateProfileError")
        }
    }

    private class FnacWebViewClient(
        private val viewModel: FnacAuthorizeViewModel,
        private val preloaderView: View
    ) : WebViewClient() {
        /**
         * Query names read from the callback URL's fragment.
         */
        private val LOG_TAG = "FnacLogin"
        private val TOKEN_PARAMETER = "id_token"
        private val CODE_PARAMETER = "code"

        /**
         * Base64-decodes (URL-safe alphabet) up to the first two pieces of the input and joins
         * them as text. The input is split on the literal string "[.]", so a single token segment
         * with no such text is decoded whole. On a decode failure, the error is logged and
         * whatever was built so far is returned.
         */
        fun getDecodedJwt(jwt: String): String {
            val result = StringBuilder()
            try {
                val split = jwt.split("[.]").toTypedArray()
                for (part in split.take(2)) {
                    result.append(
                        String(
                            Base64.decode(
                                part.toByteArray(),
                                Base64.URL_SAFE
                            ), Charset.defaultCharset()
                        )
                    )
                }
            } catch (ex: Exception) {
                Logger.error("JWT", "Couldn't decode jwt", ex)
            }

            return result.toString()
        }

        /**
         * Returning true stops the WebView from loading the callback URL once its parameters are
         * taken; false lets the page load normally.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (request == null) {
                return false
            }

            val requestUrl = request.url.toString()
            if (requestUrl.isEmpty()) {
                return super.shouldOverrideUrlLoading(view, request)
            }

            try {
                val uri = Uri.parse(requestUrl)

                if (uri.encodedFragment == null || uri.encodedFragment!!.isEmpty()) {
                    return false
                }

                // The login callback carries its parameters in the URL fragment
                val fragmentUri = Uri.parse("?" + uri.encodedFragment)
                val idToken = fragmentUri.getQueryParameter(TOKEN_PARAMETER)
                val code = fragmentUri.getQueryParameter(CODE_PARAMETER)
                // Both values must be present and non-empty; otherwise this is an ordinary page
                // navigation.
                if (idToken == null || idToken.isEmpty() || code == null || code.isEmpty()) {
                    return false
                }

                // Only the middle, payload segment of the token is decoded: for "a.b.c" that is
                // "b".
                val jwt = getDecodedJwt(idToken.split(".")[1])
                val jwtObject = JSONObject(jwt)
                // A missing or non-string claim makes the cast throw. The catch below then logs
                // it, and the URL loads normally.
                val email = jwtObject["email"] as String
                val firstName = jwtObject["given_name"] as String
                val lastName = jwtObject["family_name"] as String

                viewModel.authorize(code, email, firstName, lastName)
                return true
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to process login callback", e)
            }

            return false
        }

        /**
         * Each page load shows the preloader, and onPageFinished hides it again.
         */
        override fun onPageStarted(view: WebView, url: String, facIcon: Bitmap?) {
            super.onPageStarted(view, url, facIcon)
            preloaderView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            preloaderView.visibility = View.GONE
        }
    }
}
