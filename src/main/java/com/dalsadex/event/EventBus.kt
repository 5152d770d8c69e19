/*
 * Routes every post and subscription through one shared Guava EventBus. Unregistering an object
 * that was never registered is silently ignored.
 */
package com.dalsadex.event

object EventBus {

	private val instance = com.google.common.eventbus.EventBus()

	@JvmStatic
	fun post(event: Any) {
		instance.post(event)
	}

	fun register(`object`: Any?) {
		instance.register(`object`)
	}

	fun unregister(`object`: Any?) {
		try {
			instance.unregister(`object`)
		} catch (ignored: IllegalArgumentException) {
			// thrown when the object was not registered
		}
	}
}
