/*
 * Shows a short themed message as a fragment added into a caller-chosen container, and removes it
 * later with a fade. The companion functions pack theme, message, duration and tag into the
 * arguments bundle and commit one transaction that adds the new toast and removes any live toast
 * under the same tag. The instance reads those arguments to build its view. On each resume it
 * schedules its own hiding for whatever time remains, keeping count of visible time across pauses
 * and saved state. showUnique adds a process-wide rate limit through a shared timestamp.
 */
package com.dalsadex.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.delayOnLifecycle
import com.dalsadex.ui.R
import kotlin.math.max

class ToastFragment : Fragment() {

    companion object {
        private const val LOG_TAG = "Toast"
        /**
         * Minimum gap in milliseconds between two showUnique calls that actually display a toast.
         */
        private const val TOAST_SHOW_INTERVAL = 300
        /**
         * Not greater than zero, so onResume schedules no auto-hide and the toast stays until hide
         * is called.
         */
        private const val TOAST_STATIC_DURATION = -1
        private const val TOAST_DEFAULT_DURATION = 2500
        private const val TOAST_DEFAULT_TAG = "toast"
        /**
         * Lives in the companion, so it is shared by every toast in the process; it is not saved
         * with instance state.
         */
        private var lastUniqueToastTime = 0L

        fun show(fragmentManager: FragmentManager, containerId: Int, @StyleRes themeId: Int, message: String?): ToastFragment
                = show(fragmentManager, containerId, themeId, message, TOAST_DEFAULT_DURATION, TOAST_DEFAULT_TAG)

        fun show(fragmentManager: FragmentManager, containerId: Int, @StyleRes themeId: Int, message: String,
                 tag: String): ToastFragment = show(fragmentManager, containerId, themeId, message, TOAST_DEFAULT_DURATION, tag)

        fun showUnique(fragmentManager: FragmentManager, containerId: Int,
                       @StyleRes themeId: Int, message: String, tag: String,
                       duration: Int = TOAST_DEFAULT_DURATION): ToastFragment? {
            // prevent re-displaying the same toast
            if (fragmentManager.findFragmentByTag(tag)?.isRemoving == false) return null

            // prevent abusing the toast to flood screen
            val now = System.currentTimeMillis()
            // Example: last shown at 1000 and now 1200 gives 1300 > 1200, so the call is rejected;
            // at exactly 1300 it passes.
            if (lastUniqueToastTime + TOAST_SHOW_INTERVAL > now) return null
            // Updated only when a toast is shown, so rejected calls do not push the window
            // forward.
            lastUniqueToastTime = now
            return show(fragmentManager, containerId, themeId, message, duration, tag)
        }

        fun showStatic(fragmentManager: FragmentManager, containerId: Int,
                       @StyleRes themeId: Int, message: String?, tag: String): ToastFragment
                = show(fragmentManager, containerId, themeId, message, TOAST_STATIC_DURATION, tag)

        private fun show(manager: FragmentManager, containerId: Int,
                         @StyleRes themeId: Int, message: String?,
                         duration: Int, tag: String?): ToastFragment {
            // Kept in the arguments rather than fields so a recreated fragment can rebuild its
            // view and timer from them.
            val args = Bundle()
            args.putInt("themeId", themeId)
            args.putString("message", message)
            args.putInt("duration", duration)
            args.putString("tag", tag)

            // Captured before the transaction, so the remove below targets the earlier toast with
            // this tag and not the new one.
            val prevToast = manager.findFragmentByTag(tag)

            val toast = ToastFragment()
            toast.arguments = args

            val tx = manager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(containerId, toast, tag)
            // Add and remove share one transaction, so the old toast fades out while the new one
            // fades in; a toast already being removed is left alone.
            if (prevToast?.isRemoving == false)
                tx.remove(prevToast)
            // The commit runs asynchronously, so the returned toast has no view yet;
            // setOnClickListener only stores the listener until onViewCreated applies it.
            tx.commitAllowingStateLoss()
            return toast
        }

        @Suppress("UNUSED")
        fun hide(manager: FragmentManager?) {
            hide(manager, "toast")
        }

        fun hide(manager: FragmentManager?, tag: String? = "toast") {
            if (manager == null) return
            manager.findFragmentByTag(tag)?.let {
                hide(it)
            }
        }

        fun hide(fragment: Fragment) {
            // Fragments under the tag that are not toasts are ignored, and one already being
            // removed is not removed twice.
            if (fragment.isRemoving || fragment !is ToastFragment) return

            // parentFragmentManager throws when the fragment is not attached to a manager; such
            // failures are recorded instead of crashing.
            try {
                fragment.parentFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(fragment)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Set only through setTagArguments and carried across recreation via the saved state.
     */
    var tagId: Int = 0
        private set
    var tagArguments: Bundle? = null
        private set

    /**
     * startTime and endTime mark the latest resume and pause; only the accumulated durationShown
     * is saved.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var durationShown = 0L
    private var clickListener: ((ToastFragment) -> Unit)? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("durationShown", durationShown)
        outState.putInt("tagId", tagId)
        outState.putBundle("tagArguments", tagArguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            durationShown = it.getLong("durationShown")
            tagId = it.getInt("tagId")
            tagArguments = it.getBundle("tagArguments")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.toast, container, false)
        val textView = view.findViewById<TextView>(R.id.toast_message)
        textView.text = requireArguments().getString("message")
        val resizedContext = inflater.context
        // The attributes come back in request order, so index 0 is the text colour and index 1 the
        // background, with white and black used when the theme lacks them.
        resizedContext.obtainStyledAttributes(requireArguments().getInt("themeId"), intArrayOf(
            android.R.attr.textColor, android.R.attr.background
        )).let {sa ->
            try {
                textView.setTextColor(sa.getColor(0, Color.WHITE))
                view.setBackgroundColor(sa.getColor(1, Color.BLACK))
            } finally {
                sa.recycle()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refresh all interactive styles
        setOnClickListener(clickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        clickListener = null // Release references
    }

    override fun onResume() {
        super.onResume()
        // Adds the last visible span. Example: duration 2500, resumed at 10000 and paused at 11000
        // gives durationShown 1000 on the next resume and a 1500 ms delay. On the first resume
        // both marks are 0, so nothing is added.
        durationShown += endTime - startTime
        startTime = System.currentTimeMillis()
        val duration = requireArguments().getInt("duration")
        if (duration > 0) {
            val tag = requireArguments().getString("tag")
            // max clamps to 0 when the shown time already exceeds the duration, so the toast hides
            // at once. Hiding goes by tag and removes whichever toast currently holds it.
            requireView().delayOnLifecycle(max(0L, duration - durationShown), block = {
                hide(parentFragmentManager, tag)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        endTime = System.currentTimeMillis()
    }

    public fun setTagArguments(tagId: Int, tagArguments: Bundle?): ToastFragment {
        this@ToastFragment.tagId = tagId
        this@ToastFragment.tagArguments = tagArguments
        return this
    }

    /**
     * With a listener, shows the tap-hint drawable at the text's end and the overlay, and makes
     * the root clickable; with null it reverses all three. View updates only happen once the view
     * exists.
     */
    fun setOnClickListener(listener: ((ToastFragment) -> Unit)?): ToastFragment {
        clickListener = listener
        this.view?.also {
            it.findViewById<TextView>(R.id.toast_message).setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (clickListener != null) R.drawable.ic_toast_tap_hint else 0,
                0
            )
            it.findViewById<View>(R.id.toast_overlay).visibility =
                (if (clickListener != null) View.VISIBLE else View.GONE)
            // The wrapper hands this fragment to the listener rather than the clicked view.
            it.setOnClickListener(listener?.let {cl ->
                View.OnClickListener {
                    cl(this)
                }
            })
            it.isClickable = listener != null
            it.isFocusable = listener != null
        }
        return this
    }
}
