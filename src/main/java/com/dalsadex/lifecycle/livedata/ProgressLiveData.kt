package com.dalsadex.lifecycle.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult

/**
 * This special class of [LiveData] implementation is intended to help
 * intercept the usual [LiveDataResult] instances and determine whether the result manager
 * is in progress or not.
 */
class ProgressLiveData : LiveData<Boolean>() {

  // Tracked sources, kept in insertion order.
  private val sources = mutableMapOf<LiveData<*>, Source<*>>()

  /**
   * Adds live data object to this composite.
   * Note: this method doesn't verify the live data results within generics.
   * Use it in case of totally compatible cast, otherwise you will have internal casting exception.
   *
   * @param liveData the live data object for composition.
   * @param isOptional whether a source without a result is considered to be loaded.
   */
  fun addSource(
    liveData: LiveData<out LiveDataResult>,
    isOptional: Boolean = false
  ) = addSource(liveData) { result ->
    result?.let { result.state != LiveDataState.LOAD }
      ?: isOptional
  }

  /**
   * Adds live data object to this composite.
   *
   * @param liveData the live data object for composition.
   * @param validator validation function that helps to determine whether the source instance
   * is considered to be loaded, [Source] uses this function during the evaluation of [onChanged]
   * method.
   */
  fun <T> addSource(
    liveData: LiveData<T>,
    validator: (T?) -> Boolean = { it != null }
  ) {
    // Adding the same LiveData again is ignored, and the first validator is kept.
    if (sources.containsKey(liveData)) {
      return
    }

    val source = Source(liveData, validator)

    sources[liveData] = source

    // While inactive the source stays detached. onActive() attaches all sources later.
    if (hasActiveObservers()) {
      source.attach()
    }

    // Every addition recomputes the value at once, since a source without a value emits nothing
    // after attaching.
    onChanged()
  }

  override fun onActive() {
    super.onActive()
    sources.values.forEach { it.attach() }
  }

  override fun onInactive() {
    super.onInactive()
    // Detaching keeps each source's last isLoaded, so the value stays as it was while inactive.
    sources.values.forEach { it.detach() }
  }

  private fun onChanged() {
    // With no sources the value is false. With two sources where one is in LOAD, the value is
    // true.
    val loaded = !sources.values.run {
      isNotEmpty() && find { !it.isLoaded } != null
    }

    // In progress while any source is not loaded yet
    this.value = !loaded
  }

  private inner class Source<T>(
    val liveData: LiveData<T>,
    val validator: (T?) -> Boolean
  ) : Observer<T> {

    /**
     * Seeded from the current value, so a source counts correctly before its first callback.
     */
    var isLoaded: Boolean = validator(liveData.value)

    fun attach() {
      liveData.observeForever(this)
    }

    fun detach() {
      liveData.removeObserver(this)
    }

    override fun onChanged(o: T) {
      isLoaded = validator(o)
      this@ProgressLiveData.onChanged()
    }

  }
}
