/*
 * Drives a sign-in or sign-up form whose views a subclass supplies through an AuthorizeBinding,
 * sharing an AuthorizeViewModel with the activity. When the view is created it fills prefilled
 * fields from the arguments, builds one button per enabled provider, and observes the sign,
 * profile-update and CRM-offer live data. An auth code and secret in the activity's intent start a
 * verification. A click validates the form and calls the subclass's onAuthorize, while a provider
 * result becomes parameters authorized through the same sign live data. Sign errors are dispatched
 * by validation target; a token leads to a profile update, and a finished update or an answered
 * offer sets RESULT_OK and finishes the activity.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dalsadex.auth.AuthorizeProvider
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.AuthorizeResult
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.validation.FocusViewValidateListener
import com.dalsadex.validation.ValidateManager
import com.google.android.material.textfield.TextInputLayout
import com.google.common.eventbus.Subscribe

/**
 * Sign-in and sign-up by email or through a provider (Google, Facebook). The subclass gives its
 * views through [authorizeBinding] and asks the view model in [onAuthorize]. A refused account
 * ("exists" on sign-up, "unknown" on sign-in) reaches [onAuthorizeAccountExistError]; a provider
 * account without names reaches [onAuthorizeInvalidUserNameError]; other errors go through the
 * loader error handling. A signed-in user's profile is updated, then the activity closes.
 *
 * @param BINDING the subclass's view binding
 */
abstract class BaseAuthorizeFragment<BINDING> : BaseLoaderFragment() {

    override val isHasInjection: Boolean = true

    lateinit var propertiesService: PropertiesService

    /**
     * The views of the subclass's layout that this class drives.
     */
    abstract class AuthorizeBinding<B>(val binding: B) {
        /**
         * Nullable members are parts a layout may lack; this class skips them when null.
         */
        abstract val signInBlock: View?
        abstract val signInDescription: TextView?
        abstract val firstName: EditText?
        abstract val lastName: EditText?
        abstract val signButtonView: View
        abstract val providersView: ViewGroup
        abstract val authDividerLayout: View?
        abstract val preloaderView: View
        abstract val emailLayoutView: TextInputLayout
    }

    /**
     * Scoped to the activity, so the sign state survives this fragment's recreation and is shared
     * with other fragments of the same activity.
     */
    protected val viewModel: AuthorizeViewModel by activityViewModels()

    protected val validator = ValidateManager(FocusViewValidateListener())

    /**
     * Set by the subclass in onCreateView; cleared with the view.
     */
    protected var authorizeBinding: AuthorizeBinding<BINDING>? = null

    /**
     * Null without arguments or without a page; passed with provider authorizations and to
     * onAuthorizeComplete.
     */
    protected val navigatePage: String?
        get() = arguments?.getString(ARGUMENT_NAVIGATE_PAGE)

    /**
     * True while the last sign attempt failed because of the account (exists or unknown).
     */
    protected val isAuthorizeAccountExistError: Boolean
        get() {
            // Reads the latest state, so it stays true until a new attempt replaces that state.
            val result = viewModel.getSignLiveData().state.value ?: return false
            return result.state == LiveDataState.ERROR &&
                (result.error as? ValidationWebServiceException)?.target == TARGET_ACCOUNT
        }

    /**
     * The EventBus finds the handler by its Subscribe annotation; the object is registered and
     * unregistered with the view.
     */
    private val eventListener = object {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // Only the offer dialog this fragment opened with EVENT_ID_CRM_OFFER ends the sign-in.
            if (event.match(this@BaseAuthorizeFragment, EVENT_ID_CRM_OFFER)) finishAuthorize()
        }
    }

    protected abstract fun onAuthorize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = authorizeBinding ?: return

        // The email is set on every view creation, the names only on the first.
        arguments?.getString(ARGUMENT_EMAIL)?.let { binding.emailLayoutView.editText?.setText(it) }
        if (savedInstanceState == null) {
            arguments?.getString(ARGUMENT_FIRST_NAME)?.let { binding.firstName?.setText(it) }
            arguments?.getString(ARGUMENT_LAST_NAME)?.let { binding.lastName?.setText(it) }
        }

        binding.signButtonView.setOnClickListener { onSignClick() }
        setupProviders(binding)

        // State and value are observed apart: the state drives the preloader and the errors, the
        // value drives the next step.
        viewModel.getSignLiveData().state.observe(viewLifecycleOwner, ::onSignStateChange)
        viewModel.getSignLiveData().observe(viewLifecycleOwner, ::onSignResult)
        viewModel.getUpdateProfileLiveData().state.observe(viewLifecycleOwner, ::onUpdateProfileStateChange)
        viewModel.getShowCrmOfferLiveData().observe(viewLifecycleOwner) { if (it == true) showCrmOffer() }
        EventBus.register(eventListener)

        // A verification link brought by the activity's intent.
        val intent = requireActivity().intent
        val code = intent.getStringExtra(EXTRA_AUTH_CODE)
        val secret = intent.getStringExtra(EXTRA_AUTH_SECRET)
        // Only on first creation, so recreating the view does not send the same link twice; both
        // values must be non-empty.
        if (savedInstanceState == null && !code.isNullOrEmpty() && !secret.isNullOrEmpty()) {
            onVerifyAuthorization(code, secret)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, late callbacks return early; unregistering stops dialog events
        // for a view that no longer exists.
        authorizeBinding = null
        validator.clear()
        EventBus.unregister(eventListener)
    }

    /**
     * Confirms the account from the emailed link.
     */
    protected open fun onVerifyAuthorization(authCode: String, authSecret: String) {
        viewModel.verifyAuthorization(authCode, authSecret)
    }

    /**
     * A provider account lacks the names sign-up needs; the subclass shows the form for them.
     */
    protected open fun onAuthorizeInvalidUserNameError(arguments: AuthorizeParameters) {
        // Hides the preloader the failed sign may have left shown; an override that skips super
        // keeps it.
        authorizeBinding?.preloaderView?.visibility = View.GONE
    }

    protected open fun onAuthorizeAccountExistError() {
        authorizeBinding?.preloaderView?.visibility = View.GONE
    }

    protected fun setEmailError(message: String?) {
        authorizeBinding?.emailLayoutView?.error = message
    }

    /**
     * authFailed and cancelled are ignored here; only a verified answer retries.
     */
    override fun onAuthorizationFailed(authFailed: Boolean, verified: Boolean, cancelled: Boolean) {
        // The verification screen answered: a verified account signs in again, otherwise the
        // user stays on this form.
        if (verified) {
            onAuthorize()
        }
    }

    private fun onSignClick() {
        setEmailError(null)
        val context = context ?: return
        // A failing rule stops here, so onAuthorize only runs on a form that passed validation.
        if (!validator.validate(context)) {
            return
        }
        try {
            onAuthorize()
        } catch (e: ValidationWebServiceException) {
            // An unusable email is refused before any request.
            setEmailError(e.message)
        }
    }

    private fun setupProviders(binding: AuthorizeBinding<BINDING>) {
        // Disabled providers get no button; with none left, the provider row and its divider are
        // hidden.
        val providers = viewModel.authorizeProviders.filter { it.isEnabled() }
        // Emptied first because this runs on every view creation and would otherwise add buttons
        // again.
        binding.providersView.removeAllViews()
        binding.providersView.visibility = if (providers.isEmpty()) View.GONE else View.VISIBLE
        binding.authDividerLayout?.visibility = if (providers.isEmpty()) View.GONE else View.VISIBLE
        providers.forEach { provider ->
            val button = Button(binding.providersView.context)
            // "GoogleAuthorizeProvider" is labelled "Google".
            button.text = provider.javaClass.simpleName.removeSuffix("AuthorizeProvider")
            button.setOnClickListener { provider.onAuthAction(this) }
            binding.providersView.addView(button)
            // Tied to the view lifecycle, so these observers end with the view and a recreated
            // view adds fresh ones.
            provider.authLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null) onProviderResult(provider, result)
            }
        }
    }

    private fun onProviderResult(provider: AuthorizeProvider<*>, result: LoaderLiveDataResult<*>) {
        try {
            // The provider turns its raw result into sign parameters; null stops here with no
            // error.
            val parameters = provider.onAuthResult(this, result) ?: return
            // The page to open after sign-in travels with the parameters.
            parameters.navigatePage = navigatePage
            viewModel.getSignLiveData().authorize(parameters)
        } catch (e: OperationCanceledException) {
            // The user left the provider's screen.
        } catch (e: Exception) {
            // Any other failure, also one thrown while starting the sign call, goes to the shared
            // loader error handling under this event id.
            processLoaderError(EVENT_ID_PROVIDER_ERROR, null, e)
        }
    }

    private fun onSignStateChange(result: LiveDataResult?) {
        val binding = authorizeBinding ?: return
        result ?: return
        binding.preloaderView.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        if (result.state != LiveDataState.ERROR) return
        val error = result.error ?: return
        // Example: a ValidationWebServiceException with target "email" puts its message under the
        // email field; an error of another type gives null here and goes to processLoaderError.
        when ((error as? ValidationWebServiceException)?.target) {
            TARGET_ACCOUNT -> onAuthorizeAccountExistError()
            // The failed call's arguments rebuild the parameters so the subclass can retry with
            // names; missing arguments give an empty Bundle.
            TARGET_NAME -> onAuthorizeInvalidUserNameError(AuthorizeParameters(result.arguments ?: Bundle()))
            TARGET_EMAIL -> setEmailError(error.message)
            else -> processLoaderError(EVENT_ID_SIGN_ERROR, result.arguments, error)
        }
    }

    private fun onSignResult(result: AuthorizeResult?) {
        result ?: return
        // Without a token the server emailed a link: the user opens it, then the sign-in goes on
        // (see onAuthorizationFailed).
        if (result.token == null) {
            showVerifyAccountView(result.email, false)
        } else {
            // The update's state then decides whether the activity closes (see
            // onUpdateProfileStateChange).
            viewModel.updateProfile(result.signIn)
        }
    }

    private fun onUpdateProfileStateChange(result: LiveDataResult?) {
        result ?: return
        authorizeBinding?.preloaderView?.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        when (result.state) {
            LiveDataState.FINISH -> {
                val activity = activity ?: return
                // A false return leaves the activity open.
                if (viewModel.onAuthorizeComplete(activity, navigatePage)) {
                    finishAuthorize()
                }
            }
            LiveDataState.ERROR -> result.error?.let { processLoaderError(EVENT_ID_PROFILE_ERROR, result.arguments, it) }
            LiveDataState.LOAD -> Unit
        }
    }

    /**
     * The sign-in ends once the offer is answered (see [eventListener]).
     */
    private fun showCrmOffer() {
        // The tag keeps a second offer dialog away when the live data delivers true again, as it
        // does to the observer of a recreated view.
        showDialogFragmentIfNotExist(FRAGMENT_TAG_CRM_OFFER) {
            CrmOfferDialogFragment.createInstance(context, EVENT_ID_CRM_OFFER, null)
        }
    }

    /**
     * Reached from a finished profile update or the closed offer dialog; without an activity it
     * does nothing.
     */
    private fun finishAuthorize() {
        val activity = activity ?: return
        viewModel.onAuthorizeFinish(activity)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    companion object {
        /**
         * Intent extras read in onViewCreated; public so the code building that intent uses the
         * same keys.
         */
        const val EXTRA_AUTH_CODE = "AuthCode"
        const val EXTRA_AUTH_SECRET = "AuthSecret"

        private const val ARGUMENT_EMAIL = "Email"
        private const val ARGUMENT_NAVIGATE_PAGE = "NavigatePage"
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"

        /**
         * The error targets onSignStateChange sorts failures by.
         */
        private const val TARGET_ACCOUNT = "account"
        private const val TARGET_NAME = "name"
        private const val TARGET_EMAIL = "email"

        /**
         * Event ids tell this fragment's error handling and offer dialog apart when dialog events
         * come back.
         */
        private const val EVENT_ID_PROVIDER_ERROR = 880
        private const val EVENT_ID_SIGN_ERROR = 881
        private const val EVENT_ID_PROFILE_ERROR = 882
        private const val EVENT_ID_CRM_OFFER = 883
        private const val FRAGMENT_TAG_CRM_OFFER = "CrmOffer"

        /**
         * Builds the arguments that the prefills and navigatePage read; any value may be null.
         */
        fun createArguments(email: String?, navigatePage: String?, firstName: String?, lastName: String?): Bundle {
            return Bundle().apply {
                putString(ARGUMENT_EMAIL, email)
                putString(ARGUMENT_NAVIGATE_PAGE, navigatePage)
                putString(ARGUMENT_FIRST_NAME, firstName)
                putString(ARGUMENT_LAST_NAME, lastName)
            }
        }
    }
}
