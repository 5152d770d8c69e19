/*
 * Lets the user pick a gift card value with a slider, shows it as a price in the current currency,
 * previews the product as a looping video or an image, and saves it through the view model.
 * onCreate sets up the view model with the optional product id from the intent extras and closes
 * the screen if that fails. Each slider change writes the value back into the view model. Save
 * results arrive through observed live data: the button is disabled while loading, and on finish
 * the cart edit screen opens when data is non-null before this screen closes.
 */
package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalsadex.api.PreloadedState
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductEditService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditGiftCardBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.getOptionalLong
import com.dalsadex.load
import javax.inject.Inject

class EditGiftCardActivity : BaseProductViewActivity() {

    @Inject
    lateinit var productEditService: ProductEditService

    @Inject
    lateinit var pricesService: PricesService

    override val viewModel: EditGiftCardViewModel by viewModels()
    private lateinit var binding: EditGiftCardBinding

    /**
     * Reads binding, which is assigned only in onCreate, so this must not be read before that.
     */
    override val preloaderView: View get() = binding.editGiftCardPreloader.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val extras = intent.extras
        val productId = extras?.getOptionalLong(PARAM_PRODUCT_ID)

        // When init returns false the screen finishes, and returning here keeps the rest of the
        // setup from running.
        if (!viewModel.init(productId)) {
            finish()
            return
        }

        binding.editGiftCardLayerPreview.setImageResource(getCurrencyLayerDrawable())

        // The initial value is set before the listener is added, so the listener does not fire for
        // it.
        binding.editGiftCardValueSlider.value = viewModel.giftCardValue.toFloat()
        // The slider float is truncated by toInt, so 25.0 is stored as 25, while the label is
        // formatted from the float itself.
        binding.editGiftCardValueSlider.addOnChangeListener { _, value, _ ->
            viewModel.giftCardValue = value.toInt()
            binding.editGiftCardValue.text =
                ViewHelper.getDisplayPrice(pricesService.currency, value.toDouble())
        }
        binding.editGiftCardValueDecrease.setOnClickListener { onDecreaseValueClick() }
        binding.editGiftCardValueIncrease.setOnClickListener { onIncreaseValueClick() }
        binding.editGiftCardNext.setOnClickListener { onSaveClick() }

        // Fills the label for the initial value, because the change listener was attached too late
        // to do it.
        binding.editGiftCardValue.text =
            ViewHelper.getDisplayPrice(pricesService.currency, binding.editGiftCardValueSlider.value.toDouble())

        viewModel.saveProductLiveData.observe(this) { onSaveProductResult(it) }
    }

    /**
     * Matching ignores case, so "eur" picks the euro layer; any other currency falls back to the
     * USD layer.
     */
    private fun getCurrencyLayerDrawable(): Int {
        val currency = pricesService.currency
        return when {
            currency.equals("EUR", true) -> R.drawable.euro_50_layer
            currency.equals("GBP", true) -> R.drawable.gbp_50_layer
            else -> R.drawable.usd_50_layer
        }
    }

    private fun onIncreaseValueClick() {
        // With value 90, stepSize 10 and valueTo 100, the new value 100 is applied. At 100 the
        // result would be 110, so nothing changes. Setting the value fires the change listener,
        // which updates the view model and the label.
        val newValue = binding.editGiftCardValueSlider.value + binding.editGiftCardValueSlider.stepSize
        if (newValue <= binding.editGiftCardValueSlider.valueTo) {
            binding.editGiftCardValueSlider.value = newValue
        }
    }

    private fun onDecreaseValueClick() {
        // Mirrors the increase, but checks the new value against valueFrom.
        val newValue = binding.editGiftCardValueSlider.value - binding.editGiftCardValueSlider.stepSize
        if (newValue >= binding.editGiftCardValueSlider.valueFrom) {
            binding.editGiftCardValueSlider.value = newValue
        }
    }

    private fun onSaveClick() {
        viewModel.saveProduct()
    }

    /**
     * A null result counts as not loading, so the button stays enabled. Only FINISH closes the
     * screen, whether or not data is present.
     */
    private fun onSaveProductResult(result: LoaderLiveDataResult<String?>?) : Unit = with (binding) {
        editGiftCardNext.isEnabled = result?.state != LiveDataState.LOAD
        if (result?.state == LiveDataState.FINISH) {
            if(result.data != null) {
                startActivity(Intent(this@EditGiftCardActivity, CartEditActivity::class.java))
            }

            finish()
        }
    }

    override fun onProductConfigLoad(state: PreloadedState, productConfig: ProductConfig) {
        // Analytics is skipped only for FETCHED_UPDATED; every other state reports the screen when
        // toPairConfig returns non-null.
        if (state != PreloadedState.FETCHED_UPDATED) {
            productConfig.toPairConfig()?.let {
                AnalyticsEventHelper.onProductScreenOpened(it)
            }
        }

        binding.editGiftCardDescription.text = productConfig.description
        showPreview(productConfig)
    }

    private fun showPreview(productConfig: ProductConfig) {
        // Only the first preview is used; a missing list, preview or media leaves the url null.
        val previewConfig = productConfig.previews?.firstOrNull()
        val videoUrl = previewConfig?.videoMedia?.url
        val imageUrl = previewConfig?.imageMedia?.url
        // An empty video url counts as absent, so the image path is taken.
        if (!videoUrl.isNullOrEmpty()) {
            binding.editGiftCardLayerPreview.visibility = View.GONE
            binding.editGiftCardDecorationPreview.visibility = View.GONE

            binding.editGiftCardPreviewVideo.visibility = View.VISIBLE
            binding.editGiftCardPreviewVideo.setVideoURI(Uri.parse(videoUrl))
            binding.editGiftCardPreviewVideo.setOnPreparedListener {
                it.isLooping = true
            }
            // Fall back to the static image preview when the video can't be played
            binding.editGiftCardPreviewVideo.setOnErrorListener { _, _, _ ->
                binding.editGiftCardPreviewVideo.visibility = View.GONE

                binding.editGiftCardLayerPreview.visibility = View.VISIBLE
                binding.editGiftCardDecorationPreview.visibility = View.VISIBLE
                // imageUrl may be null here if the preview has no image media.
                binding.editGiftCardPreview.load(imageUrl)
                // Returning true marks the error as handled, so VideoView does not run its own
                // default error handling after the image fallback is shown.
                true
            }
            binding.editGiftCardPreviewVideo.start()
        } else {
            binding.editGiftCardPreview.load(imageUrl)
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate; the value is optional.
         */
        const val PARAM_PRODUCT_ID = "ProductId"
    }
}
