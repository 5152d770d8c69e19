/*
 * Builds the sign-up screen on top of BaseAuthorizeFragment by inflating AuthorizeSignupBinding
 * and wrapping it in SignUpBinding, which exposes the views the base type works with. It also
 * registers empty-text checks for the first and last name fields. Overridden hooks fill in the
 * names after verification, send the trimmed email and names to viewModel.signUp, and react to
 * errors by showing an email message or restoring names and toggling the sign-in views. The
 * sign-in link replaces this fragment with AuthorizeSignInFragment in the same container and
 * carries over the typed email.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AuthorizeSignupBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator

class AuthorizeSignUpFragment : BaseAuthorizeFragment<AuthorizeSignupBinding>() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = AuthorizeSignupBinding.inflate(inflater, container, false)
        // authorizeBinding is assigned only here, so every later `authorizeBinding?.binding` block
        // does nothing until the view exists.
        authorizeBinding = SignUpBinding(view)
        // Each holder gets its own EmptyTextValidator and message; only the first and last name
        // fields are registered here, not the email field.
        validator
                .add(TextInputValidateViewHolder(view.authorizeFirstNameLayout))
                .addValidator(EmptyTextValidator()
                        .withMessage(R.string.edit_email_first_name_empty))
        validator
                .add(TextInputValidateViewHolder(view.authorizeLastNameLayout))
                .addValidator(EmptyTextValidator()
                        .withMessage(R.string.edit_email_last_name_empty))

        view.authorizeSignin.setOnSafeClickListener { onSignInClick() }
        return view.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the host is not an AppCompatActivity; the title is set only when a
        // support action bar exists.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setTitle(R.string.sign_up_suggest_little_cta)
        // savedInstanceState is null only on first creation, so the open event is not logged again
        // when the fragment is restored.
        if (savedInstanceState == null) AnalyticsEventHelper.onSignUpScreenOpened()
    }

    override fun onVerifyAuthorization(authCode: String, authSecret: String) {
        super.onVerifyAuthorization(authCode, authSecret)
        authorizeBinding?.binding?.apply {
            // The names come from propertiesService, and this runs only after the base
            // verification step has run.
            authorizeFirstName.setText(propertiesService.preFirstName)
            authorizeLastName.setText(propertiesService.preLastName)
        }
    }

    override fun onAuthorize() {
        authorizeBinding?.binding?.let {
            // Values are trimmed, so "  Ann " is sent as "Ann"; navigatePage is passed through
            // unchanged.
            val email = it.authorizeEmail.text.toString().trim()
            val firstName = it.authorizeFirstName.text.toString().trim()
            val lastName = it.authorizeLastName.text.toString().trim()
            viewModel.signUp(email, firstName, lastName, navigatePage)
        }
    }

    private fun onSignInClick() {
        // The sign live data is cleared before leaving only while the account-exists error flag is
        // set.
        if (isAuthorizeAccountExistError) viewModel.getSignLiveData().clear()
        authorizeBinding?.binding?.let {
            // Unlike in onAuthorize, the email is not trimmed here, so surrounding spaces carry
            // over to the sign-in screen.
            val email = it.authorizeEmail.text.toString()
            parentFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.base, AuthorizeSignInFragment.createInstance(email, navigatePage))
                    .commitAllowingStateLoss()
        }
    }

    override fun onAuthorizeAccountExistError() {
        super.onAuthorizeAccountExistError()
        // The two messages are joined by one space and shown as the email field's error.
        setEmailError(getString(R.string.sign_up_error_know_email) + " " +
                getString(R.string.sign_up_error_ask_login))
    }

    override fun onAuthorizeInvalidUserNameError(arguments: AuthorizeParameters) {
        super.onAuthorizeInvalidUserNameError(arguments)
        authorizeBinding?.binding?.let {
            it.authorizeFirstName.setText(arguments.firstName)
            it.authorizeLastName.setText(arguments.lastName)
            // The names from the rejected request are put back, then every registered validator
            // runs, so an empty name shows its message.
            validator.validate(it.root.context)

            val facebookId = arguments.facebookId
            val googleId = arguments.googleId
            val huaweiId = arguments.huaweiId
            // The views are shown only when no social id is set; for example, googleId "abc" hides
            // all three, while null or "" for all three ids shows them.
            val isVisible = facebookId.isNullOrEmpty() && googleId.isNullOrEmpty() && huaweiId.isNullOrEmpty()
            val newVisibility = if (isVisible) View.VISIBLE else View.GONE
            it.signInBlock.visibility = newVisibility
            it.authDivider.visibility = newVisibility
            it.authorizeSign.visibility = newVisibility
        }
    }


    /**
     * Getters read from binding on each access rather than caching views.
     */
    private inner class SignUpBinding(binding: AuthorizeSignupBinding ) :
            AuthorizeBinding<AuthorizeSignupBinding>(binding) {
        override val signButtonView: View get() = binding.authorizeSign
        override val emailLayoutView: TextInputLayout get() = binding.authorizeEmailLayout
        override val providersView: ViewGroup get() = binding.authorizeProviders
        /**
         * The preloader is looked up by id from the root, not taken from a binding field.
         */
        override val preloaderView: View get() = binding.getRoot().findViewById(R.id.authorize_preloader)
        override val signInBlock: View get() = binding.signInBlock
        override val authDividerLayout: View get() = binding.authDivider
        override val firstName: EditText get() = binding.authorizeFirstName
        override val lastName: EditText get() = binding.authorizeLastName
        override val signInDescription: TextView? get() = binding.signInDescription
    }

    companion object {
        fun createInstance(email: String?, navigatePage: String?, firstName: String? = null,
                         lastName: String? = null): AuthorizeSignUpFragment {
            // Name arguments default to null; they are stored as fragment arguments, which the
            // framework keeps across recreation.
            val arguments = createArguments(email, navigatePage, firstName, lastName)
            return AuthorizeSignUpFragment().apply { this.arguments = arguments }
        }
    }

}
