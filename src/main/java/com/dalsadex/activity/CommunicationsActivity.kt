/*
 * Keeps three consent switches in step with the stored GDPR values. updateSwitches copies the
 * values from propertiesService onto the switches while their listeners are detached. It runs once
 * in onCreate and again whenever a load or update result from GDPRViewModel ends. Any toggle sends
 * the states of all three switches through updateGdprInfo.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.dalsadex.data.api.remote.NewsletterOptIn
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CommunicationsBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The user's consents (terms, analytics, newsletter). The switches show the stored choices, which
 * [GDPRViewModel] refreshes from the account; each change is sent at once.
 */
class CommunicationsActivity : BaseActivity(true) {

    lateinit var propertiesService: PropertiesService

    private val viewModel: GDPRViewModel by viewModels()

    private var viewBinding: CommunicationsBinding? = null

    /**
     * A single listener is shared by the three switches. It ignores which switch changed and to
     * what, since onSwitchChange reads all three.
     */
    private val switchListener = CompoundButton.OnCheckedChangeListener { _, _ -> onSwitchChange() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CommunicationsBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.communications_title)

        updateSwitches()
        // Both the initial load and each update end in onResult, so either one can show the
        // preloader and refresh the switches.
        viewModel.loadLiveData.observe(this, ::onResult)
        viewModel.updateLiveData.observe(this, ::onResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    /**
     * Loading shows the preloader; any end shows the stored choices again, so a refused change is
     * undone on screen.
     */
    private fun onResult(result: LoaderLiveDataResult<Boolean>?) {
        // After onDestroy the binding is null, and late results are dropped.
        val binding = viewBinding ?: return
        result ?: return
        binding.communicationsPreloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        if (result.state == LiveDataState.LOAD) return
        updateSwitches()
        if (result.state == LiveDataState.ERROR) {
            MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(this, result.error!!))
                .build()
                .show(supportFragmentManager, "CommunicationsError")
        }
    }

    private fun updateSwitches() {
        val binding = viewBinding ?: return
        val switches = listOf(binding.communicationsTerms, binding.communicationsAnalytics, binding.communicationsNewsletter)
        // Setting isChecked fires OnCheckedChangeListener. Without detaching the listeners, a
        // refresh would send an update, and that update's result would refresh the switches again.
        switches.forEach { it.setOnCheckedChangeListener(null) }
        binding.communicationsTerms.isChecked = propertiesService.gdprTerms
        binding.communicationsAnalytics.isChecked = propertiesService.gdprAnalytics
        // The newsletter choice is stored as a code. Only the code of NewsletterOptIn.Yes checks
        // the switch; any other value leaves it off.
        binding.communicationsNewsletter.isChecked = propertiesService.gdprCrmNewsletter == NewsletterOptIn.Yes.toCode()
        switches.forEach { it.setOnCheckedChangeListener(switchListener) }
    }

    private fun onSwitchChange() {
        val binding = viewBinding ?: return
        val newsletter = binding.communicationsNewsletter.isChecked
        // The newsletter choice is sent both as a boolean and as its NewsletterOptIn value; for
        // example, a checked switch gives true and Yes.
        viewModel.updateGdprInfo(
            terms = binding.communicationsTerms.isChecked,
            analytics = binding.communicationsAnalytics.isChecked,
            crmNewsletter = newsletter,
            crmNewsletterEnum = if (newsletter) NewsletterOptIn.Yes else NewsletterOptIn.No
        )
    }
}
