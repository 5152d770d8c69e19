/*
 * Common base for app fragments. A main-thread Handler routes messages to the overridable
 * handleMessage. Validity checks look at the host activity and the view. Dagger injection runs
 * only when the constructor flag asks for it. Activity launches are passed through the host's
 * action locker. The add and show helpers act only when nothing is registered under the tag.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalsadex.activity.BaseActivity
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment(
    protected open val isHasInjection: Boolean = false
) : Fragment() {

    /**
     * Returning false from handleMessage lets the Handler fall back to its own handleMessage.
     */
    protected val handler = Handler(Looper.getMainLooper(), ::handleMessage)

    /**
     * A BaseActivity host decides through its own flag. Any other host must be not finishing, not
     * changing configuration, and have a live fragment manager.
     */
    fun isActivityValid(): Boolean {
        val baseActivity = activity ?: return false
        return if (baseActivity is BaseActivity) {
            baseActivity.isActivityValid
        } else {
            !baseActivity.isFinishing && !baseActivity.isChangingConfigurations && !parentFragmentManager.isDestroyed
        }
    }

    fun isFragmentValid(): Boolean {
        return view != null && isActivityValid()
    }

    protected fun isShowingFragment(tag: String): Boolean {
        val fragment = parentFragmentManager.findFragmentByTag(tag)
        return fragment != null && !fragment.isRemoving
    }

    /**
     * Injection runs before super.onAttach, so injected fields are set before the framework's
     * attach steps.
     */
    override fun onAttach(context: Context) {
        if (isHasInjection) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * A plain launch is checked with RESULT_FIRST_USER as its request code.
     */
    override fun startActivity(intent: Intent) {
        if (isCanStartActivity(Activity.RESULT_FIRST_USER)) {
            super.startActivity(intent)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (isCanStartActivity(requestCode)) {
            super.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * A launch is blocked only when a BaseActivity host's locker returns false. With no
     * BaseActivity or no locker, the launch is allowed.
     */
    private fun isCanStartActivity(requestCode: Int): Boolean {
        val activity = activity as? BaseActivity
        return activity?.actionLocker?.performAction(requestCode) ?: true
    }

    /**
     * If a fragment already exists under the tag, it is kept and provider is never called. The
     * commit allows state loss, so it does not throw after state is saved.
     */
    protected fun replaceFragmentIfNotExist(containerId: Int, tag: String, provider: () -> Fragment) {
        val fragment = parentFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            parentFragmentManager.beginTransaction()
                .replace(containerId, provider(), tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The check is by tag only, so a dialog already found under the tag, even one being removed,
     * blocks a new one.
     */
    protected fun showDialogFragmentIfNotExist(tag: String, provider: () -> DialogFragment) {
        val fragment = parentFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            provider().show(parentFragmentManager, tag)
        }
    }

    protected open fun handleMessage(msg: Message): Boolean {
        return false
    }

}
