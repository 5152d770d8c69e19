/*
 * Payment method picker: a ListView with SelectPaymentMethodAdapter, with this activity as the
 * adapter's listener. SelectPaymentMethodViewModel holds the state. loadCards feeds
 * savedCardsLiveData, and each change calls refreshPaymentMethods, whose list arrives in
 * paymentMethodsLiveData. selectedPaymentInterfaceLiveData carries the final choice, which is
 * stored on PaymentService before the screen closes. The selected id is saved in the instance
 * state and given back to the view model after recreation.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.dalsadex.adapter.SelectPaymentMethodAdapter
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel
import com.dalsadex.service.PaymentService

/**
 * Lists the ways to pay (saved cards, a new card, Google Pay, PayPal and the EUR-only methods the
 * shipping country allows). Choosing one sets it on PaymentService and closes with RESULT_OK; a
 * new card first goes through PaymentCardFormActivity.
 */
class SelectPaymentMethodActivity : BaseActivity(true), SelectPaymentMethodAdapter.ItemEventsListener {

    companion object {
        private const val EXTRA_SHIPPING_ADDRESS = "ShippingAddress"
        private const val STATE_SELECTED_METHOD_ID = "SelectedMethodId"

        /**
         * A null shipping address is allowed and reads back as null.
         */
        fun createIntent(context: Context, shippingAddress: ShippingAddress?): Intent =
            Intent(context, SelectPaymentMethodActivity::class.java).putExtra(EXTRA_SHIPPING_ADDRESS, shippingAddress)
    }

    lateinit var paymentService: PaymentService

    private val viewModel: SelectPaymentMethodViewModel by viewModels()

    private lateinit var adapter: SelectPaymentMethodAdapter

    /**
     * A cancelled card form, or one without result data, leaves the selection as it was.
     */
    private val createCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.onNewCardCreateResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SelectPaymentMethodAdapter(layoutInflater, this)
        setContentView(ListView(this).also { it.adapter = adapter })

        viewModel.shippingAddress = IntentCompat.getParcelableExtra(intent, EXTRA_SHIPPING_ADDRESS, ShippingAddress::class.java)
        if (savedInstanceState != null) {
            viewModel.onRestoreSelectedMethodId(savedInstanceState.getString(STATE_SELECTED_METHOD_ID))
        }

        // The list is rebuilt whenever the saved cards change, whatever their state.
        viewModel.savedCardsLiveData.observe(this) { viewModel.refreshPaymentMethods(this) }
        viewModel.paymentMethodsLiveData.observe(this) { items ->
            adapter.setItems(items)
            // The selection is reapplied after every refill, including an id restored after
            // recreation.
            adapter.setSelectedItemId(viewModel.selectedMethodId)
        }
        // Every value delivered here closes the screen with RESULT_OK. The result carries no data;
        // callers read the choice from PaymentService.
        viewModel.selectedPaymentInterfaceLiveData.observe(this) { paymentInterface ->
            paymentService.paymentInterface = paymentInterface
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.loadCards(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_METHOD_ID, viewModel.selectedMethodId)
    }

    override fun onItemSelectionChange(item: SelectPaymentMethodAdapter.Item, position: Int) {
        // Stored before branching, so the new-card row stays highlighted while its form is open.
        viewModel.selectedMethodId = item.uid
        adapter.setSelectedItemId(item.uid)
        // The new-card row opens the card form instead of selecting. Its result goes through
        // createCard to onNewCardCreateResult.
        if (item is SelectPaymentMethodAdapter.PaymentItem && item.type == SelectPaymentMethodViewModel.PAYMENT_METHOD_NEW_CARD) {
            createCard.launch(PaymentCardFormActivity.createIntent(this))
            return
        }
        viewModel.selectPaymentMethod(item)
    }

    override fun onItemDeleteClick(item: SelectPaymentMethodAdapter.SavedPaymentItem, position: Int) {
        // Deletes by card id. Any change this causes in savedCardsLiveData rebuilds the list.
        viewModel.deleteCard(item.savedCard.cardId)
    }
}
