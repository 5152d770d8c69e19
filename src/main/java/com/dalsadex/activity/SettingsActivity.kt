/*
 * Settings screen built on SettingsBinding. onCreate sets the static texts, links the
 * delete-account and communication rows to their activities, hides the linked-accounts section and
 * observes currency updates. onResume refreshes the account rows from PropertiesService and
 * rebuilds the currency list from PricesService, so changes made on other screens appear on
 * return. Picking a currency goes to SettingsViewModel. Each result it reports toggles the
 * preloader and rebuilds the list again.
 */
package com.dalsadex.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsadex.App
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SettingsBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The account (signed-in email, delete account), communication preferences, the currency of the
 * prices and the app version.
 */
class SettingsActivity : BaseActivity(true) {

    /**
     * These three are read in onResume and by the currency rows, so they must be set before the
     * first resume.
     */
    lateinit var propertiesService: PropertiesService

    lateinit var configManager: ConfigManager

    lateinit var pricesService: PricesService

    private val viewModel: SettingsViewModel by viewModels()

    private var viewBinding: SettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SettingsBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayout.title = getString(R.string.settings_title)

        binding.accountSettingsTitle.setText(R.string.settings_account_title)
        binding.deleteAccountSettingsView.setText(R.string.settings_delete_account)
        binding.deleteAccountSettingsView.setOnSafeClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
        binding.settingsCommunicationTitle.setText(R.string.settings_communication_title)
        binding.settingsCommunicationView.setText(R.string.settings_communication_view)
        binding.settingsCommunicationView.setOnSafeClickListener {
            startActivity(Intent(this, CommunicationsActivity::class.java))
        }
        binding.settingsCurrencyTitle.setText(R.string.settings_currency_title)
        // The version text comes from the App singleton's displayVersion.
        binding.settingsVersion.text = App.instance.displayVersion
        // No linked accounts are listed.
        binding.settingsAccountsCard.visibility = View.GONE
        binding.settingsAccountsList.visibility = View.GONE
        binding.settingsAccountsTitle.visibility = View.GONE
        binding.settingsAccountsSubtitle.visibility = View.GONE

        viewModel.updateCurrencyResultLiveData.observe(this, ::onUpdateCurrencyResult)
    }

    override fun onResume() {
        super.onResume()
        // The account may have been signed out or deleted meanwhile.
        updateAccountViews()
        updateCurrencyViews()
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
     * The account rows show only while signed in.
     */
    private fun updateAccountViews() {
        val binding = viewBinding ?: return
        val email = propertiesService.email
        // A null or empty email counts as signed out. It hides the email, card, title and delete
        // row together.
        val visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.settingsLoginEmail.text = email
        binding.settingsLoginEmail.visibility = visibility
        binding.accountSettingsCard.visibility = visibility
        binding.accountSettingsTitle.visibility = visibility
        binding.deleteAccountSettingsView.visibility = visibility
    }

    /**
     * One row per currency; the current one is selected (bold) and its symbol is the subtitle.
     */
    private fun updateCurrencyViews() {
        val binding = viewBinding ?: return
        // Read once per rebuild, so every row compares against the same currency.
        val currentCurrency = pricesService.currency
        binding.settingsCurrencySubtitle.text = pricesService.getCurrencySymbol(currentCurrency)
        // Rows are removed first, so each rebuild (on resume, click or result) leaves exactly one
        // row per currency.
        binding.settingsCurrencyList.removeAllViews()
        for (currency in pricesService.currencies) {
            val row = TextView(this)
            row.text = currency
            // Only the row equal to the current currency is selected and bold. If the current
            // currency is not in the list, no row is.
            row.isSelected = currency == currentCurrency
            row.setTypeface(null, if (row.isSelected) Typeface.BOLD else Typeface.NORMAL)
            // The same padding is applied on all four sides of each row.
            val padding = resources.getDimensionPixelSize(R.dimen.settings_row_padding)
            row.setPadding(padding, padding, padding, padding)
            row.setOnSafeClickListener { onCurrencyClick(currency) }
            binding.settingsCurrencyList.addView(row)
        }
    }

    private fun onCurrencyClick(currency: String) {
        // Clicking the current currency starts no update.
        if (currency == pricesService.currency) return
        viewModel.onCurrencyClick(currency)
        // Rebuilt at once from pricesService.currency as it stands after the call, and again when
        // each update result arrives.
        updateCurrencyViews()
    }

    private fun onUpdateCurrencyResult(result: LiveDataResult?) {
        val binding = viewBinding ?: return
        result ?: return
        // The preloader shows only in the LOAD state.
        binding.settingsPreloader.root.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        if (result.state == LiveDataState.ERROR) {
            // The !! expects an ERROR result to always carry an error.
            MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(this, result.error!!))
                .build()
                .show(supportFragmentManager, "UpdateCurrencyError")
        }
        // Rebuilt for every state, so after an error the list shows whatever
        // pricesService.currency then holds.
        updateCurrencyViews()
    }
}
