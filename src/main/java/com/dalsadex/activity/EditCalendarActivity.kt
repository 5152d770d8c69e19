/*
 * Calendar editor with two tabs over one view model: the creator tab, added first at position 0,
 * and the global tab second. Selecting any other tab pops the fragment back stack, and once the
 * product edit info is ready a help snackbar may be shown.
 */
package com.dalsadex.activity

import androidx.activity.viewModels
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.fragment.EditCalendarCreatorFragment
import com.dalsadex.fragment.EditCalendarGlobalFragment
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Calendar editor: the months one by one (creator tab) and the whole calendar (global tab).
 */
class EditCalendarActivity : BaseEditProductTabsActivity() {

    @Inject
    lateinit var propertiesService: PropertiesService

    override val viewModel by viewModels<EditCalendarViewModel>()

    override fun createTabsAdapter(): TabFragmentPagerAdapter {
        return TabFragmentPagerAdapter(supportFragmentManager).apply {
            addTab(EditCalendarCreatorFragment::class.java, TAB_ID_LIST)
            addTab(EditCalendarGlobalFragment::class.java, TAB_ID_GLOBAL)
        }
    }

    override fun onTabSelected(position: Int) {
        // Leaving the creator tab closes its open drawer.
        if (position != 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onReadyProductEditInfo() {
        super.onReadyProductEditInfo()

        // The && stops at a disallowed tooltip, so the tutorial key is toggled only when help may
        // show; the snackbar appears only when the toggle also returns true.
        if (helpTooltipAllowed && propertiesService.toggleShowProductTutorial("calendar_tutorial_help")) {
            Snackbar.make(viewBinding.root, R.string.edition_pop_up, Snackbar.LENGTH_LONG).show()
        }
    }
}
