/*
 * Shows the screen for when there are no orders. A toolbar acts as the action bar, and a close
 * button returns to the home activity on its main tab.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.dalsadex.activity.HomeActivity
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.databinding.MyOrdersEmptyBinding

class MyOrdersEmptyFragment : BaseFragment(true) {

    lateinit var propertiesService: PropertiesService

    private lateinit var viewBinding: MyOrdersEmptyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val viewBinding = MyOrdersEmptyBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding

        val toolbar = viewBinding.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val ab = (activity as AppCompatActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        viewBinding.myOrdersEmptyClose.setOnClickListener {
            // The tab choice is saved before HomeActivity starts, and finishing the current
            // activity removes it from the back stack.
            propertiesService.setNavigationHomeTab("mainTab")
            startActivity(Intent(context, HomeActivity::class.java))
            activity?.finish()
        }

        return viewBinding.root
    }
}
