/*
 * Dialog event carrying the chosen button and an optional button id that defaults to 0.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogChooseEvent(activity: FragmentActivity, id: Int, arguments: Bundle?, val button: Int, val buttonId: Int = 0) :
	DialogEvent(activity, id, arguments)
