/*
 * Lets the user pick a pickup store during kiosk checkout. On first creation the search field is
 * prefilled from the checkout's current store and the fragment-scoped view model searches stores
 * near it. Typing more than two characters posts a delayed handler message that requests address
 * suggestions. Tapping a suggestion searches stores at that address, and tapping a store records
 * the selection. Suggestions and stores share one list, whose adapter is swapped for each. Next
 * passes the selected store to the activity-scoped checkout view model and pops the back stack.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.adapter.AutocompletePlacesSuggestionsRecyclerViewAdapter
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ConfigureMondialRelayAddressBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import java.io.FileNotFoundException

class KioskCheckoutSelectStoreFragment : BaseFragment() {
    companion object {
        /**
         * Message code for the delayed suggestion search; it is also the key used to cancel a
         * pending search.
         */
        private const val SEARCH_TERMINALS = 1000

        /**
         * Delay in milliseconds; each text change removes and reposts the message, so the search
         * runs only once typing has paused this long.
         */
        private const val SEARCH_TERMINALS_DELAY = 1000L

        fun createInstance(): KioskCheckoutSelectStoreFragment =
            KioskCheckoutSelectStoreFragment()
    }

    /**
     * Scoped to the activity, so the chosen store reaches the checkout flow after this fragment is
     * popped.
     */
    private val checkoutViewModel by activityViewModels<KioskCheckoutViewModel>()
    private val viewModel by viewModels<KioskCheckoutSelectStoreViewModel>()

    /**
     * Set to null in onDestroyView; every callback that touches views returns early when it is
     * null.
     */
    private var viewBinding: ConfigureMondialRelayAddressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = ConfigureMondialRelayAddressBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding

        // Only on a fresh creation, so a restored fragment keeps its state and does not search
        // again.
        if (savedInstanceState == null) {
            val store = checkoutViewModel.storeLiveData.value?.data

            if (store != null) {
                val address = arrayOf(
                    store.zipCode,
                    store.city?.lowerCaseCapitalizeFirst(),
                    store.addressLines?.firstOrNull()?.lowerCaseCapitalizeAll()
                ).joinNotEmptyToString(" ")

                // The text watcher is added further down, so this prefill does not queue a
                // suggestion search; only the store search below runs.
                viewBinding.searchRelayEditText.setText(address)

                viewModel.searchStoresBySelectedStore(store)
            }
        }

        viewBinding.searchRelayNotFound.setText(R.string.fnac_kiosk_no_store_selector)

        viewBinding.searchRelayProgressBar.visibility = View.GONE

        // The watcher only reacts to later edits, so the clear button's initial state is set here
        // from the current text.
        viewBinding.searchRelayClear.visibility =
            if (viewBinding.searchRelayEditText.text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        viewBinding.searchRelayClear.setOnClickListener(::onClearClick)

        viewBinding.searchRelayEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) =
                onSearchQueryChanged(s)
        })

        viewBinding.selectRelayPointNext.setOnClickListener(::onNextClick)

        with(viewModel) {
            // Observers are bound to the view lifecycle, so they stop delivering once the view is
            // destroyed.
            searchSuggestionsLiveData.observe(viewLifecycleOwner, ::onSearchSuggestionsChange)
            searchStoresLiveData.observe(viewLifecycleOwner, ::onSearchStoresChange)
            selectStoreLiveData.observe(viewLifecycleOwner, ::onSelectStoreChange)
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null

        // Drops a pending search so it cannot fire after the view is gone.
        handler.removeMessages(SEARCH_TERMINALS)
    }

    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {

            SEARCH_TERMINALS -> {
                // The query text was attached as the message object in onSearchQueryChanged.
                viewModel.searchSuggestions(msg.obj as String)

                true
            }

            else -> super.handleMessage(msg)
        }
    }

    private fun onClearClick(v: View) {
        // A pending search is cancelled even when the field is already empty.
        handler.removeMessages(SEARCH_TERMINALS)

        val viewBinding = this.viewBinding ?: return

        if (viewBinding.searchRelayEditText.text.isEmpty()) {
            return
        }

        // Clearing the text also fires the watcher, which hides the clear button and cancels any
        // search before the view model resets its results.
        viewBinding.searchRelayEditText.setText(null)

        viewModel.clearSearch()
    }

    private fun onNextClick(v: View) {
        // Without a selection the click does nothing.
        val store = viewModel.selectStoreLiveData.value ?: return

        // Disabled so a second tap cannot submit the store twice.
        v.isEnabled = false

        checkoutViewModel.onSelectStore(store)

        // Pops only when there is a back stack entry to return to.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun onSearchQueryChanged(editable: Editable?) {
        handler.removeMessages(SEARCH_TERMINALS)

        val viewBinding = this.viewBinding

        if (viewBinding != null) {
            viewBinding.searchRelayClear?.visibility = if (editable.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Short queries schedule nothing: "ab" returns here, while "abc" is posted. Because the
        // earlier message was already removed, shortening the text to two characters also cancels
        // the pending search.
        if (editable.isNullOrEmpty() || editable.length <= 2) {
            return
        }

        val message = handler.obtainMessage(SEARCH_TERMINALS, editable.toString())

        handler.sendMessageDelayed(message, SEARCH_TERMINALS_DELAY)
    }

    internal fun onSuggestionItemClick(item: HereV7Item) {
        ViewHelper.hideKeyboard(requireActivity())

        viewModel.searchStoresByAddress(item)
    }

    internal fun onStoreItemClick(store: RelayPoint) {
        ViewHelper.hideKeyboard(requireActivity())

        viewModel.selectStoreLiveData.value = store
    }

    /**
     * A LOAD state shows the progress bar and a FINISH state replaces the list with suggestions.
     * An ERROR state shows a toast with the error's display message.
     */
    internal fun onSearchSuggestionsChange(result: LoaderLiveDataResult<List<HereV7Item>>?) {
        if (result == null) {
            return
        }

        val viewBinding = this.viewBinding ?: return

        viewBinding.searchRelayProgressBar.visibility =
            if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE

        // A null result list is treated as empty.
        if (result.state == LiveDataState.FINISH) {
            val suggestions: List<HereV7Item> = result.data ?: emptyList()

            viewBinding.searchRelayList.adapter =
                AutocompletePlacesSuggestionsRecyclerViewAdapter(suggestions) { item ->
                    onSuggestionItemClick(item)
                }

            viewBinding.searchRelayEmptyView.visibility =
                if (suggestions.isEmpty()) View.VISIBLE else View.GONE

            // "Not found" is shown only when there was a query; an empty field shows just the
            // empty view.
            viewBinding.searchRelayNotFound.visibility = if (suggestions.isEmpty()
                && viewBinding.searchRelayEditText.text.isNotEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        } else if (result.state == LiveDataState.ERROR) {
            val context = requireContext()

            Toast.makeText(context, getDisplayedErrorMessage(context, result.error!!), Toast.LENGTH_SHORT)
                .show()
        }
    }

    internal fun onSearchStoresChange(result: LoaderLiveDataResult<List<RelayPoint>>?) {
        if (result == null) {
            return
        }

        val viewBinding = this.viewBinding ?: return

        // Store searches use the preloader overlay rather than the suggestion progress bar.
        viewBinding.selectRelayPointPreloader.root.visibility =
            if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE

        if (result.state == LiveDataState.FINISH) {
            val stores: List<RelayPoint> = result.data ?: emptyList()

            viewBinding.searchRelayList.adapter = RelayAdapter(stores) { store ->
                onStoreItemClick(store)
            }

            viewBinding.searchRelayEmptyView.visibility =
                if (stores.isEmpty()) View.VISIBLE else View.GONE

            viewBinding.searchRelayNotFound.visibility = if (stores.isEmpty()
                && viewBinding.searchRelayEditText.text.isNotEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        } else if (result.state == LiveDataState.ERROR) {
            // A FileNotFoundException is reported with the same no-store text used for the
            // not-found label. Other errors use the generic display message.
            val message = if (result.error is FileNotFoundException) {
                getString(R.string.fnac_kiosk_no_store_selector)
            } else {
                val context = requireContext()

                getDisplayedErrorMessage(context, result.error!!)
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onSelectStoreChange(store: RelayPoint?) {
        // The Next button appears only once a store is chosen.
        val viewBinding = this.viewBinding ?: return

        viewBinding.selectRelayPointNext.visibility =
            if (store == null) View.GONE else View.VISIBLE

        (viewBinding.searchRelayList.adapter as? RelayAdapter)
            ?.setSelectedItem(store)
    }
}
