/*
 * Runs the Instagram OAuth login in a full-screen dialog. onCreateView builds the authorize URL
 * and loads it. The web view client sends each navigation to onNavigate, which catches the
 * redirect and either posts an error or starts requestToken. postResult lets only the first
 * outcome reach the EventBus, and the dialog closes after any outcome. If the dialog is destroyed
 * before an outcome, outside a configuration change, a cancellation error is posted.
 */
package com.dalsadex.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsadex.data.api.instagram.InstagramAccessToken
import com.dalsadex.event.EventBus
import com.dalsadex.event.InstagramStateEvent
import com.dalsadex.exception.InstagramAuthorizationException
import com.dalsadex.service.InstagramAuthAPIProvider
import com.dalsadex.ui.R
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Instagram's OAuth login in a web view: `oauth/authorize` opens, the redirect back brings a code
 * (or an error), and `oauth/access_token` turns the code into a token. The outcome is posted as an
 * [InstagramStateEvent]; the dialog then closes.
 */
class InstagramLoginDialogFragment : BaseDialogFragment(true) {

    companion object {
        const val FRAGMENT_TAG = "InstagramLogin"
    }

    /**
     * Injected before onCreateView, which needs it to build the authorize URL.
     */
    @Inject
    lateinit var instagramAuthApi: InstagramAuthAPIProvider

    /**
     * Set by the first posted result. It makes later results and the cancellation in onDestroy do
     * nothing.
     */
    private var isResultPosted = false

    /**
     * Navigations starting with this string are the redirect back to the app.
     */
    private val redirectUri: String
        get() = getString(R.string.instagram_redirect_uri)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the web view from loading the URL.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onNavigate(request.url)
        }
        // The Retrofit call is used only to build the request URL and is never executed. Both
        // scopes are joined with a comma.
        val authorizeUrl = instagramAuthApi.authorize(
            getString(R.string.instagram_client_id),
            redirectUri,
            "${InstagramAuthAPIProvider.SCOPE_PROFILE},${InstagramAuthAPIProvider.SCOPE_MEDIA}"
        ).request().url.toString()
        webView.loadUrl(authorizeUrl)
        return webView
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists, so the web view fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed before any answer: the login was cancelled.
        if (!isResultPosted && activity?.isChangingConfigurations != true) {
            postResult(InstagramStateEvent.createErrorInstance(InstagramAuthorizationException("Login cancelled")))
        }
    }

    /**
     * True when the page is the redirect back to the app, which is not loaded.
     */
    private fun onNavigate(uri: Uri): Boolean {
        // Any other page, such as the login form, loads in the web view as usual.
        if (!uri.toString().startsWith(redirectUri)) {
            return false
        }
        // Instagram may end the code with "#_".
        val code = uri.getQueryParameter(InstagramAuthAPIProvider.CALLBACK_PARAMETER_AUTH_CODE)?.removeSuffix("#_")
        if (code.isNullOrEmpty()) {
            // The error text falls back from the description to the error code, then to a fixed
            // message.
            val message = uri.getQueryParameter(InstagramAuthAPIProvider.CALLBACK_PARAMETER_ERROR_DESCRIPTION)
                ?: uri.getQueryParameter(InstagramAuthAPIProvider.CALLBACK_PARAMETER_ERROR_CODE)
                ?: "Instagram login failed"
            postResult(InstagramStateEvent.createErrorInstance(InstagramAuthorizationException(message)))
            // Allows state loss, since the dismissal can happen after the state has been saved.
            dismissAllowingStateLoss()
        } else {
            requestToken(code)
        }
        return true
    }

    private fun requestToken(code: String) {
        // The exchange runs asynchronously. Its callbacks post the result and close the dialog.
        instagramAuthApi.getToken(
            getString(R.string.instagram_client_id),
            getString(R.string.instagram_client_secret),
            redirectUri,
            code
        ).enqueue(object : Callback<InstagramAccessToken> {
            override fun onResponse(call: Call<InstagramAccessToken>, response: Response<InstagramAccessToken>) {
                val token = response.body()
                postResult(
                    if (response.isSuccessful && token != null) {
                        InstagramStateEvent.createSuccessInstance(token)
                    } else {
                        InstagramStateEvent.createErrorInstance(
                            InstagramAuthorizationException(response.errorBody()?.string() ?: "Instagram error ${response.code()}")
                        )
                    }
                )
                dismissAllowingStateLoss()
            }

            override fun onFailure(call: Call<InstagramAccessToken>, t: Throwable) {
                // A Throwable that is not an Exception is wrapped, since the event carries an
                // Exception.
                postResult(InstagramStateEvent.createErrorInstance(t as? Exception ?: Exception(t)))
                dismissAllowingStateLoss()
            }
        })
    }

    private fun postResult(event: InstagramStateEvent) {
        // For example, once a token has been posted, the cancellation from onDestroy is ignored.
        if (isResultPosted) return
        isResultPosted = true
        EventBus.post(event)
    }
}
