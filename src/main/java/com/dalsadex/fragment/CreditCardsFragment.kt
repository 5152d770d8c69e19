/*
 * Lists the user's saved payment cards, drives loading and deletion through SavedCardsViewModel,
 * and reflects both LiveData results in a swipe-refresh list. Failures go to processLoaderError,
 * and retries come back as a DialogRetryEvent on the event bus. There are two subscribers.
 * eventListener is registered for the lifetime of the view and routes by event id. The fragment
 * itself is registered only between onResume and onPause and reloads on any matching event, so a
 * matching event that arrives while resumed reaches both.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.PaymentCardFormActivity
import com.dalsadex.adapter.CreditCardsAdapter
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel
import com.dalsadex.ui.databinding.CreditCardsBinding

class CreditCardsFragment : BaseLoaderFragment() {

    /**
     * A separate object ties this subscription to the view lifetime, independent of the fragment's
     * own registration at resume time.
     */
    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // The qualified this is needed because a plain this would be the anonymous object,
            // which never matches the fragment.
            if (!event.match(this@CreditCardsFragment)) {
                return
            }
            when (event.id) {
                // Retry loading the saved cards
                Constant.LOADER_ID_PAYMENT_LOAD_SAVED_CARDS ->
                    viewModel.loadCards(true)
                // Retry deleting a card
                Constant.LOADER_ID_PAYMENT_DELETE_SAVED_CARD -> {
                    val arguments = event.arguments
                    // A delete retry needs the Bundle stored with the failed request; without it
                    // there is nothing to delete, so the event is ignored.
                    if (arguments != null) {
                        viewModel.deleteCard(arguments)
                    }
                }
            }
        }
    }

    private val viewModel: SavedCardsViewModel by viewModels()
    /**
     * This is registered in a field initializer because the Activity Result API requires
     * registration before the fragment is created. A card form finishing with RESULT_OK triggers a
     * reload; any other result changes nothing.
     */
    private val createCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(true)
        }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView. LiveData callbacks read it and return
     * early while it is null.
     */
    private var viewBinding: CreditCardsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CreditCardsBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.creditCardsList.adapter = CreditCardsAdapter() {
            viewModel.deleteCard(it.cardId)
        }
        binding.creditCardsSwipeRefresh.setOnRefreshListener { viewModel.loadCards(true) }
        binding.creditCardsAddButton.setOnClickListener {
            createCard.launch(PaymentCardFormActivity.createIntent(requireContext()))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.register(eventListener)
        viewModel.savedCardsLiveData.observe(viewLifecycleOwner, ::onSavedCardsStateChange)
        viewModel.deleteCardLiveData.observe(viewLifecycleOwner, ::onDeleteCardStateChange)
        // Passes true on a fresh start and false when restoring from saved state, for example
        // after a rotation.
        viewModel.loadCards(savedInstanceState == null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        EventBus.unregister(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(this)
    }

    @Subscribe
    fun onDialogRetry(event: DialogRetryEvent) {
        if (event.match(this)) {
            viewModel.loadCards(false)
        }
    }

    /**
     * Both observer callbacks funnel into onUpdateCardsList. An ERROR state must carry a non-null
     * error, or the !! throws.
     */
    internal fun onSavedCardsStateChange(result: LoaderLiveDataResult<List<SavedCard>>?) {
        onUpdateCardsList(result?.data)
        if (result?.state === LiveDataState.ERROR) {
            processLoaderError(result.id, result.arguments, result.error!!)
        }
    }

    internal fun onDeleteCardStateChange(result: LoaderLiveDataResult<Void?>?) {
        // A deletion result carries no list, so only the loading indicators are refreshed and the
        // current items stay.
        onUpdateCardsList()
        if (result?.state === LiveDataState.ERROR) {
            processLoaderError(result.id, result.arguments, result.error!!)
        }
    }

    private fun onUpdateCardsList(cards: List<SavedCard>? = null) {
        val binding = viewBinding ?: return
        // While loading, adding cards is blocked and the adapter is told a reload is in progress.
        val isLoading = viewModel.isLoading
        binding.creditCardsSwipeRefresh.isRefreshing = isLoading
        binding.creditCardsAddButton.isEnabled = !isLoading
        val cardsAdapter = binding.creditCardsList.adapter as CreditCardsAdapter
        cardsAdapter.isReloading = isLoading
        if (cards != null) {
            cardsAdapter.setItems(cards)
            // With null cards, as in delete updates, the empty view keeps its previous visibility.
            binding.creditCardsEmptyView.creditCardsEmpty.visibility =
                if (cards.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
