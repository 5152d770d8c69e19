/*
 * Builds a three-button choice dialog from string resources and acts on the chosen button. The
 * first button opens the rating dialog and the second starts the contact screen. The third button,
 * "later", matches no branch.
 */
package com.dalsadex.fragment

import android.content.Context
import android.content.Intent
import com.dalsadex.activity.ExperiencingContactUsActivity
import com.dalsadex.ui.R

class ExperiencingDialogFragment : ChooseDialogFragment() {

    companion object {

        private const val BUTTON_YES = 0
        private const val BUTTON_NO = 1

        @JvmStatic
        fun createInstance(context: Context): ExperiencingDialogFragment {
            // Buttons are added in the order yes, no, later, so the index given to onItemClick
            // follows that order.
            val builder = Builder().setTitle(context.getString(R.string.dialog_experiencing_title))
                    .setMessage(context.getString(R.string.dialog_experiencing_message))
                    .addButton(context.getString(R.string.dialog_experiencing_button_yes))
                    .addButton(context.getString(R.string.dialog_experiencing_button_no))
                    .addButton(context.getString(R.string.dialog_experiencing_button_later))
            val dialog = ExperiencingDialogFragment()
            dialog.arguments = builder.args
            return dialog
        }
    }

    /**
     * Index 2 matches neither constant and falls through without any action here.
     */
    override fun onItemClick(button: Int) {
        when(button) {
            BUTTON_YES -> {
                val dialog = RateDialogFragment.createInstance(requireContext())
                dialog.show(parentFragmentManager, "rate")
            }
            BUTTON_NO -> requireContext().startActivity(Intent(requireContext(), ExperiencingContactUsActivity::class.java))
        }
    }
}
