/*
 * Lets the user pick one of the loaded deletion reasons, add an optional comment and go on to the
 * confirmation screen. The reasons arrive through the view model's reasonsLiveData, which drives
 * the preloader, the radio buttons and the error dialog. Continue turns the checked button, whose
 * id is the reason id, and the comment into deletion data, then launches the confirmation for a
 * result.
 */
package com.dalsadex.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DeleteAccountBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * First step of the account deletion: the user picks one of the offered reasons (and may leave a
 * comment), then confirms on [DeleteAccountConfirmationActivity].
 */
class DeleteAccountActivity : BaseActivity() {

    private val viewModel: DeleteAccountViewModel by viewModels()

    /**
     * Cleared in onDestroy, so a result that arrives after the views are gone is dropped by the
     * null checks.
     */
    private var viewBinding: DeleteAccountBinding? = null

    /**
     * A confirmed deletion closes this step too.
     */
    private val confirmationRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DeleteAccountBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.delete_account_title)

        binding.deleteAccountContinue.setOnSafeClickListener { onContinueClick() }
        viewModel.reasonsLiveData.observe(this, ::onReasonsResult)
        // Loaded once; a recreated screen shows the reasons it had.
        if (viewModel.reasonsLiveData.value == null) {
            viewModel.loadReasons()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    private fun onReasonsResult(result: LoaderLiveDataResult<List<DeleteAccountReasonItem>>?) {
        val binding = viewBinding ?: return
        result ?: return
        // The preloader shows only in the LOAD state; FINISH and ERROR both hide it.
        binding.deleteAccountPreloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        when (result.state) {
            LiveDataState.FINISH -> showReasons(result.data.orEmpty())
            LiveDataState.ERROR -> MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(this, result.error!!))
                .build()
                .show(supportFragmentManager, "DeleteAccountError")
            else -> Unit
        }
    }

    /**
     * One radio button per reason, its id being the reason's id.
     */
    private fun showReasons(reasons: List<DeleteAccountReasonItem>) {
        val reasonsGroup = viewBinding?.deleteAccountReasons ?: return
        // The checked id is read before the buttons are removed, so it can be restored after the
        // rebuild.
        val checkedId = reasonsGroup.checkedRadioButtonId
        reasonsGroup.removeAllViews()
        for (reason in reasons) {
            val button = RadioButton(this)
            button.id = reason.id
            button.text = reason.label
            reasonsGroup.addView(button)
        }
        // The old check comes back only if that reason is still offered: with reason 3 checked and
        // new ids 1 and 3, button 3 is checked again; with new ids 1 and 2, nothing is checked.
        if (reasons.any { it.id == checkedId }) reasonsGroup.check(checkedId)
    }

    private fun onContinueClick() {
        val binding = viewBinding ?: return
        // Since button ids are reason ids, the checked id is the chosen reason id; View.NO_ID,
        // meaning nothing is checked, goes to the view model as null.
        val checkedId = binding.deleteAccountReasons.checkedRadioButtonId
        val data = viewModel.createDeleteAccountData(
            if (checkedId == View.NO_ID) null else checkedId,
            binding.deleteAccountComment.text?.toString()
        )
        // A null answer from the view model shows the empty-reason message and launches nothing.
        if (data == null) {
            Toast.makeText(this, R.string.delete_account_reason_empty, Toast.LENGTH_SHORT).show()
            return
        }
        confirmationRequest.launch(DeleteAccountConfirmationActivity.createIntent(this, data))
    }
}
