package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle

/**
 * Print boxes and pouches: the prints of the box are edited like the other prints (counts,
 * messages, crops, auto-crop), the box itself holds them.
 */
class EditLalaBoxViewModel(savedState: SavedStateHandle) : EditPrintViewModel(savedState)
