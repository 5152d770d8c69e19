/*
 * Shows the email from the intent in its message and picks the title from the forgot-password
 * flag. The open-mail button launches a chooser of email apps. The user's pick is sent to a
 * broadcast receiver, which is told it is a sign-in when the flag is false. Continue ends the
 * screen with RESULT_OK, and the up arrow goes through onNavigateBack.
 */
package com.dalsadex.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsadex.receiver.OpenEmailApplicationReceiver
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.VerifyAccountBinding

/**
 * Asks the user to open the link emailed to the account before going on. Answers RESULT_OK once
 * the user says the link was opened; leaving the screen answers RESULT_CANCELED.
 */
class VerifyAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = VerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val forgotPassword = intent.getBooleanExtra(EXTRA_FORGOT_PASSWORD, false)
        setTitle(if (forgotPassword) R.string.verify_account_forgot_title else R.string.verify_account_title)
        // If the email extra is missing, null is passed into the format string.
        binding.verifyAccountMessage.text = getString(R.string.verify_account_message, intent.getStringExtra(EXTRA_EMAIL))

        binding.verifyAccountOpenMail.setOnSafeClickListener { openEmailApplication(!forgotPassword) }
        binding.verifyAccountContinue.setOnSafeClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * A chooser of the email apps; the pick is reported to [OpenEmailApplicationReceiver].
     */
    private fun openEmailApplication(isSignIn: Boolean) {
        val emailIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier pending intent has its
        // extras replaced, so the receiver sees the latest isSignIn. An explicit mutability flag
        // such as FLAG_IMMUTABLE is required from Android 12.
        val callback = PendingIntent.getBroadcast(this, 0,
            OpenEmailApplicationReceiver.createIntentReceiver(this, isSignIn),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        startActivity(Intent.createChooser(emailIntent, getString(R.string.verify_account_open_mail), callback.intentSender))
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    companion object {
        private const val EXTRA_EMAIL = "Email"
        private const val EXTRA_FORGOT_PASSWORD = "ForgotPassword"

        fun createIntent(context: Context, email: String, forgotPassword: Boolean): Intent {
            return Intent(context, VerifyAccountActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_FORGOT_PASSWORD, forgotPassword)
        }
    }
}
