/*
 * Builds each ViewModel through its no-argument constructor and passes the new instance to the
 * callback before returning it.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializeViewModelFactory(private val onCreateCallback: (ViewModel) -> Unit) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return super.create(modelClass).also(onCreateCallback)
    }
}
