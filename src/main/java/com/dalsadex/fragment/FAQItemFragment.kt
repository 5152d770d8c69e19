/*
 * Shows a single FAQ entry whose title and content string resource ids travel as fragment
 * arguments. createInstance stores the ids and onCreateView reads them back. The view also
 * installs the layout's toolbar as the host activity's action bar with an up button. The binding
 * is held until onDestroy.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.ui.databinding.FaqItemBinding

class FAQItemFragment : BaseFragment() {

    companion object {

        const val TITLE_ID = "titleId"
        const val CONTENT_ID = "contentId"

        /**
         * Use this factory because onCreateView calls requireArguments, which throws when no
         * arguments were set.
         */
        fun createInstance(titleId: Int, contentId: Int): FAQItemFragment {
            val args = Bundle()
            args.putInt(TITLE_ID, titleId)
            args.putInt(CONTENT_ID, contentId)
            val fragment = FAQItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var viewBinding: FaqItemBinding? = null

    /**
     * The host must be an AppCompatActivity; any other activity makes the casts below throw
     * ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FaqItemBinding.inflate(layoutInflater, container, false)

        viewBinding = binding

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing key reads as 0, which is not a valid string resource id for setText.
        binding.faqItemTitle.setText(requireArguments().getInt(TITLE_ID))
        binding.faqItemContent.setText(requireArguments().getInt(CONTENT_ID))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        viewBinding = null
    }
}
