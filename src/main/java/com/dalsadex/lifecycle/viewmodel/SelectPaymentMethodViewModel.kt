/*
 * Builds the list of payment choices for checkout and turns the user's pick into a
 * PaymentInterface, which is posted once through selectedPaymentInterfaceLiveData.
 * refreshPaymentMethods puts together saved cards, a new-card entry, Google Pay and PayPal, plus
 * local methods when prices are in EUR. It then picks the highlighted item through
 * defineSelectedMethodId, using a restored id, the payment service's current interface, or the
 * previous choice. After a new card is added, the card reload is followed by onSavedCardsLoaded,
 * which selects a card automatically.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dalsadex.App
import com.dalsadex.adapter.SelectPaymentMethodAdapter.Companion.createLabelItem
import com.dalsadex.adapter.SelectPaymentMethodAdapter.Companion.createPaymentItem
import com.dalsadex.adapter.SelectPaymentMethodAdapter.Item
import com.dalsadex.adapter.SelectPaymentMethodAdapter.PaymentItem
import com.dalsadex.adapter.SelectPaymentMethodAdapter.SavedPaymentItem
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.domain.BancontactPaymentInterface
import com.dalsadex.data.domain.ExternalProviderPaymentInterface
import com.dalsadex.data.domain.GiropayPaymentInterface
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.IDealPaymentInterface
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentInterface
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.domain.SofortPaymentInterface
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.service.GooglePayService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.isPaymentMethodAvailable

import javax.inject.Inject

class SelectPaymentMethodViewModel : SavedCardsViewModel() {

    companion object {
        /**
         * Uid of the new-card entry, which is also the default selection when nothing else
         * matches.
         */
        const val PAYMENT_METHOD_NEW_CARD = "NewCard"
    }

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var googlePayService: GooglePayService

    val paymentMethodsLiveData = MutableLiveData<List<Item>>()
    val selectedPaymentInterfaceLiveData = SingleEventLiveData<PaymentInterface>()

    var shippingAddress: ShippingAddress? = null
    var selectedMethodId: String? = null

    /**
     * Set from restored state; defineSelectedMethodId uses it to pick an item once and clears it
     * when a match is found.
     */
    private var savedSelectedMethodId: String? = null
    /**
     * True only when no id was restored; it lets the service's current interface decide the
     * selection once.
     */
    private var selectCurrentMethod = true
    /**
     * Set after a card is created, so the reload that follows selects a card in
     * onSavedCardsLoaded.
     */
    private var selectNewCard = false

    fun onRestoreSelectedMethodId(selectedMethodId: String?) {
        this.savedSelectedMethodId = selectedMethodId
        this.selectedMethodId = selectedMethodId
        selectCurrentMethod = selectedMethodId.isNullOrEmpty()
    }

    fun onNewCardCreateResult(data: Intent) {
        loadCards(true)
        selectNewCard = true
    }

    fun selectPaymentMethod(paymentMethod: Item) {
        var paymentInterface = paymentService.paymentInterface
        // A new interface is built, and the analytics event sent, only when the picked uid differs
        // from the current one; otherwise the existing interface is posted again.
        if (paymentInterface?.uid != paymentMethod.uid) {
            paymentInterface = when (paymentMethod) {
                is PaymentItem -> createPaymentInterface(paymentMethod)
                is SavedPaymentItem -> createPaymentInterface(paymentMethod)

                else -> paymentInterface
            }
            when (paymentInterface) {
                is PayPalPaymentInterface -> {
                    AnalyticsEventHelper.onPaymentSelect("Paypal")
                }
                is SavedCardPaymentInterface -> {
                    AnalyticsEventHelper.onPaymentSelect("CreditCard")
                }
                is ExternalProviderPaymentInterface -> {
                    AnalyticsEventHelper.onPaymentSelect(paymentInterface.uid)
                }
            }
        }
        // Null when there is no current interface and the item is neither a PaymentItem nor a
        // SavedPaymentItem, and in that case nothing is posted.
        paymentInterface?.let {
            selectedPaymentInterfaceLiveData.postValue(it)
        }
    }

    fun refreshPaymentMethods(context: Context) {
        val items = mutableListOf<Item>()
        val savedCards = savedCardsLiveData.value?.data
        savedCards?.forEach {
            items.add(createPaymentItem(it))
        }

        // Section labels are added only when saved cards exist; with two cards the list starts
        // with a label, card, card, label, then the new-card item.
        if (items.size > 0) {
            items.add(0, createLabelItem(context.getString(R.string.select_payment_method_existing)))
            items.add(createLabelItem(context.getString(R.string.select_payment_method_new)))
        }

        val newPaymentCardItem = createPaymentItem(
            PAYMENT_METHOD_NEW_CARD, context.getString(R.string.select_payment_method_card), R.drawable.ic_payment_cards
        )
        items.add(newPaymentCardItem)

        if (isPaymentMethodAvailable("Google Pay") && googlePayService.isGooglePayAvailable) {
            items.add(createPaymentItem("Google Pay", "Google Pay", R.drawable.ic_google_pay_mark))
        }

        if (isPaymentMethodAvailable("PayPal")) {
            items.add(createPaymentItem("PayPal", "PayPal", R.drawable.ic_payment_paypal))
        }

        // The local methods are offered only when prices are in EUR, and each one is then filtered
        // by country.
        if (pricesService.currency == "EUR") {
            items.addAll(getOtherPaymentMethodItems())
        }

        // If no rule matches, the new-card item is selected, so selectedMethodId is never null
        // after a refresh.
        selectedMethodId = defineSelectedMethodId(items) ?: newPaymentCardItem.uid
        paymentMethodsLiveData.value = items
    }

    private fun defineSelectedMethodId(items: MutableList<out Item>): String? {
        if (savedSelectedMethodId != null) {
            val selectedMethodItem = items.firstOrNull { it.uid == savedSelectedMethodId }
            if (selectedMethodItem != null) {
                savedSelectedMethodId = null
                return selectedMethodItem.uid
            }
        } else if (selectCurrentMethod) {
            val paymentInterface = paymentService.paymentInterface
            if (paymentInterface != null) {
                // Saved cards match on their uid, while plain payment items match when their type
                // equals the interface uid.
                val selectedMethodItem = items.firstOrNull {
                    when (it) {
                        is SavedPaymentItem -> it.uid == paymentInterface.uid
                        is PaymentItem -> it.type == paymentInterface.uid
                        else -> false
                    }
                }
                if (selectedMethodItem != null) {
                    selectCurrentMethod = false
                    return selectedMethodItem.uid
                }
            }
        }
        // Otherwise the previous selection is kept, but only if that item is still in the rebuilt
        // list.
        val selectedMethodItem = items.firstOrNull { selectedMethodId == it.uid }
        return selectedMethodItem?.uid
    }

    private fun getOtherPaymentMethodItems(): List<PaymentItem> {
        val items = mutableListOf<PaymentItem>()
        // An unknown country is passed as an empty string rather than null.
        val shippingCountry = this.shippingAddress?.country ?: ""
        val currentCountry = App.instance.userCountry ?: ""

        if (isPaymentMethodAvailable("iDeal", shippingCountry, currentCountry)) {
            items.add(createPaymentItem("iDeal", "iDeal", R.drawable.ic_payment_ideal))
        }

        if (isPaymentMethodAvailable("Giropay", shippingCountry, currentCountry)) {
            items.add(createPaymentItem("Giropay", "Giropay", R.drawable.ic_payment_giropay))
        }

        if (isPaymentMethodAvailable("Sofort", shippingCountry, currentCountry)) {
            items.add(createPaymentItem("Sofort", "Sofort", R.drawable.ic_payment_sofort))
        }

        if (isPaymentMethodAvailable("Bancontact", shippingCountry, currentCountry)) {
            items.add(createPaymentItem("Bancontact", "Bancontact", R.drawable.ic_payment_bancontact))
        }

        return items
    }

    /**
     * Only the six type strings used in refreshPaymentMethods are mapped; any other type, such as
     * PAYMENT_METHOD_NEW_CARD, throws IllegalStateException.
     */
    private fun createPaymentInterface(item: PaymentItem): PaymentInterface {
        return when (item.type) {
            "PayPal" -> PayPalPaymentInterface()
            "Sofort" -> SofortPaymentInterface()
            "Bancontact" -> BancontactPaymentInterface()
            "iDeal" -> IDealPaymentInterface()
            "Google Pay" -> GooglePayPaymentInterface()
            "Giropay" -> GiropayPaymentInterface()
            else -> {
                throw IllegalStateException("Did you forgot to add a handler for the new payment option ${item.type}?")
            }
        }
    }

    private fun createPaymentInterface(item: SavedPaymentItem): PaymentInterface {
        // The interface keeps the item's uid, so a later selectPaymentMethod with the same card
        // reuses it instead of building a new one.
        return SavedCardPaymentInterface(item.uid, item.savedCard.cardId, item.savedCard.last4Digits, item.savedCard.type)
    }

    override fun onSavedCardsLoaded(cards: List<SavedCard>) {
        // The base class runs first so its own handling of the cards happens before any selection
        // here.
        super.onSavedCardsLoaded(cards)
        if (!selectNewCard) {
            return
        }

        // Only the first entry of cards is selected, and an empty list leaves the selection
        // unchanged.
        val savedCard = cards.firstOrNull() ?: return
        selectPaymentMethod(createPaymentItem(savedCard))
    }
}
