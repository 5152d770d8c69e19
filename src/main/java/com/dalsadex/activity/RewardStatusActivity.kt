/*
 * Shows the user's loyalty status, a progress bar and one disabled checkbox per step to validate,
 * all read from RewardStatusViewModel. onCreate registers the isDataReady observer first. It then
 * either copies the status and steps from the intent into the view model and marks the data ready,
 * or asks the view model to load the loyalty config. showStatus runs whenever the ready value is
 * true; any other value shows an error toast and closes the screen. The binding is kept in a
 * nullable field that onDestroy clears, so showStatus does nothing after destruction.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.dalsadex.data.api.local.LoyaltyStatus
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.RewardStatusBinding

/**
 * The user's loyalty status and the steps left to validate. The profile tab passes the status and
 * steps it already holds ("currentStatus", "steps"); a deep link passes none and they are loaded.
 */
class RewardStatusActivity : BaseActivity(true) {

    lateinit var propertiesService: PropertiesService

    private val viewModel: RewardStatusViewModel by viewModels()

    private var viewBinding: RewardStatusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = RewardStatusBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.isDataReady.observe(this) { ready ->
            // A failed load leaves nothing to show.
            if (ready == true) {
                showStatus()
            } else {
                Toast.makeText(this, R.string.generic_error_retry, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        val currentStatus = IntentCompat.getParcelableExtra(intent, EXTRA_CURRENT_STATUS, LoyaltyStatus::class.java)
        // Both extras must be present, and steps must be a HashMap of step names to validated
        // flags. Otherwise the cast gives null and the data is loaded instead.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val steps = intent.getSerializableExtra(EXTRA_STEPS) as? HashMap<String, Boolean>
        if (currentStatus != null && steps != null) {
            viewModel.currentStatus = currentStatus
            viewModel.stepsToValidate = steps
            viewModel.isDataReady.value = true
        } else {
            viewModel.getUserLoyaltyConfig()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    private fun showStatus() {
        val binding = viewBinding ?: return
        val status = viewModel.currentStatus
        // Only the type "gold" gets the gold text and badge; every other type gets the pink ones.
        val isGold = status.type == STATUS_GOLD

        // Upper-cases only the first character, so "gold" shows as "Gold".
        binding.statusTitle.text = status.type.replaceFirstChar { it.uppercase() }
        // Counts the validated steps against all steps: {a=true, b=false, c=true} gives 2 and 3.
        binding.statusSubTitle.text = getString(
            R.string.reward_status_steps_count,
            viewModel.stepsToValidate.count { it.value },
            viewModel.stepsToValidate.size,
        )
        binding.statusDesc.setText(if (isGold) R.string.reward_status_gold_desc else R.string.reward_status_pink_desc)
        binding.goldRewardBadge.visibility = if (isGold) View.VISIBLE else View.GONE
        binding.pinkRewardBadge.visibility = if (isGold) View.GONE else View.VISIBLE

        binding.profileStatusProgress.max = viewModel.getLoyaltyProgressMax()
        binding.profileStatusProgress.progress = viewModel.getLoyaltyProgress()

        binding.rewardTitle.setText(R.string.reward_status_reward_title)
        binding.rewardDesc.setText(R.string.reward_status_reward_desc)

        // No steps left (the last status) hides the steps card.
        binding.stepsBlock.visibility = if (viewModel.stepsToValidate.isEmpty()) View.GONE else View.VISIBLE
        binding.stepsTitle.setText(R.string.reward_status_steps_title)
        // Cleared first, so a redelivered ready value rebuilds the rows instead of duplicating
        // them.
        binding.stepsLayout.removeAllViews()
        viewModel.stepsToValidate.forEach { (name, isValidated) ->
            binding.stepsLayout.addView(CheckBox(this).apply {
                text = viewModel.getStepName(name)
                isChecked = isValidated
                // Disabled so the checkboxes only show the state and cannot be toggled.
                isEnabled = false
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }

    companion object {
        private const val EXTRA_CURRENT_STATUS = "currentStatus"
        private const val EXTRA_STEPS = "steps"
        private const val STATUS_GOLD = "gold"
    }
}
