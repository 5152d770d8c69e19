/*
 * Dialog event with no data beyond its id, activity and arguments.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogRetryEvent(activity: FragmentActivity, id: Int, arguments: Bundle?) :
	DialogEvent(activity, id, arguments)
