package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dalsadex.fragment.AuthorizeSignInFragment
import com.dalsadex.fragment.AuthorizeSignUpFragment
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.service.OrderService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

/**
 * Email (password-less) and provider sign-in / sign-up. Hosts [AuthorizeSignInFragment] or
 * [AuthorizeSignUpFragment] in the base container; the fragments swap each other and share
 * [AuthorizeViewModel]. Opened by [com.dalsadex.AppNavigation.createAuthorizeActivityIntent], also
 * with the code and secret of the emailed verification link.
 */
class AuthorizeActivity : BaseActivity(true) {

    lateinit var propertiesService: PropertiesService

    lateinit var orderService: OrderService

    private val viewModel: AuthorizeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the shown form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, createAuthorizeFragment())
                .commit()
        }
    }

    /**
     * A verification link returns to the form the link was asked from (the stored pending sign-in
     * flag), with the pending email, names and page; otherwise sign-in opens for the intent's page.
     */
    private fun createAuthorizeFragment(): BaseAuthorizeFragment<*> {
        val authCode = intent.getStringExtra(BaseAuthorizeFragment.EXTRA_AUTH_CODE)
        if (authCode.isNullOrEmpty()) {
            return AuthorizeSignInFragment.createInstance(null, intent.getStringExtra(EXTRA_NAVIGATE_PAGE))
        }
        val email = propertiesService.getPreEmail()
        val navigatePage = propertiesService.getPreNavigatePage()
        return if (propertiesService.getPreSignIn()) {
            AuthorizeSignInFragment.createInstance(email, navigatePage)
        } else {
            AuthorizeSignUpFragment.createInstance(email, navigatePage,
                propertiesService.getPreFirstName(), propertiesService.getPreLastName())
        }
    }

    /**
     * The providers start their sign-in screens from this activity; each gets the answer.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    companion object {
        const val EXTRA_NAVIGATE_PAGE = "NavigatePage"
    }
}
