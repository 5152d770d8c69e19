package com.dalsadex.lifecycle.viewmodel

/**
 * Canvas editing: the photos fill the slots of the canvas layout. The edit, save and validation rules are those of [EditProductViewModel].
 */
class EditCanvasViewModel : EditProductViewModel()
