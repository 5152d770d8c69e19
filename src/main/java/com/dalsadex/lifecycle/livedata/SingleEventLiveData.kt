package com.dalsadex.lifecycle.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsadex.util.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */

class SingleEventLiveData<T> : MutableLiveData<T>() {
  /**
   * Set on every new value and consumed by the first wrapper that delivers it.
   */
  private val mPending = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // With several observers, the first wrapper to run clears the flag, so the others skip that
    // value.
    if (hasActiveObservers()) {
      Logger.warn(
        LOG_TAG,
        "Multiple observers registered but only one will be notified of changes."
      )
    }

    // Observe the internal MutableLiveData
    super.observe(owner, Observer { t ->
      if (mPending.compareAndSet(true, false)) {
        // A re-delivery without a new value, such as after rotation, finds the flag false and is
        // dropped.
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  override fun setValue(t: T?) {
    mPending.set(true)
    super.setValue(t)
  }

  @MainThread
  override fun postValue(value: T?) {
    // The flag is set right away, even though the value itself arrives later on the main thread.
    mPending.set(true)
    super.postValue(value)
  }

  /**
   * Used for cases where null value is used.
   */
  @MainThread
  fun call() {
    // Null is delivered as the event itself.
    setValue(null)
  }

  companion object {
    private const val LOG_TAG = "SingleLiveEvent"
  }
}
