/*
 * Builds WalkthroughAdapter with a context themed by App_Theme, three callbacks and an optional
 * saved Bundle: the first callback is ignored, the second logs each validation's boolean and the
 * third logs each link opened. termsPage creates the last page in a new container and binds that
 * view as the terms layout, which the tests then click through. The recreation test saves one
 * adapter's state into a Bundle and hands that Bundle to a second adapter.
 */
package com.dalsadex.adapter

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.WalkthroughItemTosBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The walkthrough's terms page: nothing goes on before the terms are accepted, the analytics choice
 * is passed on, the links open the terms and the privacy policy, and the choices survive recreation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalkthroughAdapterTest {

    /**
     * The pages are inflated with App_Theme applied through this wrapper.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.App_Theme)
    private val validations = mutableListOf<Boolean>()
    private val links = mutableListOf<String>()

    private fun termsPage(adapter: WalkthroughAdapter): WalkthroughItemTosBinding {
        val container = FrameLayout(context)
        // The terms page is the last one: with 4 pages, position 3.
        adapter.instantiateItem(container, adapter.count - 1)
        // instantiateItem adds the page to the container, so its only child is the page to bind.
        return WalkthroughItemTosBinding.bind(container.getChildAt(0))
    }

    private fun adapter(state: Bundle? = null) = WalkthroughAdapter(
        LayoutInflater.from(context), {}, { validations += it }, { links += it }, state
    )

    @Test
    fun termsMustBeAcceptedBeforeValidation() {
        val adapter = adapter()
        assertEquals(4, adapter.count)
        val page = termsPage(adapter)

        page.walkthroughTosValidate.performClick()
        assertEquals(emptyList<Boolean>(), validations)
        // Validating with the service box unchecked sends nothing and marks that box selected.
        assertTrue(page.walkthroughTosService.isSelected)

        page.walkthroughTosService.isChecked = true
        page.walkthroughTosValidate.performClick()
        page.walkthroughTosAnalytics.isChecked = true
        page.walkthroughTosValidate.performClick()
        // The first validation comes with analytics unchecked and sends false; the second, after
        // checking it, sends true.
        assertEquals(listOf(false, true), validations)

        page.walkthroughTosServiceLink.performClick()
        page.walkthroughTosAnalyticsLink.performClick()
        assertEquals(
            listOf(context.getString(R.string.terms_of_service_url), context.getString(R.string.privacy_policy_url)),
            links
        )
    }

    @Test
    fun choicesSurviveRecreation() {
        val before = adapter()
        termsPage(before).apply {
            walkthroughTosService.isChecked = true
            walkthroughTosNotifications.isChecked = true
        }
        // also passes the new Bundle to onSaveInstanceState and then yields it.
        val state = Bundle().also(before::onSaveInstanceState)

        val after = adapter(state)
        val page = termsPage(after)
        assertTrue(page.walkthroughTosService.isChecked)
        assertFalse(page.walkthroughTosAnalytics.isChecked)
        assertTrue(after.notifications)
        page.walkthroughTosValidate.performClick()
        // Analytics stayed unchecked through recreation, so validating sends false.
        assertEquals(listOf(false), validations)
    }
}
