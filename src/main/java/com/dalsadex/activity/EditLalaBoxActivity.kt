package com.dalsadex.activity

import androidx.activity.viewModels
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel

/**
 * The print boxes and pouches editor: the prints of the box are edited like prints.
 */
class EditLalaBoxActivity : EditPrintActivity() {

    override val viewModel: EditLalaBoxViewModel by viewModels()
}
