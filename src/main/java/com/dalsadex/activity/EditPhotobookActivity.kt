package com.dalsadex.activity

import androidx.activity.viewModels
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.fragment.EditPhotobookCreatorFragment
import com.dalsadex.fragment.EditPhotobookGlobalFragment
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Photo book editor: the pages spread by spread (creator tab) and the whole book to organize (global tab).
 */
class EditPhotobookActivity : BaseEditProductTabsActivity() {

    @Inject
    lateinit var propertiesService: PropertiesService

    override val viewModel by viewModels<EditPhotobookViewModel>()

    override fun createTabsAdapter(): TabFragmentPagerAdapter {
        return TabFragmentPagerAdapter(supportFragmentManager).apply {
            addTab(EditPhotobookCreatorFragment::class.java, TAB_ID_LIST)
            addTab(EditPhotobookGlobalFragment::class.java, TAB_ID_GLOBAL)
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

        if (helpTooltipAllowed && propertiesService.toggleShowProductTutorial("book_tutorial_global_tab")) {
            Snackbar.make(viewBinding.root, R.string.tuto_book_global_tab, Snackbar.LENGTH_LONG).show()
        }
    }
}
