package com.dalsadex.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.fragment.NavigateBackInterceptor
import com.dalsadex.util.ActionLocker
import dagger.android.AndroidInjection

/**
 * Root of the app's activities: dagger-android injection for the subclasses that ask for it, a
 * main-looper handler, the shared [ActionLocker] and one back path ([onNavigateBack]) for the
 * system back action and the up button alike.
 */
abstract class BaseActivity(
    protected open val isHasInjection: Boolean = false
) : AppCompatActivity() {

    /**
     * The handler uses the main looper. Messages go to handleMessage, and a false return means
     * unhandled.
     */
    protected val handler = Handler(Looper.getMainLooper(), ::handleMessage)

    /**
     * Kept in the activity's view model store, so the locks survive a configuration change.
     */
    val actionLocker: ActionLocker by viewModels()

    /**
     * False once the activity finishes, is destroyed or is being recreated.
     */
    val isActivityValid: Boolean
        get() = !isFinishing && !isDestroyed && !isChangingConfigurations

    /**
     * Every back press (key, gesture, dispatcher) reaches onNavigateBack.
     */
    private val navigateBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fragments restored there find the fields set.
        if (isHasInjection) {
            AndroidInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, navigateBackCallback)
    }

    /**
     * While the fragment back stack is empty, fragments implementing NavigateBackInterceptor may
     * consume the press, newest first; otherwise the default back action runs (pop the fragment
     * back stack, else finish).
     */
    open fun onNavigateBack() {
        // The rule of ViewHelper.interceptNavigateBackPress, kept here so that this base does not
        // wait on ViewHelper (which needs App and its component).
        val fragmentManager = supportFragmentManager
        val isIntercepted = fragmentManager.backStackEntryCount == 0 &&
            fragmentManager.fragments.reversed().any { it is NavigateBackInterceptor && it.onBackPressed() }
        if (!isIntercepted) {
            navigateBackCallback.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            navigateBackCallback.isEnabled = true
        }
    }

    protected open fun handleMessage(msg: Message): Boolean {
        return false
    }

}
