/*
 * Shows address suggestions for a query that follows the text field and, on a pick, replaces
 * itself with the address form. The query starts from the address line in the arguments and is
 * searched once on first creation, then on each edit. The location button asks for fine location
 * and, once granted, searches by position instead. Each result from the view model's live data
 * toggles the preloader and rebuilds the list adapter. The chosen item, with the first and last
 * names from the arguments, becomes the address handed to EditAddressFragment.
 */
package com.dalsadex.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.adapter.AutocompletePlacesSuggestionsRecyclerViewAdapter
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.databinding.AutocompleteSearchAddressBinding

/**
 * Looks the typed address up (or the current position) and hands the picked suggestion to an
 * [EditAddressFragment] in the same container, where it is completed and saved.
 */
class AutocompleteSearchAddressFragment : BaseFragment() {

    private val viewModel: AutocompleteSearchAddressViewModel by viewModels()

    private var viewBinding: AutocompleteSearchAddressBinding? = null

    /**
     * Registered as a field so the launcher exists before the fragment starts, as AndroidX
     * requires; a refused permission does nothing and leaves the typed search as it was.
     */
    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.searchByLocation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AutocompleteSearchAddressBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.searchAddressList.layoutManager = LinearLayoutManager(inflater.context)
        binding.searchAddressLocation.setOnSafeClickListener {
            locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return

        // Only on first creation: after recreation the field keeps its text and the
        // activity-surviving view model keeps its results, so neither is reset.
        if (savedInstanceState == null) {
            val addressLine = requireArguments().getString(ARGUMENT_ADDRESS_LINE)
            binding.searchAddressQuery.setText(addressLine)
            // A missing address line searches the empty string.
            viewModel.search(addressLine.orEmpty())
        }
        // Set after the first text, so restoring the view does not search again.
        binding.searchAddressQuery.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        binding.searchAddressQuery.requestFocus()

        // LiveData replays the last result to a new observer, so a recreated view shows the
        // earlier suggestions without searching again.
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner, ::onSuggestionsResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold dead views while on the back stack; later
        // callbacks see null and return early.
        viewBinding = null
    }

    /**
     * Errors leave the typed text as the only choice.
     */
    private fun onSuggestionsResult(result: LoaderLiveDataResult<List<HereV7Item>>?) {
        val binding = viewBinding ?: return
        result ?: return
        binding.searchAddressPreloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        // A new adapter is built for every result, so a loading result without data empties the
        // list until results arrive.
        binding.searchAddressList.adapter = AutocompletePlacesSuggestionsRecyclerViewAdapter(result.data.orEmpty(), ::onSuggestionClick)
    }

    private fun onSuggestionClick(item: HereV7Item) {
        val arguments = requireArguments()
        // Both names come from the arguments and may be null.
        val address = viewModel.createAddress(item, arguments.getString(ARGUMENT_FIRST_NAME), arguments.getString(ARGUMENT_LAST_NAME))
        // Back from the form returns to this search.
        parentFragmentManager.beginTransaction()
            .replace(id, EditAddressFragment.createInstance(address))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"
        private const val ARGUMENT_ADDRESS_LINE = "AddressLine"

        /**
         * Any of the three values may be null; the fragment reads them back through the keys
         * above.
         */
        fun createInstance(firstName: String?, lastName: String?, addressLine: String?): AutocompleteSearchAddressFragment {
            val fragment = AutocompleteSearchAddressFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_FIRST_NAME, firstName)
                putString(ARGUMENT_LAST_NAME, lastName)
                putString(ARGUMENT_ADDRESS_LINE, addressLine)
            }
            return fragment
        }
    }
}
