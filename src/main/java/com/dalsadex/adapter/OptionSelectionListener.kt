/*
 * Each method takes an option and one of its choices: the first answers whether that choice is
 * selected, the second reports it tapped.
 */
package com.dalsadex.adapter

import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig

/**
 * Selection state and choice taps of [OptionSelectionAdapter].
 */
interface OptionSelectionListener {
    fun isOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig): Boolean
    fun onOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig)
}
