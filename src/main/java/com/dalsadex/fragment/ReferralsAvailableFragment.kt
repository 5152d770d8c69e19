/*
 * Shows the user's referral code and bonus terms, and lets them copy or share the code. The
 * loyalty config from the arguments goes to the view model's getUserLoyaltyConfig. Its FINISH or
 * ERROR result then drives updateViews or showError. The copy and invite buttons call into the
 * view model. The share URI state shows the preloader while loading, then starts the share intent
 * or shows an error dialog. Both observers are registered before the config request is made. The
 * binding exists only between onCreateView and onDestroyView, so later callbacks read it through a
 * null check and return early.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dalsadex.activity.HomeActivity
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ReferralsAvailableBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.TooltipPopup
import javax.inject.Inject

class ReferralsAvailableFragment : BaseFragment(true) {

    companion object {
        private const val EXTRA_LOYALTY_CONFIG = "loyaltyConfig"
        private const val FRAGMENT_TAG_ERROR = "Error"

        /**
         * The config may be null; it is stored as a parcelable under EXTRA_LOYALTY_CONFIG, read
         * back in onViewCreated and passed to the view model.
         */
        fun createInstance(loyaltyConfig: LoyaltyConfig?): ReferralsAvailableFragment {
            return ReferralsAvailableFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable((EXTRA_LOYALTY_CONFIG), loyaltyConfig)
                }
            }
        }
    }

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var propertiesService: PropertiesService

    private val viewModel: ReferralsAvailableViewModel by viewModels()

    /**
     * Non-null only while the fragment's view exists: set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: ReferralsAvailableBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = ReferralsAvailableBinding.inflate(inflater, container, false)

        this.binding!!.referralsCopy.setOnClickListener(this::onCopyCodeClick)
        this.binding!!.referralsInvite.setOnClickListener(this::onShareCodeClick)
        // The home tab property is set before HomeActivity starts, and the host activity is
        // finished, which removes this screen from the back stack.
        this.binding!!.useCredits.setOnClickListener {
            this.propertiesService.navigationHomeTab = "mainTab"
            this.startActivity(Intent(this.requireContext(), HomeActivity::class.java))
            this.requireActivity().finish()
        }

        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and the binding is gone.
        this.viewModel.shareReferralUrlLiveData.observe(
            this.viewLifecycleOwner, this::onShareReferralUriStateChange
        )
        this.viewModel.loyaltyConfigLiveData.observe(viewLifecycleOwner) {
            // A null result is skipped by the safe calls; on FINISH the data is assumed non-null.
            if (it?.state == LiveDataState.FINISH) {
                this.updateViews(it.data!!)
            }
            if (it?.state == LiveDataState.ERROR) {
                this.showError(it.error)
            }
        }

        this.viewModel.getUserLoyaltyConfig(this.arguments?.getParcelable(EXTRA_LOYALTY_CONFIG))
    }

    private fun showCodeCopiedTooltipPopup(
        view: View, binding: ReferralsAvailableBinding
    ): TooltipPopup {
        // The tooltip is always anchored to the copy button; the clicked view only supplies the
        // context. It opens at once and closes after 2000 ms.
        return TooltipPopup(view.context, R.string.referrals_copy_success, showDelay = 0, autoCloseDelay = 2000)
            .show(binding.referralsCopy)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }

    private fun onCopyCodeClick(view: View) {
        // The tooltip appears only when copyReferralCode reports success and the view still
        // exists.
        if (this.viewModel.copyReferralCode(this.requireContext())) {
            this.binding?.also { binding ->
                this.showCodeCopiedTooltipPopup(view, binding)
            }
        }
    }

    private fun onShareCodeClick(view: View) {
        // The URI arrives asynchronously through shareReferralUrlLiveData and is handled in
        // onShareReferralUriStateChange.
        this.viewModel.createShareReferralUri()
    }

    private fun updateViews(loyaltyConfig: LoyaltyConfig) {
        val binding = this.binding ?: return

        val currency = this.pricesService.currency

        // Both bonus amounts are formatted with the currency currently held by pricesService.
        val sponsoredDiscount = ViewHelper.getDisplayPrice(
            currency, loyaltyConfig.referral.sponsoredDiscount
        )
        val sponsorCredit = ViewHelper.getDisplayPrice(currency, loyaltyConfig.referral.sponsorCredit)

        binding.referralsBonusNote.text = this.getString(
            R.string.referrals_share_note, sponsoredDiscount, sponsorCredit
        )

        binding.referralsCode.text = loyaltyConfig.referral.pgCode

        // With no referrals left, the note text and colour set above are replaced. The code and
        // copy button are disabled, and the invite button is swapped for the use-credits button.
        if (loyaltyConfig.referral.sponsoredLeft == 0) {
            binding.referralsBonusNote.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_active_button_disabled)
            )
            binding.referralsBonusNote.text = this.getString(
                R.string.referral_expired_description, loyaltyConfig.referral.sponsoredMax
            )
            binding.referralsCode.isEnabled = false
            binding.referralsCopy.text = this.getString(R.string.referrals_expired)
            binding.referralsCopy.isEnabled = false
            binding.useCredits.visibility = View.VISIBLE
            binding.referralsInvite.visibility = View.GONE

        }

        // An empty code keeps the preloader on and the code hidden; for example, a pgCode of ""
        // gives showPreloader true.
        this.updatePreloaderViews(loyaltyConfig.referral.pgCode.isEmpty())
    }

    private fun onShareReferralUriStateChange(referralUriResult: LoaderLiveDataResult<Uri>?) {
        if (referralUriResult == null) {
            return
        }

        // The preloader shows only during LOAD; FINISH or ERROR hides it again.
        val isVisible = referralUriResult.state == LiveDataState.LOAD
        this.updatePreloaderViews(isVisible)

        if (referralUriResult.state == LiveDataState.FINISH) {
            val shareReferralIntent =
                this.viewModel.createShareReferralIntent(this.requireContext(), referralUriResult.data!!)
            this.startActivity(shareReferralIntent)
        } else if (referralUriResult.state == LiveDataState.ERROR) {
            // The error is assumed non-null in the ERROR state; the dialog is shown on the parent
            // fragment manager under the "Error" tag.
            MessageDialogFragment.Builder().setMessage(
                getDisplayedErrorMessage(this.requireContext(), referralUriResult.error!!)
            ).build().show(this.parentFragmentManager, FRAGMENT_TAG_ERROR)
        }
    }

    /**
     * The preloader and the code/copy views are always in opposite states. INVISIBLE keeps their
     * layout space, and invite stays disabled while loading.
     */
    private fun updatePreloaderViews(showPreloader: Boolean) {
        val binding = this.binding ?: return

        binding.referralsPreloader.visibility =
            if (showPreloader) View.VISIBLE else View.INVISIBLE
        binding.referralsCopy.visibility =
            if (showPreloader) View.INVISIBLE else View.VISIBLE
        binding.referralsCode.visibility =
            if (showPreloader) View.INVISIBLE else View.VISIBLE
        binding.referralsInvite.isEnabled = !showPreloader
    }

    private fun showError(error: Exception?) {
        val binding = this.binding ?: return
        // Stops the spinner and disables both actions whether or not an exception is given; the
        // toast appears only for a non-null error.
        binding.referralsPreloader.visibility = View.INVISIBLE
        binding.referralsCopy.isEnabled = false
        binding.referralsInvite.isEnabled = false
        if (error != null) {
            val errorMessage = getDisplayedErrorMessage(this.requireContext(), error)
            Toast.makeText(this.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
