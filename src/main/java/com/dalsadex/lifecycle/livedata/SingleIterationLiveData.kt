package com.dalsadex.lifecycle.livedata

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

/**
 * [LiveData] implementation that clears every non-null [value]
 * right after it has been set, on the next main loop iteration.
 */
class SingleIterationLiveData<T> : MutableLiveData<T>() {

  // Internal handler object used for messages handling.
  private val handler = Handler(Looper.getMainLooper(), ::onHandleMessage)

  override fun setValue(value: T?) {
    // Locking keeps each value change and its reset scheduling together across threads.
    synchronized(handler) {
      super.setValue(value)
      // A pending reset is dropped so a newer value is not cleared early.
      handler.removeMessages(MESSAGE_ID_RESET)
      // A null value schedules no reset, since there is nothing to clear.
      if (value != null)
        handler.sendEmptyMessage(MESSAGE_ID_RESET)
    }
  }

  override fun postValue(value: T?) {
    synchronized(handler) {
      super.postValue(value)
      handler.removeMessages(MESSAGE_ID_RESET)
      if (value != null)
        handler.sendEmptyMessage(MESSAGE_ID_RESET)
    }
  }

  private fun onHandleMessage(message: Message): Boolean {
    // Calling super bypasses the override, so the reset does not schedule another reset.
    super.setValue(null)
    return true
  }

  companion object {
    private const val MESSAGE_ID_RESET = 100
  }
}
