/*
 * Dialog event carrying a string value along with the dialog id and activity.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class InputSaveEvent(activity: FragmentActivity, id: Int, arguments: Bundle?, val value: String) :
	DialogEvent(activity, id, arguments)
