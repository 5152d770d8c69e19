/*
 * Feeds a ViewPager from a growing list of tab descriptors, each holding a fragment class, a
 * caller-given id and an optional title. addTab appends a tab and notifies the pager. When a page
 * is needed, the fragment is built by class name through the FragmentManager's fragmentFactory.
 * Only the current fragment is resumed.
 */
package com.dalsadex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentPagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = ArrayList<FragmentPagerTab>()

    /**
     * Ids should be unique, because FragmentPagerAdapter tags fragments by getItemId, and two tabs
     * with the same id would share one fragment.
     */
    fun addTab(tabClass: Class<out Fragment>, id: Long, title: CharSequence? = null) {
        tabs.add(FragmentPagerTab(tabClass, id, title))
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val cls = tabs[position].cls
        // The class loader must be non-null, which holds for app fragment classes; the !! throws
        // otherwise.
        return fragmentManager.fragmentFactory.instantiate(cls.classLoader!!, cls.name)
    }

    override fun getItemId(position: Int): Long {
        return tabs[position].id
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].title
    }

    private class FragmentPagerTab(val cls: Class<out Fragment>, val id: Long, val title: CharSequence? = null)
}
