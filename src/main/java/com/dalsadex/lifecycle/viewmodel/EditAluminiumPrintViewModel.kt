package com.dalsadex.lifecycle.viewmodel

/**
 * Aluminium (Dibond) print editing: the photo fills the print's single layout. The edit, save and validation rules are those of [EditProductViewModel].
 */
class EditAluminiumPrintViewModel : EditProductViewModel()
