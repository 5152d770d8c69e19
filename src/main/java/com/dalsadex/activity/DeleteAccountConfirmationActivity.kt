/*
 * Asks for the final confirmation of an account deletion, showing the account's stored email, and
 * on Delete sends the reason id and comment carried in the intent to the view model.
 * deleteLiveData drives the screen: while loading, the preloader shows and Delete is disabled.
 * Success shows a toast, sets RESULT_OK and finishes, which lets DeleteAccountActivity finish too.
 * An error opens a message dialog and leaves the screen open for another try.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DeleteAccountConfirmationBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Last step of the account deletion: names the account, deletes it on confirmation and answers
 * RESULT_OK once it is gone.
 */
class DeleteAccountConfirmationActivity : BaseActivity(true) {

    /**
     * Read in onCreate for the email in the message, so it must be injected before then.
     */
    lateinit var propertiesService: PropertiesService

    private val viewModel: DeleteAccountConfirmationViewModel by viewModels()

    private var viewBinding: DeleteAccountConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DeleteAccountConfirmationBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.delete_account_title)

        binding.deleteAccountConfirmationMessage.text =
            getString(R.string.delete_account_confirmation_message, propertiesService.email.orEmpty())
        binding.deleteAccountConfirmationCancel.setOnSafeClickListener { finish() }
        binding.deleteAccountConfirmationDelete.setOnSafeClickListener {
            // The extras written by createIntent are read back here; a missing reason id reads as
            // 0 and a missing comment as null.
            viewModel.deleteAccount(DeleteAccountData(
                intent.getIntExtra(EXTRA_REASON_ID, 0),
                intent.getStringExtra(EXTRA_COMMENT)
            ))
        }
        viewModel.deleteLiveData.observe(this, ::onDeleteResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    private fun onDeleteResult(result: LoaderLiveDataResult<Boolean>?) {
        // Results after onDestroy find no binding and are ignored.
        val binding = viewBinding ?: return
        result ?: return
        val isLoading = result.state == LiveDataState.LOAD
        binding.deleteAccountConfirmationPreloader.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Disabling Delete during the request keeps a second tap from sending another deletion.
        binding.deleteAccountConfirmationDelete.isEnabled = !isLoading
        when (result.state) {
            LiveDataState.FINISH -> {
                Toast.makeText(this, R.string.delete_account_success, Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            }
            LiveDataState.ERROR -> MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(this, result.error!!))
                .build()
                .show(supportFragmentManager, "DeleteAccountError")
            else -> Unit
        }
    }

    companion object {
        private const val EXTRA_REASON_ID = "ReasonId"
        private const val EXTRA_COMMENT = "Comment"

        /**
         * Packs DeleteAccountData into the two extras that the Delete button reads back: reason id
         * and comment.
         */
        fun createIntent(context: Context, data: DeleteAccountData): Intent {
            return Intent(context, DeleteAccountConfirmationActivity::class.java)
                .putExtra(EXTRA_REASON_ID, data.reasonId)
                .putExtra(EXTRA_COMMENT, data.comment)
        }
    }
}
