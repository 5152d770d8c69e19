/*
 * Loads the user's saved bank cards and deletes them, reporting each request as LOAD, FINISH or
 * error results on two InstantLiveData holders tagged with loader ids. loadCards and deleteCard
 * each refuse to start while their own request is in LOAD state, and a successful delete forces a
 * fresh card load. Deleting also clears that card from the current payment selection and from the
 * stored last-used card when the ids match. Subclasses can hook the loaded list through
 * onSavedCardsLoaded.
 */
package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PaymentService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import okhttp3.ResponseBody

open class SavedCardsViewModel : ViewModel() {
    lateinit var protectedApi: ProtectedAPIProvider
    lateinit var paymentService: PaymentService
    lateinit var propertiesService: PropertiesService

    val savedCardsLiveData = InstantLiveData<LoaderLiveDataResult<List<SavedCard>>>()
    val deleteCardLiveData = InstantLiveData<LoaderLiveDataResult<Void?>>()

    init {
        App.inject(this)
    }

    /**
     * True while either the card list or a deletion is in LOAD state.
     */
    val isLoading: Boolean
        get() {
            return savedCardsLiveData.value?.state == LiveDataState.LOAD
                    || deleteCardLiveData.value?.state == LiveDataState.LOAD
        }

    fun loadCards(force: Boolean) {
        // Skips while a load runs, and reuses a finished list unless force is set, while an error
        // state always allows a retry.
        if (savedCardsLiveData.value?.state == LiveDataState.LOAD
                || !force && savedCardsLiveData.value?.state == LiveDataState.FINISH) {
            return
        }
        savedCardsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_PAYMENT_LOAD_SAVED_CARDS))
        getUserBankCards()
    }

    private fun getUserBankCards() {
        protectedApi.getUserBankCards().enqueue(ProtectedResponseCallback(object : GenericResponseListener<List<SavedCard>> {
            override fun onSuccess(result: List<SavedCard>) {
                onSavedCardsLoaded(result)
            }

            override fun onFailure(error: Exception) {
                savedCardsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_PAYMENT_LOAD_SAVED_CARDS, error = error))
            }
        }))
    }

    /**
     * Open so subclasses can change or extend what is published when the cards arrive.
     */
    protected open fun onSavedCardsLoaded(cards: List<SavedCard>) {
        savedCardsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_PAYMENT_LOAD_SAVED_CARDS, data = cards))
    }

    fun deleteCard(cardId: Int) {
        if (deleteCardLiveData.value?.state == LiveDataState.LOAD) {
            return
        }
        // Without a stored user id nothing is sent and the local card data is left untouched.
        val userId = propertiesService.userId ?: return
        val arguments = bundleOf(
                ARGUMENT_USER_ID to userId,
                ARGUMENT_CARD_ID to cardId
        )
        deleteCard(arguments)
        // These local clean-ups run right after the request is queued, without waiting for the
        // server's answer.
        deleteSelectedPaymentInterfaceCard(cardId)
        deleteLastPaymentMethodCard(cardId)
    }

    fun deleteCard(arguments: Bundle) {
        // The same bundle rides on every result so observers can tell which card a LOAD, FINISH or
        // error belongs to.
        deleteCardLiveData.postValue(LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_PAYMENT_DELETE_SAVED_CARD, arguments))
        // Requires a user id string in the bundle and throws if it is missing, before the request
        // is queued.
        arguments.getString(ARGUMENT_USER_ID)!!
        val cardId = arguments.getInt(ARGUMENT_CARD_ID)
        protectedApi.deleteUserBankCard(cardId).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
            override fun onSuccess(body: ResponseBody) {
                deleteCardLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_PAYMENT_DELETE_SAVED_CARD, arguments))
                // Reloads with force so the FINISH state of the earlier list does not block the
                // refresh.
                loadCards(true)
            }

            override fun onFailure(exception: Exception) {
                deleteCardLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_PAYMENT_DELETE_SAVED_CARD, arguments, error = exception))
            }
        }))
    }

    private fun deleteSelectedPaymentInterfaceCard(cardId: Int) {
        val paymentInterface = paymentService.paymentInterface ?: return
        if (paymentInterface is SavedCardPaymentInterface && paymentInterface.cardId == cardId) {
            paymentService.paymentInterface = null
        }
    }

    private fun deleteLastPaymentMethodCard(cardId: Int) {
        // A match resets all four last-used fields, with -1 as the id meaning no card.
        if (cardId == propertiesService!!.lastCardId) {
            propertiesService!!.lastCardId = -1
            propertiesService!!.lastCard4Digits  = null
            propertiesService!!.lastCardType = null
            propertiesService!!.lastPaymentMethodSelectedUid  = null
        }
    }

    companion object {
        private const val ARGUMENT_USER_ID: String = "UserId"
        private const val ARGUMENT_CARD_ID: String = "CardId"
    }
}
