/*
 * Shows an address form whose name fields are filled from the fragment arguments on first
 * creation. When the address line first gains focus, the whole view slides up by the height of the
 * content block. When that animation ends, the fragment swaps itself for an autocomplete address
 * search fragment. That search fragment receives the typed names and address line and goes into
 * the container whose id was passed in. The binding exists only between onCreateView and
 * onDestroyView, so each later callback checks it for null first.
 */
package com.dalsadex.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.databinding.AddAddressBinding

class AddAddressFragment : BaseFragment() {

    companion object {
        private const val ARGUMENT_CONTAINER_ID = "ContainerId"
        private const val FRAGMENT_TAG_SEARCH_ADDRESS = "SearchAddress"
        private const val ANIMATE_DURATION_MILLISECONDS = 300L
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"

        /**
         * containerId must be the id of the container that will hold the search fragment, because
         * the later replace call uses it.
         */
        @JvmStatic
        fun createInstance(containerId: Int, firstName: String?, lastName: String?): AddAddressFragment {
            val fragment = AddAddressFragment()
            val arguments = Bundle()
            arguments.putInt(ARGUMENT_CONTAINER_ID, containerId)
            arguments.putString(ARGUMENT_FIRST_NAME, firstName)
            arguments.putString(ARGUMENT_LAST_NAME, lastName)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var viewBinding: AddAddressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = AddAddressBinding.inflate(inflater, container, false)

        viewBinding!!.addAddressLine.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean -> this.onAddressLineFocusChange(v, hasFocus) }

        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * clearFocus fires this listener again with hasFocus false, and the guard below ignores that
     * call. Removing the listener afterwards makes the slide run only once. For example, a 600 px
     * content block moves the root up 600 px over 300 ms.
     */
    private fun onAddressLineFocusChange(view: View, hasFocus: Boolean) {
        view.clearFocus()
        if (!hasFocus) return
        view.onFocusChangeListener = null

        val binding = viewBinding
        if (binding != null) {
            binding.root
                    .animate()
                    .translationYBy(binding.addAddressContent.height * -1f)
                    .setDuration(ANIMATE_DURATION_MILLISECONDS)
                    .setListener(AddressAnimatorListener())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only on first creation, because a restored view brings back its own field text
        // and filling it again would overwrite the user's edits.
        if (savedInstanceState == null) {
            val binding = viewBinding
            if (binding != null) {
                binding.addAddressFirstName.setText(requireArguments().getString(ARGUMENT_FIRST_NAME))
                binding.addAddressLastName.setText(requireArguments().getString(ARGUMENT_LAST_NAME))
            }
        }
    }

    private inner class AddressAnimatorListener : AnimatorListenerAdapter() {
        /**
         * The view may have been destroyed while the animation ran, so this returns without
         * navigating if the binding is gone.
         */
        override fun onAnimationEnd(animation: Animator) {
            val binding = viewBinding ?: return

            val searchAddressFragment = AutocompleteSearchAddressFragment.createInstance(
                    binding.addAddressFirstName.text.toString(),
                    binding.addAddressLastName.text.toString(),
                    binding.addAddressLine.text.toString())
            val containerId = requireArguments().getInt(ARGUMENT_CONTAINER_ID)
            // This fragment is removed and the search fragment placed in one transaction with a
            // back stack entry, so Back restores the form. commitAllowingStateLoss is used because
            // the animation can end after the state has been saved.
            parentFragmentManager.beginTransaction()
                    .remove(this@AddAddressFragment)
                    .replace(containerId, searchAddressFragment, FRAGMENT_TAG_SEARCH_ADDRESS)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
        }
    }
}
