/*
 * Shows the help screen. It inflates its layout, sets the layout's toolbar as the host's action
 * bar with an up arrow, and wires each row to an action. Question rows open an FAQItemFragment
 * detail in place of this screen and add it to the back stack. The help, terms and privacy rows
 * open external URLs from string resources, and the contact rows start the chat bot, with an
 * analytics event, or email support.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.FaqBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.contactSupportBot
import com.dalsadex.util.contactSupportByEmail
import com.dalsadex.util.openExternalUrl

open class BaseHelpAndContactFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it drops the references to
     * views that have been destroyed.
     */
    var viewBinding: FaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FaqBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity).setSupportActionBar(viewBinding!!.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding!!.faqItemQuestion1.setOnClickListener {
            onMenuClick(R.string.faq_question_1, R.string.faq_question_1_response)
        }
        viewBinding!!.faqItemQuestion2.setOnClickListener {
            onMenuClick(R.string.faq_question_2, R.string.faq_question_2_response)
        }
        viewBinding!!.faqItemQuestion3.setOnClickListener {
            onMenuClick(R.string.faq_question_3, R.string.faq_question_3_response)
        }
        viewBinding!!.faqItemHelp.setOnClickListener {
            onHelpMenuClick()
        }
        viewBinding!!.faqItemTos.setOnClickListener {
            onTermsOfServiceMenuClick()
        }
        viewBinding!!.faqItemPp.setOnClickListener {
            onPrivacyPolicyMenuClick()
        }
        viewBinding!!.faqContactMessenger.setOnClickListener {
            AnalyticsEventHelper.onChatBotClicked()
            contactSupportBot(requireContext())
        }
        viewBinding!!.faqContactEmail.setOnClickListener { contactSupportByEmail(requireContext()) }
        return viewBinding!!.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onPrivacyPolicyMenuClick() {
        openExternalUrl(requireContext(), R.string.privacy_policy_url)
    }

    private fun onTermsOfServiceMenuClick() {
        openExternalUrl(requireContext(), R.string.terms_of_service_url)
    }

    private fun onHelpMenuClick() {
        openExternalUrl(requireContext(), R.string.faq_url)
    }

    /**
     * Replaces the R.id.base container of the parent manager with the detail for this question and
     * answer pair, using open and close animations. addToBackStack lets Back return to the list. A
     * plain commit throws if state has already been saved.
     */
    private fun onMenuClick(questionRes: Int, responseRes: Int) {
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                androidx.fragment.R.animator.fragment_open_enter,
                androidx.fragment.R.animator.fragment_open_exit,
                androidx.fragment.R.animator.fragment_close_enter,
                androidx.fragment.R.animator.fragment_close_exit
            )
            .replace(R.id.base, FAQItemFragment.createInstance(questionRes, responseRes), "faqItem")
            .addToBackStack(null)
            .commit()
    }
}
