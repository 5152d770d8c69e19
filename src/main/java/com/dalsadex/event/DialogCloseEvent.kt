/*
 * Dialog event carrying a flag that tells whether the dialog was cancelled.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogCloseEvent(activity: FragmentActivity, id: Int, arguments: Bundle?, val isCancelled: Boolean) :
	DialogEvent(activity, id, arguments)
