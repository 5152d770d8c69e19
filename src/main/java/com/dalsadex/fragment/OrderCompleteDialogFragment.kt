/*
 * Shows a non-cancelable thank-you dialog after an order, greeting the user by first name and
 * wording the message by whether the order holds only non-physical products. onCreateView sets the
 * greeting and first message and wires the buttons. onResume re-checks whether app notifications
 * are enabled every time the dialog resumes, so coming back from the system settings updates the
 * buttons and message. Close and refuse both go through onCloseClick, which saves the newsletter
 * opt-in through GDPRViewModel, may return to HomeActivity, and dismisses. propertiesService and
 * productNavigateHelper are lateinit and must be assigned before onCreateView runs.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalsadex.App
import com.dalsadex.activity.HomeActivity
import com.dalsadex.data.api.remote.NewsletterOptIn
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogOrderCompleteBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductNavigateHelper

class OrderCompleteDialogFragment : BaseDialogFragment(true) {

    companion object {
        fun createInstance(physicalProducts: Boolean, onlyNoPhysicalProducts: Boolean): OrderCompleteDialogFragment {
            val fragment = OrderCompleteDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("PhysicalProducts", physicalProducts)
            bundle.putBoolean("OnlyNoPhysicalProducts", onlyNoPhysicalProducts)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var propertiesService: PropertiesService
    lateinit var productNavigateHelper: ProductNavigateHelper

    private val newsletterViewModel by viewModels<GDPRViewModel>()

    lateinit var binding: DialogOrderCompleteBinding

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * built without createInstance.
     */
    private val hasOnlyNoPhysicalProducts get() = requireArguments().getBoolean("OnlyNoPhysicalProducts")

    init {
        setStyle(STYLE_NO_TITLE, 0)
        // With cancel turned off, back presses and taps outside do not close the dialog; only the
        // dismiss in onCloseClick does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOrderCompleteBinding.inflate(inflater)

        // Exactly one of the animation and the static image is shown, chosen by the build product.
        if (App.instance.buildProduct == "photoweb") {
            binding.thankYouAnimation.isVisible = true
            binding.thankYouImage.isVisible = false
        } else {
            binding.thankYouAnimation.isVisible = false
            binding.thankYouImage.isVisible = true
        }

        // A null first name becomes an empty string rather than the text "null".
        val message = getString(R.string.thanks_message_first_name, propertiesService.firstName ?: "")
        binding.orderCompleteTitle.text = message

        // onResume runs after this and rewrites the message, so this text is only the starting
        // value.
        val completeMessage = if (hasOnlyNoPhysicalProducts) {
            getString(R.string.thanks_message_no_physical_products)
        } else {
            getString(R.string.thanks_message_contains_physical_product)
        }
        binding.orderCompleteMessage.text = completeMessage

        binding.dialogOrderCompleteClose.setOnClickListener { onCloseClick() }
        binding.dialogOrderCompleteRefuseNotifications.setOnClickListener {
            onCloseClick()
            AnalyticsEventHelper.onRefuseNotifications()
        }
        binding.dialogOrderCompleteActivateNotifications.setOnClickListener {
            // Does not dismiss, so the dialog is still there when the user returns and onResume
            // re-evaluates the notification state.
            productNavigateHelper.openNotificationsAppSettings(requireContext())
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val manager = NotificationManagerCompat.from(requireContext())
        val notificationsEnabled = manager.areNotificationsEnabled()

        // When notifications are on, only close shows; when off, only activate and refuse show.
        binding.dialogOrderCompleteClose.isVisible = notificationsEnabled
        binding.dialogOrderCompleteActivateNotifications.isVisible = !notificationsEnabled
        binding.dialogOrderCompleteRefuseNotifications.isVisible = !notificationsEnabled

        if (!notificationsEnabled) {
            if (hasOnlyNoPhysicalProducts) {
                binding.orderCompleteMessage.text = getString(R.string.thanks_message_activate_notifications_non_physical_products)
            } else {
                binding.orderCompleteMessage.text = getString(R.string.thanks_message_activate_notifications)
            }
        } else {
            binding.orderCompleteMessage.text = getString(
                if (hasOnlyNoPhysicalProducts) R.string.thanks_message_no_physical_products
                else R.string.thanks_message_contains_physical_product
            )
            AnalyticsEventHelper.onActivateNotifications()
        }
    }

    /**
     * The opt-in update runs before any navigation and before dismiss.
     */
    private fun onCloseClick() {
        updateOptInPush()
        // These builds return to the home screen after the order is complete
        if (App.instance.buildProduct in listOf("photoweb", "Fnac")) {
            val intent = Intent(context, HomeActivity::class.java)
            // CLEAR_TOP removes any activities above an existing HomeActivity in the task instead
            // of stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        dismiss()
    }

    private fun updateOptInPush() {
        // The first three arguments are null; only the newsletter opt-in, converted from the
        // stored code, is passed.
        newsletterViewModel.updateGdprInfo(
                null, null, null,
                NewsletterOptIn.fromCode(propertiesService.gdprCrmNewsletter)
        )
    }

}
