package com.dalsadex.fragment

import android.widget.ProgressBar
import com.dalsadex.ui.R

/**
 * The profile tab of this flavour: besides what [BaseHomeProfileTabFragment] shows, the expiry of
 * the credits (a tap opens their details) and the progress through the loyalty steps.
 */
class HomeProfileTabFragment : BaseHomeProfileTabFragment() {

    override fun updateCreditViews() {
        super.updateCreditViews()
        val binding = viewBinding ?: return

        // The expiry is that of the first credit with an amount; a credit without one never expires.
        binding.profileCreditsExpiration.text = when {
            viewModel.getLoyaltyConfig().credits.none { it.amount > 0 } -> null
            else -> viewModel.getCreditExpiration()?.let { getString(R.string.credits_details_deadline_other_subtitle, it) }
                ?: getString(R.string.credits_details_deadline_support_pot_subtitle)
        }
        binding.profileRewardStatusProgress.root.findViewById<ProgressBar>(R.id.reward_status_progress_bar)?.apply {
            max = viewModel.getLoyaltyProgressMax()
            progress = viewModel.getLoyaltyProgress()
        }
    }
}
