/*
 * Drives the payment card form: card details are tokenized, the token is registered with the
 * server, and an order can be confirmed later. tokenizeCardWithHiPayAndRegisterCard starts the
 * chain and passes a token to registerCard, which adds browser info and the current currency.
 * confirmBankCard is a separate call that takes an order id. Each step posts load, finish or error
 * states from its callbacks through its own SingleEventLiveData, so observers must watch all three
 * to follow the whole flow.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.PaymentResult
import com.dalsadex.data.api.remote.RegisterCard
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import com.dalsadex.util.getBrowserInfo
import com.dalsadex.util.tokenizeCard
import javax.inject.Inject
import okhttp3.ResponseBody

open class PaymentCardFormViewModel: ViewModel() {

    @Inject
    lateinit var protectedApi:ProtectedAPIProvider

    @Inject
    lateinit var pricesService:PricesService


    /**
     * Receives only a load state and, on refusal, an error; a successful tokenization continues on
     * registerCardResultLiveData and posts no finish state here.
     */
    val tokenizeCardResultLiveData = SingleEventLiveData<LoaderLiveDataResult<Boolean>>()
    val registerCardResultLiveData = SingleEventLiveData<LoaderLiveDataResult<PaymentResult>>()
    val confirmBankCardResultLiveData = SingleEventLiveData<LoaderLiveDataResult<Boolean>>()

    init {
        // Fills protectedApi and pricesService, which registerCard and confirmBankCard read.
        App.inject(this)
    }

    fun tokenizeCardWithHiPayAndRegisterCard(context: Context
                                             , cardNumber:String
                                             , cardExpiryMonth:String
                                             , cardExpiryYear:String
                                             , cardCVV:String
                                             , cardHolder:String = ""){

        tokenizeCardResultLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        // The callback gets either the literal text "error" or a token with the card brand; only a
        // real token leads to card registration.
        tokenizeCard(context, cardNumber, cardExpiryMonth, cardExpiryYear, cardCVV, cardHolder){ tokenValue, cardBrand ->
            when (tokenValue) {
                "error" -> {
                    // No cause comes from tokenization: the vault refused the card, and the error says so.
                    tokenizeCardResultLiveData.postValue(LoaderLiveDataResult.createErrorInstance(
                        error = Exception(context.getString(R.string.payment_card_form_refused))))
                }
                else -> {
                    registerCard(tokenValue, cardBrand)
                }
            }
        }
    }

    private fun registerCard(tokenValue:String, cardBrand:String){

        registerCardResultLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        val registerCardService = protectedApi

        val currency = pricesService.currency

        // Bundles the token and brand with browser info and the currency read at this moment, so a
        // currency change after this call does not affect the request.
        val registerCard = RegisterCard(tokenValue, cardBrand, getBrowserInfo(), currency)

        registerCardService.registerBankCard(registerCard).enqueue(ProtectedResponseCallback(
            object : GenericResponseListener<PaymentResult> {
                override fun onSuccess(responseBody: PaymentResult) {
                    // Passes the server's PaymentResult on as the result data.
                    registerCardResultLiveData.postValue(
                        LoaderLiveDataResult.createFinishInstance(
                            data = responseBody
                        )
                    )
                }

                override fun onFailure(exception: Exception) {
                    registerCardResultLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(error = exception)
                    )
                }
            }
        ))
    }

    fun confirmBankCard(orderId: String) {

        confirmBankCardResultLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        protectedApi.confirmBankCard(orderId).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
            // The response body is not read; only success or failure is reported.
            override fun onSuccess(responseBody: ResponseBody) {
                confirmBankCardResultLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
            }

            override fun onFailure(exception: Exception) {
                confirmBankCardResultLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
            }
        }))
    }
}
