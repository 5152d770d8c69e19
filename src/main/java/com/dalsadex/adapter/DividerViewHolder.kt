package com.dalsadex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a plain spacer row in the option and cart lists; its adapter sizes the view.
 */
class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
