package com.dalsadex.activity

import com.dalsadex.App
import com.dalsadex.fragment.HomeMainTabFragment
import com.dalsadex.fragment.HomeProfileTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which tab the home shows: a requested tab once, else the main tab; an unknown id is the main tab.
 * Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun theRequestedTabIsShownOnceThenTheMainTab() {
        val properties = (RuntimeEnvironment.getApplication() as App).propertiesService
        properties.navigationHomeTab = "profileTab"

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.executePendingTransactions()
        assertEquals("profileTab", home.currentTab)
        assertTrue(home.supportFragmentManager.findFragmentByTag("profileTab") is HomeProfileTabFragment)
        assertNull(properties.navigationHomeTab)

        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("mainTab", next.currentTab)

        next.selectTab("noSuchTab")
        next.supportFragmentManager.executePendingTransactions()
        assertEquals("mainTab", next.currentTab)
        assertTrue(next.supportFragmentManager.findFragmentByTag("mainTab") is HomeMainTabFragment)
    }
}
