/*
 * Binds cart projects to rows that show the name, style, options, creation date and a thumbnail
 * preview, and passes edit and delete taps to the supplied CartEditListener. When a project's
 * files fail the check, its row is dimmed and marked with an error sign. While a project is
 * updating, a frame overlay and a preloader are shown over its row, and the preloader absorbs the
 * touch events that reach it.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.formatToUserReadableDateAndTimeForProjects
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.ProjectItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.displayProductCartThumb
import com.dalsadex.util.getUpsellFramePreviewDrawable
import com.dalsadex.view.BlockEventsTouchListener
import java.util.Date

class ProjectsRecyclerViewAdapter(
    private val patternColorConfigService: PatternColorConfigService,
    private val listener: CartEditListener
) : BaseCartAdapter<ProjectsRecyclerViewAdapter.ProjectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        return ProjectViewHolder(ProjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val item = items[position]
        val mainProduct = item.bunch.mainProduct

        holder.binding.projectItemTitle.text = ProductViewHelper.getDisplayProductName(item.bunch)
        holder.binding.projectItemSize.text = ProductViewHelper.getDisplayStyleInfo(mainProduct.variantSku, item.bunch.countInfo.innerCount)
        holder.binding.projectItemOptions.text = ProductViewHelper.getDisplayOptionsInfo(holder.binding.projectItemOptions.context, item.bunch)
        // createAt goes straight into Date, so it is read as milliseconds since the epoch.
        holder.binding.projectItemDate.text = Date(mainProduct.createAt).formatToUserReadableDateAndTimeForProjects()

        holder.binding.projectItemPreviewForeground.setImageDrawable(
            getUpsellFramePreviewDrawable(holder.binding.root.context, mainProduct)
        )
        // The overlay drawable is set on every bind but only shown while the project is updating.
        // The same check drives the preloader at the end.
        holder.binding.projectItemPreviewForeground.isVisible = isProductUpdating(item)

        val isProductValid = ProductEditHelper.checkProductsFiles(true, item.bunch.products)
        holder.binding.projectItemError.isVisible = !isProductValid

        // An invalid project keeps its thumbnail at 30% opacity, shown next to the error mark.
        holder.binding.projectItemPreview.alpha = if (isProductValid) 1f else 0.3f
        displayProductCartThumb(patternColorConfigService, item.bunch, holder.binding.projectItemPreview)

        // Listeners are set again on every bind because holders are recycled. Each closure
        // captures the item bound at that moment, so a tap reports the project the row currently
        // shows.
        holder.binding.projectItemEdit.setOnClickListener {
            listener.onItemEditClick(item)
        }
        holder.binding.projectItemTrash.setOnClickListener {
            listener.onItemRemoveClick(item)
        }

        holder.binding.projectItemPreloader.preloader.isVisible = isProductUpdating(item)
    }

    class ProjectViewHolder(val binding: ProjectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The touch-blocking listener does not depend on the item, so it is attached once per
         * holder and not on each bind.
         */
        init {
            binding.projectItemPreloader.preloader.setOnTouchListener(BlockEventsTouchListener())
        }
    }
}
