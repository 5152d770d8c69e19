/*
 * Base for events tied to a dialog id, its activity and an optional arguments bundle. The match
 * overloads filter by id, by activity identity or by a fragment's host activity. A detached
 * fragment has a null activity and never matches.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class DialogEvent(val activity: FragmentActivity, val id: Int, val arguments: Bundle?) {

	fun match(id: Int): Boolean {
		return this.id == id
	}

	fun match(activity: FragmentActivity): Boolean {
		return this.activity === activity
	}

	fun match(activity: FragmentActivity?, id: Int): Boolean {
		return this.activity === activity && this.id == id
	}

	fun match(fragment: Fragment): Boolean {
		return activity === fragment.activity
	}

	fun match(fragment: Fragment, id: Int): Boolean {
		return activity === fragment.activity && this.id == id
	}
}
