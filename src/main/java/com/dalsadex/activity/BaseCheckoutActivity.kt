package com.dalsadex.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.common.eventbus.Subscribe
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Base of the checkout screens (regular and kiosk); they are injected through dagger-android.
 * Each phase of the checkout shows its own fragment in checkout_content; an error that stops the
 * checkout is shown, and closing it closes the checkout.
 */
abstract class BaseCheckoutActivity : BaseActivity(true) {

    companion object {
        private const val EVENT_ID_CHECKOUT_ERROR = 506
    }

    lateinit var propertiesService: PropertiesService

    private val eventListener = object {
        @Subscribe
        fun onCloseDialog(event: DialogCloseEvent) {
            if (event.match(this@BaseCheckoutActivity, EVENT_ID_CHECKOUT_ERROR)) {
                finish()
            }
        }
    }

    /**
     * The fragment of a phase; a phase already on screen is kept.
     */
    protected abstract fun createPhaseFragment(phase: CheckoutPhase): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.checkout_content })
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    protected fun onCheckoutPhaseChange(result: LoaderLiveDataResult<CheckoutPhase>?) {
        result ?: return
        when (result.state) {
            LiveDataState.FINISH -> result.data?.let(::showPhase)
            LiveDataState.ERROR -> MessageDialogFragment.Builder()
                .setEventId(EVENT_ID_CHECKOUT_ERROR)
                .setMessage(getDisplayedErrorMessage(this, result.error!!))
                .build()
                .show(supportFragmentManager, "CheckoutError")
            else -> Unit
        }
    }

    private fun showPhase(phase: CheckoutPhase) {
        if (supportFragmentManager.findFragmentByTag(phase.name) != null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.checkout_content, createPhaseFragment(phase), phase.name)
            .commitAllowingStateLoss()
    }
}
