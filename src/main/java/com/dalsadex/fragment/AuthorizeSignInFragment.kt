/*
 * The sign-in screen, built on BaseAuthorizeFragment. SignInBinding exposes the views this layout
 * has to the base class and returns null for the sign-up-only ones: name fields, sign-in block,
 * description and divider. Authorizing reads the trimmed email and asks the view model to sign in
 * with navigatePage. Both the sign-up link and an invalid user name error switch to the sign-up
 * fragment in R.id.base with a fade, and the current email is carried over. Analytics records the
 * screen opening only on first creation.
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
import com.dalsadex.ui.databinding.AuthorizeSigninBinding
import com.dalsadex.util.AnalyticsEventHelper

class AuthorizeSignInFragment : BaseAuthorizeFragment<AuthorizeSigninBinding>() {

    companion object {
        /**
         * firstName and lastName default to null, so callers that only sign in can omit them.
         */
        fun createInstance(email: String?, navigatePage: String?, firstName: String? = null, lastName: String? = null): AuthorizeSignInFragment {
            val fragment = AuthorizeSignInFragment()
            fragment.arguments = createArguments(email, navigatePage, firstName, lastName)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindings = AuthorizeSigninBinding.inflate(inflater, container, false)

        authorizeBinding = SignInBinding(bindings)

        bindings.authorizeSignup.setOnSafeClickListener {
            onSignUpClick()
        }

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an AppCompatActivity, or this cast throws.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(R.string.sign_in_suggest_little_cta)

        // Checking savedInstanceState keeps a recreated screen from logging a second open event.
        if (savedInstanceState == null) {
            AnalyticsEventHelper.onSignInScreenOpened()
        }
    }

    /**
     * The null getters tell the base class that this layout has no such views.
     */
    private inner class SignInBinding(binding: AuthorizeSigninBinding) : AuthorizeBinding<AuthorizeSigninBinding>(binding) {

        override val signInBlock: View? get() = null

        override val signInDescription: TextView? get() = null

        override val firstName: EditText? get() = null

        override val lastName: EditText? get() = null

        override val signButtonView: View = binding.authorizeSign

        override val providersView: ViewGroup = binding.authorizeProviders

        override val authDividerLayout: View? get() = null

        override val preloaderView: View = binding.root.findViewById(R.id.authorize_preloader)

        override val emailLayoutView: TextInputLayout get() = binding.authorizeEmailLayout
    }

    override fun onAuthorize() {
        // If the view is already gone, the sign-in request is skipped without any message.
        val binding = authorizeBinding?.binding ?: return
        val email = binding.authorizeEmail.text.toString().trim()
        viewModel.signIn(email, navigatePage)
    }

    private fun onSignUpClick() {
        // reset the "account exists" error state before switching to sign up
        if (isAuthorizeAccountExistError) viewModel.getSignLiveData().clear()
        val binding = authorizeBinding?.binding ?: return
        val email = binding.authorizeEmail.text.toString().trim()
        // No back stack entry is added, so the sign-up screen replaces sign-in instead of stacking
        // on it.
        parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.base, AuthorizeSignUpFragment.createInstance(email, navigatePage))
                .commitAllowingStateLoss()
    }

    /**
     * The email from the error arguments is put into the field first, because onSignUpClick reads
     * that field to pass the email on.
     */
    override fun onAuthorizeInvalidUserNameError(arguments: AuthorizeParameters) {
        super.onAuthorizeInvalidUserNameError(arguments)
        authorizeBinding?.binding?.authorizeEmail?.setText(arguments.email)
        // swap to signUp
        onSignUpClick()
    }

    override fun onAuthorizeAccountExistError() {
        super.onAuthorizeAccountExistError()
        // The error joins two strings with a space, telling the user that the email is unknown and
        // suggesting they create an account.
        setEmailError(getString(R.string.sign_in_unknow_email) + " " + getString(R.string.sign_in_error_create_account))
    }
}
