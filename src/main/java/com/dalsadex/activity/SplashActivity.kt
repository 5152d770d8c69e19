package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dalsadex.data.api.local.UpdateCondition
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.data.domain.Market
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.sharedUri
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogMessageBinding
import com.dalsadex.ui.databinding.SplashBinding
import com.dalsadex.util.compareAppVersion
import com.dalsadex.util.openAppMarket

/**
 * The launcher. It starts the config and address book refresh, keeps the launch link for the home
 * screen, hands a photo shared to the app on, and blocks on a required app update. Then the walkthrough opens on the first run, the
 * home screen on every later one.
 */
class SplashActivity : DeepLinkActivity() {

    lateinit var addressService: AddressService

    lateinit var configManager: ConfigManager

    lateinit var updateConfigService: UpdateConfigService

    lateinit var appVersionName: String

    lateinit var appMarket: Market

    private var binding: SplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SplashBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // Both refreshes run in the background; the screens after this one read their results.
        configManager.update()
        addressService.synchronise()
    }

    override fun onStartNavigation(uri: Uri?) {
        saveNavigationDeepLink(uri)

        // With the forced update switched off remotely, nothing is waited for.
        if (!updateConfigService.isEnabled) {
            navigateNext()
            return
        }
        updateConfigService.updateLiveData.observe(this, ::onUpdateConfigChanged)
        updateConfigService.updateIfRequired()
    }

    internal fun onUpdateConfigChanged(result: LoaderLiveDataResult<UpdateConfig>?) {
        // Waits while the update config loads. A failed load does not keep the user out.
        if (result == null || result.state == LiveDataState.LOAD) {
            return
        }
        updateConfigService.updateLiveData.removeObservers(this)

        val condition = result.data?.androidApp?.requiredCondition
        if (condition != null && compareAppVersion(appVersionName, condition.maxVersion) < 0) {
            showUpdateRequired(condition)
        } else {
            navigateNext()
        }
    }

    /**
     * The required update message replaces the way forward: update opens the app market, cancel
     * closes the app.
     */
    private fun showUpdateRequired(condition: UpdateCondition) {
        val content = binding?.splashErrorContent ?: return
        content.removeAllViews()
        val messageBinding = DialogMessageBinding.inflate(layoutInflater, content, true)
        messageBinding.dialogMessageTitle.visibility = View.GONE
        messageBinding.dialogMessage.text = condition.message?.get(getString(R.string.locale_language))
            ?: getString(R.string.app_update_required_message)
        messageBinding.dialogMessageAccept.setText(R.string.app_update_button)
        messageBinding.dialogMessageAccept.setOnClickListener { openAppMarket(this, appMarket) }
        messageBinding.dialogMessageDecline.setText(R.string.dialog_button_cancel)
        messageBinding.dialogMessageDecline.setOnClickListener { finish() }
    }

    /**
     * The walkthrough until it has been completed once, then the home screen.
     */
    override fun navigateNext() {
        val target = if (propertiesService.isWalkthroughCompleted()) {
            HomeActivity::class.java
        } else {
            WalkthroughActivity::class.java
        }
        // An open home screen is brought back instead of stacking a second one. A photo shared to
        // the app goes along, to the product the user picks.
        startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(Intent.EXTRA_STREAM, intent.sharedUri))
        finish()
    }
}
