/*
 * Hosts the postcard editor. On first creation it adds the editing fragment, links the bottom
 * action bar to photo replacement, and listens on the event bus for dialog events. When validation
 * reports an empty message, it shows a confirm dialog instead of the default validation display. A
 * matching retry event sets the view model flag and clicks the save view again, so saving reruns
 * with empty messages allowed. The listener is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels

import com.google.android.material.navigation.NavigationBarView
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.EditPostcardViewFragment
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPostcardBinding

class EditPostcardActivity : BaseEditProductActivity() {
    private lateinit var binding: EditPostcardBinding

    // Nothing is injected here (the activity has no injector in the graph).
    override val isHasInjection = false

    override val viewModel: EditPostcardViewModel by viewModels()

    override val saveProductView: View get() = binding.editPostcardSave

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditPostcardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.edit_postcard_content, EditPostcardViewFragment())
                .commit()
        }

        (binding.editPostcardActions as NavigationBarView).apply {
            // A null tint keeps the menu icons' own colours.
            itemIconTintList = null
            setOnItemSelectedListener(::onActionsItemSelected)
        }

        // Unregistering in onDestroy passes this same listener instance, so the two calls pair up.
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.unregister(eventListener)
    }

    private val eventListener = object {
        @Subscribe
        fun onDialogConfirmEvent(e: DialogRetryEvent) {
            // The check on the activity and the dialog id makes sure other dialogs or screens
            // posting retry events don't trigger a save here.
            if (e.match(this@EditPostcardActivity, Constant.DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE)) {
                //user decided to send empty message, allow it and trigger edit product action again
                viewModel.isAllowEmptyMessage = true
                // Reruns the save view's click handler, which now sees the empty-message flag set.
                binding.editPostcardSave.performClick()
            }
        }
    }

    override val errorViewId get() = R.id.edit_postcard_overlay

    override fun showProductEditValidation(validations: List<ProductEditValidation>) {
        // If an empty-message validation is present, only the dialog is shown, and any other
        // validations in the list are not displayed.
        val noMessageValidationError = validations.firstOrNull { it.id == Constant.PRODUCT_VALIDATION_ID_EMPTY_MESSAGE }
        if (noMessageValidationError != null) {
            ConfirmDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE)
                .setTitle(noMessageValidationError.getTitle(this))
                .setMessage(noMessageValidationError.getMessage(this))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .setAcceptButton(getString(R.string.dialog_button_confirm))
                .build()
                .show(supportFragmentManager, MO_MESSAGE_FRAGMENT_TAG)
        } else {
            super.showProductEditValidation(validations)
        }
    }

    private fun onActionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit_action_replace -> {
                replacePhoto(viewModel.editItem)
                // Returning false leaves the item unselected, so the bar acts like a row of
                // buttons.
                false
            }

            else -> {
                false
            }
        }
    }

    companion object {
        private const val MO_MESSAGE_FRAGMENT_TAG = "NoMessage"
    }
}
