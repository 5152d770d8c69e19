/*
 * Serves as a base for dialog fragments that can opt into Dagger injection through a constructor
 * flag. When the fragment is shown as a dialog, it also clears the translucent status flag on the
 * dialog window as the layout inflater is obtained.
 */
package com.dalsadex.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseDialogFragment @JvmOverloads constructor(protected open val isHasInjection: Boolean = false) : AppCompatDialogFragment() {
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and only when the flag is true, which defaults to
        // false.
        if (isHasInjection) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The flag is cleared only when the fragment is shown as a dialog and a window exists.
        if (showsDialog && dialog != null && dialog!!.window != null) {
            @Suppress("DEPRECATION")
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return layoutInflater
    }
}
