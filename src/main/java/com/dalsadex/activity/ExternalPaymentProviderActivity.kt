package com.dalsadex.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ExternalPaymentBinding
import com.dalsadex.util.Logger

/**
 * This class shows the external payment provider website
 * within a web view
 */
class ExternalPaymentProviderActivity : BaseActivity() {
    /**
     * The extras are both read here and copied into the result intent, so the caller can tell
     * which interface and payment a result belongs to.
     */
    companion object {
        /**
         * The value of this extra indicates whether the external payment provider
         * is used in combination with a card interface
         */
        const val EXTRA_IS_CARD_INTERFACE = "IsCardInterface"

        /**
         * The value of this extra is a String with the UId
         * of the payment interface the webview belongs to
         */
        const val EXTRA_INTERFACE_UID = "InterfaceUId"

        /**
         * The value of this extra is a String with the UId of the
         * payment
         */
        const val EXTRA_PAYMENT_ID = "PaymentId"

        /**
         * The result session id returned when the payment process is complete.
         */
        const val EXTRA_SESSION_ID = "SessionId"

        /**
         * Private because only createIntent sets it. Every first launch must go through
         * createIntent, since onCreate requires this extra.
         */
        private const val EXTRA_REDIRECT_URL = "RedirectUrl"

        /**
         * Logging tag
         */
        const val LOG_TAG_WEBVIEW = "ExternalPaymentWebView"

        /**
         * Bundle state key for last loaded URL, so the initial URL is not
         * reloaded on recreation
         */
        private const val STATE_LAST_URL = "LastUrl"

        /**
         * The query parameter for the order id to parse from callback url
         */
        private const val QUERY_PARAM_ORDER_ID = "orderid"

        /**
         * Identifier for failure result
         */
        const val RESULT_FAILURE = Activity.RESULT_FIRST_USER

        /**
         * All four extras are always set. redirectUrl is the first page loaded unless saved state
         * holds a later one.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            interfaceUId: String,
            isCardInterface: Boolean,
            paymentId: String,
            redirectUrl: String
        ): Intent {
            val intent = Intent(context, ExternalPaymentProviderActivity::class.java)
            intent.putExtra(EXTRA_INTERFACE_UID, interfaceUId)
            intent.putExtra(EXTRA_IS_CARD_INTERFACE, isCardInterface)
            intent.putExtra(EXTRA_PAYMENT_ID, paymentId)
            intent.putExtra(EXTRA_REDIRECT_URL, redirectUrl)
            return intent
        }
    }

    /**
     * The web view that is displayed
     */
    private lateinit var webView: WebView

    /**
     * The success callback to identify a successful payment
     */
    private var callbackSuccess: String = RemoteConfigService.getCheckoutSuccessCallback()

    /**
     * The failure callback to identify a failed payment
     */
    private var callbackFailure: String = RemoteConfigService.getCheckoutFailCallback()

    /**
     * The view binding
     */
    private lateinit var binding: ExternalPaymentBinding

    /**
     * Indicates that the page is currently loading so we ignore back navigation
     */
    private var isLoading = true

    /**
     * webView.url can be null if nothing has loaded yet. In that case restore falls back to the
     * redirect extra.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_LAST_URL, webView.url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExternalPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isCardInterface =
            intent.getBooleanExtra(EXTRA_IS_CARD_INTERFACE, false)

        // A card interface gets a generic title. Other interfaces show their UId as the title.
        supportActionBar?.title =
            if (isCardInterface) {
                getString(R.string.pay)
            } else {
                intent.getStringExtra(EXTRA_INTERFACE_UID)
            }

        // Pan the content so the focused field stays visible above the keyboard
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Config webview
        this.webView = binding.externalPaymentProviderContainerWebview
        // displayZoomControls = false keeps pinch zoom but hides the on-screen zoom buttons.
        // JavaScript and DOM storage are enabled for the provider's pages.
        webView.settings.run {
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            /**
             * Detects when the payment process is finished. If so check if it was successful or failed
             * and set the result of the activity
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Back and up are blocked as soon as a main-frame navigation begins. They are
                // re-enabled only in onPageFinished.
                if (request?.isForMainFrame != false) {
                    isLoading = true
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }

                // With no request URL, returning false lets the WebView load normally.
                val url = request?.url?.toString() ?: return false

                Logger.debug(LOG_TAG_WEBVIEW, url)

                // The toast is only informational; the URL still goes through the callback check
                // below.
                if (!url.startsWith("http")) {
                    Toast.makeText(
                        this@ExternalPaymentProviderActivity,
                        "Not an http url",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                if (url.isEmpty()) {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Returning true stops the WebView from loading a callback URL, because the
                // activity finishes instead.
                return checkCallbackUrl(url)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                isLoading = true
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }

            /**
             * Hides the progress bar once the web page is loaded
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                // Nothing here shows the progress bar again, so it only covers the first page
                // load.
                super.onPageFinished(view, url)
                binding.externalPaymentProviderContainerProgressbar.visibility =
                    View.GONE

                isLoading = false
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Only errors are reported. Returning true marks every message as handled, so the
                // WebView does not print it to logcat itself.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    // Log javascript errors to firebase
                    val bundle = Bundle()
                    bundle.putString("message", consoleMessage.message())
                    FirebaseAnalytics.getInstance(this@ExternalPaymentProviderActivity)
                        .logEvent("webview", bundle)
                }

                return true
            }
        }

        // A saved URL wins over the extra, so recreation resumes the current page instead of
        // restarting the payment flow.
        val redirectUrl =
            savedInstanceState?.getString(STATE_LAST_URL) ?: intent.getStringExtra(EXTRA_REDIRECT_URL)!!

        if (!redirectUrl.startsWith("http")) {
            Toast.makeText(this@ExternalPaymentProviderActivity, "Not an http url", Toast.LENGTH_SHORT)
                .show()
        }

        webView.loadUrl(redirectUrl)

        //Show a snackbar for bank payments to inform the user that he may need to open
        //the related bank app
        val source = intent.extras?.get(EXTRA_INTERFACE_UID)
        // This is an exact, case-sensitive match on the interface UId.
        if (source == "iDeal" || source == "Bancontact") {
            val snackbar = Snackbar.make(
                binding.externalPaymentProviderContainer,
                R.string.ideal_bank_app_message,
                Snackbar.LENGTH_INDEFINITE
            )

            // The bank app message is long, so the snackbar is allowed up to 5 lines before the
            // text is cut off.
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .maxLines = 5

            snackbar.setAction(R.string.ok) {
                snackbar.dismiss()
            }

            snackbar.show()
        }
    }

    /**
     * Back is ignored while a page loads. Otherwise it steps back through web history before
     * leaving the activity.
     */
    override fun onNavigateBack() {
        if (isLoading) {
            return
        }

        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onNavigateBack()
        }
    }

    /**
     * Checks if the URL is a success or failure callback.
     *
     * @param url The URL to check
     * @return true if the URL was a success or failure callback, false otherwise
     */
    private fun checkCallbackUrl(url: String): Boolean {
        // The result always echoes the interface UId, the card flag and the payment id from the
        // launch intent.
        val isCardInterface = intent.getBooleanExtra(EXTRA_IS_CARD_INTERFACE, false)

        val data = Intent().apply {
            putExtra(EXTRA_INTERFACE_UID, intent.getStringExtra(EXTRA_INTERFACE_UID))
            putExtra(EXTRA_IS_CARD_INTERFACE, isCardInterface)
            putExtra(EXTRA_PAYMENT_ID, intent.getStringExtra(EXTRA_PAYMENT_ID))
        }

        val result =
            when {
                // This is a case-insensitive substring match, and success is checked first. A URL
                // containing both callbacks therefore counts as success.
                url.contains(
                    callbackSuccess, ignoreCase = true) -> {

                    if (isCardInterface) {
                        // For "...?orderid=42" the session id is "42". If orderid is absent, the
                        // extra is null.
                        data.putExtra(
                            EXTRA_SESSION_ID,
                            Uri.parse(url)
                                .getQueryParameter(QUERY_PARAM_ORDER_ID)
                        )
                    }

                    setResult(Activity.RESULT_OK, data)
                    true
                }
                url.contains(callbackFailure, ignoreCase = true) -> {
                    // RESULT_FIRST_USER stays distinct from RESULT_OK and from the default
                    // RESULT_CANCELED, which the caller gets when the activity finishes without a
                    // callback.
                    setResult(RESULT_FAILURE, data)
                    true
                }
                else -> false
            }

        // setResult is called before finish so the result is delivered to the caller.
        if(result) {
            finish()
        }

        return result
    }

}
