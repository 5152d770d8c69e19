package com.dalsadex.lifecycle.viewmodel

/**
 * Greeting card editing: the photos fill the slots of the card's layout. The edit, save and validation rules are those of [EditProductViewModel].
 */
class EditGreetingCardViewModel : EditProductViewModel()
