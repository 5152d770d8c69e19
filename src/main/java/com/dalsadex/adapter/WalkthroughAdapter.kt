/*
 * Builds the pages of a walkthrough pager: three picture pages and then a final consent page. The
 * first three come from the WalkthroughItem array, and the fourth slot is null and is drawn as the
 * consent page. The consent page keeps its three checkbox states in adapter fields. Those fields
 * are restored from the constructor's Bundle and written back by onSaveInstanceState, so the
 * choices survive recreation. User actions leave through the three constructor callbacks: tap to
 * advance, validate with the analytics choice, or open a link.
 */
package com.dalsadex.adapter

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.WalkthroughItemBinding
import com.dalsadex.ui.databinding.WalkthroughItemTosBinding

class WalkthroughAdapter(
    private val inflater: LayoutInflater,
    private val onNavigateNextPageCallback: () -> Unit,
    private val onValidateCallback: (analyticsTracking: Boolean) -> Unit,
    private val onExternalLinkCallback: (link: String) -> Unit,
    savedInstanceState: Bundle?
) : BasePagerItemAdapter<WalkthroughAdapter.WalkthroughItem?>() {

    companion object {
        /**
         * How long, in milliseconds, the terms checkbox and its link stay highlighted after a
         * rejected validate: 2000 ms.
         */
        const val RESET_TIME = 2000L
        const val privacyPolicyKey = "adapter:privacyPolicy"
        const val termsOfServiceKey = "adapter:termsOfService"
        const val notificationsKey = "adapter:notifications"
    }

    /**
     * The trailing null marks the consent page, so with four entries the count is 4 and the
     * consent page sits at index 3.
     */
    private val walkthroughItems: Array<WalkthroughItem?>

    private var privacyPolicy = false

    private var termsOfService = false

    var notifications = false

    init {
        walkthroughItems = arrayOf(
            WalkthroughItem(
                R.string.walkthrough_item1_title,
                R.string.walkthrough_item1_description,
                R.drawable.walkthrough1
            ),
            WalkthroughItem(
                R.string.walkthrough_item2_title,
                R.string.walkthrough_item2_description,
                R.drawable.walkthrough2
            ),
            WalkthroughItem(
                R.string.walkthrough_item3_title,
                R.string.walkthrough_item3_description,
                R.drawable.walkthrough3
            ),
            null
        )

        // Flags are restored before any page view exists, so the consent page starts from the
        // saved choices. Keys missing from the Bundle read as false.
        savedInstanceState?.let {
            privacyPolicy = it.getBoolean(privacyPolicyKey)
            termsOfService = it.getBoolean(termsOfServiceKey)
            notifications = it.getBoolean(notificationsKey)
        }

        addAll(walkthroughItems)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(privacyPolicyKey, privacyPolicy)
        outState.putBoolean(termsOfServiceKey, termsOfService)
        outState.putBoolean(notificationsKey, notifications)
    }

    override fun createItemView(parent: ViewGroup?, position: Int): View {
        // The last position is routed away before getItem, so the !! below only ever meets the
        // three non-null items.
        if (position == count - 1) return createLastItemView(parent)
        val item = getItem(position)!!
        val itemBinding = WalkthroughItemBinding.inflate(inflater, parent, false)
        itemBinding.root.setOnClickListener { onNavigateNextPageCallback() }
        itemBinding.walkthroughItemBg.setImageResource(item.bgResId)
        itemBinding.walkthroughItemTitle.setText(item.titleResId)
        // A page whose title string resolves to empty text hides the title view instead of leaving
        // a blank gap.
        itemBinding.walkthroughItemTitle.visibility =
            if (itemBinding.walkthroughItemTitle.text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        itemBinding.walkthroughItemDescription.setText(item.descriptionResId)
        return itemBinding.root
    }

    private fun createLastItemView(parent: ViewGroup?): View {
        val itemBinding = WalkthroughItemTosBinding.inflate(inflater, parent, false)

        itemBinding.walkthroughTosValidate.tag = itemBinding.root
        itemBinding.walkthroughTosValidate.setOnClickListener {
            onValidateClick(
                itemBinding.walkthroughTosService,
                itemBinding.walkthroughTosServiceLink,
                itemBinding.walkthroughTosAnalytics
            )
        }
        // The checkbox is set from the field because the page view can be rebuilt after the
        // adapter state was restored or changed.
        itemBinding.walkthroughTosAnalytics.isChecked = privacyPolicy
        itemBinding.walkthroughTosAnalytics.setOnCheckedChangeListener { _, isChecked ->
            privacyPolicy = isChecked
        }

        itemBinding.walkthroughTosService.isChecked = termsOfService
        // Ticking or unticking clears the error highlight that onValidateClick may have set on
        // this box and its link.
        itemBinding.walkthroughTosService.setOnCheckedChangeListener { buttonView, isChecked ->
            termsOfService = isChecked
            buttonView.isSelected = false
            itemBinding.walkthroughTosServiceLink.isSelected = false
        }

        // The link target is read from the view's tag, so that tag must hold a String or the cast
        // throws.
        itemBinding.walkthroughTosAnalyticsLink.setOnClickListener {
            onExternalLinkCallback(it.tag as String)
        }

        itemBinding.walkthroughTosServiceLink.setOnClickListener {
            onExternalLinkCallback(it.tag as String)
        }

        // The notifications option is shown only on API 33 (TIRAMISU) or later, though its flag is
        // still kept and saved on older versions.
        itemBinding.walkthroughTosNotifications.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemBinding.walkthroughTosNotifications.isChecked = notifications
        itemBinding.walkthroughTosNotifications.setOnCheckedChangeListener { _, isChecked ->
            notifications = isChecked
        }

        return itemBinding.root
    }

    /**
     * With the terms box ticked, validation passes the analytics box state to onValidateCallback.
     * Otherwise it marks both the box and its link as selected for RESET_TIME and then clears
     * them.
     */
    private fun onValidateClick(
        tosCheckBox: CheckBox,
        linkTextView: View,
        analyticsCheckBox: CheckBox
    ) {
        if (tosCheckBox.isChecked) {
            onValidateCallback(analyticsCheckBox.isChecked)
        } else {
            tosCheckBox.isSelected = true
            linkTextView.isSelected = true
            Handler().postDelayed({
                tosCheckBox.isSelected = false
                linkTextView.isSelected = false
            }, RESET_TIME)
        }
    }

    /**
     * Resource ids for one picture page: title string, description string and background drawable.
     */
    class WalkthroughItem(
        val titleResId: Int,
        val descriptionResId: Int,
        val bgResId: Int
    )

}
