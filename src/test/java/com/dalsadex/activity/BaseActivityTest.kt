/*
 * Each test instance builds a fresh HostActivity and synchronously adds one InterceptingFragment
 * to its container. It then counts how often BaseActivity asks that fragment while back is driven
 * either through the dispatcher or by calling onNavigateBack directly.
 */
package com.dalsadex.activity

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dalsadex.fragment.NavigateBackInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Back goes through onNavigateBack: an intercepting fragment may consume it while the back stack
 * is empty; otherwise the stack pops or the activity finishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompat activities need an
            // AppCompat theme, and the plain Application in the config gives none.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        }
    }

    class InterceptingFragment : Fragment(), NavigateBackInterceptor {
        /**
         * isConsuming is the answer returned from onBackPressed, and calls counts every time the
         * activity asked.
         */
        var isConsuming = true
        var calls = 0
        override fun onBackPressed(): Boolean {
            calls++
            return isConsuming
        }
    }

    /**
     * Properties initialize in order, so the activity exists before the fragment is committed;
     * commitNow attaches it before any test body runs.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val interceptor = InterceptingFragment().also {
        activity.supportFragmentManager.beginTransaction().add(CONTAINER_ID, it).commitNow()
    }

    @Test
    fun interceptorConsumesBackOrLetsTheActivityFinish() {
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, interceptor.calls)
        assertFalse(activity.isFinishing)

        interceptor.isConsuming = false
        activity.onNavigateBack()
        assertEquals(2, interceptor.calls)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backStackPopsWithoutAskingTheInterceptors() {
        activity.supportFragmentManager.beginTransaction()
            .add(CONTAINER_ID, Fragment()).addToBackStack(null).commit()
        // commit only schedules the transaction; executing pending ones makes the back stack hold
        // one entry before back is handled, and again settles it after the pop.
        activity.supportFragmentManager.executePendingTransactions()

        activity.onNavigateBack()
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(0, interceptor.calls)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0f0001
    }
}
