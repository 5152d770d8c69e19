/*
 * Shows a bottom sheet that lists loyalty credits. newInstance stores the list in the arguments
 * under "credits", and onCreate reads it back and applies the bottom-sheet theme. onCreateView
 * then turns each entry into a CreditItem, keeps only those with a positive value and hands them
 * to CreditsAdapter together with pricesService.
 */
package com.dalsadex.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalsadex.data.api.local.LoyaltyCredits
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyCreditsBinding

import dagger.android.support.AndroidSupportInjection

class MyCreditsFragment : BottomSheetDialogFragment() {

    private lateinit var binding: MyCreditsBinding
    private lateinit var myCredits: ArrayList<LoyaltyCredits>

    lateinit var pricesService: PricesService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = MyCreditsBinding.inflate(inflater, container, false)

        // myCredits is set only when the arguments hold a "credits" list, so a fragment created
        // without newInstance throws here on the uninitialized property.
        val creditsArray = myCredits.map { credits: LoyaltyCredits ->
            CreditItem(credits.type, credits.expiryDate, credits.amount)
        }.filter { credits -> credits.value > 0 }.toTypedArray()
        binding.creditsList.adapter = CreditsAdapter(pricesService, requireContext(), creditsArray)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle is called here because it must take effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.App_MaterialTheme_BottomSheetDialog)
        arguments?.let{ bundle ->
            bundle.getParcelableArrayList<LoyaltyCredits>("credits")?.let{
                myCredits = it
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, ahead of onCreate and onCreateView.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        fun newInstance(loyaltyCredits: ArrayList<LoyaltyCredits>): MyCreditsFragment{
            val myFragment = MyCreditsFragment()
            val args = Bundle()
            args.putParcelableArrayList("credits", loyaltyCredits)
            myFragment.arguments = args
            return myFragment
        }
    }
}
