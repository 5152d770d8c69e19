/*
 * Shows one product variant's edit items as a grid of print previews, each with a photo, a copy
 * counter and an optional message field. The constructor computes once the preview size in pixels,
 * the font scale and an optional mask bitmap or inset rectangle, and every row then reuses them.
 * notifyItemsChanged supplies the list, and onBindViewHolder paints each item from it. Button,
 * text and focus events find their row through the view tag set in onCreateViewHolder and are
 * passed to the PrintActionListener. focusedItem dims all other rows, and onDestroy frees the mask
 * bitmap.
 */
package com.dalsadex.adapter

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.InputFilter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.service.ImageService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPrintItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.view.BlockEventsTouchListener
import com.dalsadex.view.ExtEditText
import com.dalsadex.load
import com.dalsadex.setLayoutParams
import com.dalsadex.setMargins
import kotlin.math.roundToInt

class PrintAdapter(
    private val patternColorConfigService: PatternColorConfigService,
    private val inflater: LayoutInflater,
    private val actionListener: PrintActionListener,
    private val variantSku: String,
    private val supportTitleAndColor: Boolean,
    private val productConfig: ProductConfig,
    config: LocalProductConfig?
) : RecyclerView.Adapter<PrintItemViewHolder>() {

    /**
     * Used only by isLandscape to look up whether an item's image is landscape.
     */
    private val imageInfoCache: ProductImageInfoCache = ProductImageInfoCache()
    private var items: List<ProductEditItem> = emptyList()

    /**
     * Physical size in cm, enlarged by any custom preview offset. The mask insets and border
     * widths are scaled against this size.
     */
    private var productSize: ProductPhotoSize
    /**
     * Preview height in pixels, the same for every row. applyAutoRotation may swap it with
     * pictureWidth on a single row.
     */
    val pictureHeight: Int
    private val pictureWidth: Int
    private val fontRatio: Float
    /**
     * True only when neither a custom mask nor a custom offset is set and the preview is not
     * square. Rows are then turned to match each photo's orientation.
     */
    private val autoRotated: Boolean
    /**
     * Set only when the config names a preview mask. It switches binding to the overlay branch,
     * which skips the inset margins.
     */
    private val shapedMask: ShapedMask?
    private val maskOffset: Rect?
    private val titleFilters: Array<InputFilter>
    private val fontsConfig: LocalFontsConfig?

    var focusedItem: ProductEditItem? = null
        set(value) {
            if (field != value) {
                if (field != null && value != null) {
                    // field is non-null here. This calls the item overload, which looks up the
                    // position by equality.
                    notifyItemChanged(field!!)
                    notifyItemChanged(value)
                } else {
                    // Focus moving to or from null changes the alpha of every row, not just two
                    // rows, so everything is rebound.
                    notifyDataSetChanged()
                }
                field = value
            }
        }

    init {
        val customMask = config?.previewMask
        val customOffset = config?.previewOffset
        this.productSize = ProductHelper.getProductPhotoSize(variantSku)
        // Offsets add margin on each side. For example, 10×15 cm with an offset of 1 on every side
        // becomes 12×17.
        if (customOffset != null) {
            this.productSize = ProductPhotoSize(
                productSize.cmWidth + customOffset.left + customOffset.right,
                productSize.cmHeight + customOffset.top + customOffset.bottom
            )
        }
        // Needs getItemId to return a distinct editId for each item.
        setHasStableIds(true)

        val resources = inflater.context.resources
        // A custom mask or offset makes the width follow the cm proportions instead of
        // getHeightRate, and turns auto rotation off.
        val ignoreScreenRatio = customMask != null || customOffset != null

        val previewSizeRatio = if (ProductHelper.isMiniPrintProduct(variantSku)) {
            ResourcesCompat.getFloat(resources, R.dimen.product_miniprints_preview_size_ratio)
        } else {
            ResourcesCompat.getFloat(resources, R.dimen.product_prints_preview_size_ratio)
        }

        val previewWidth: Int
        val previewHeight: Int
        val columnsCount = resources.getInteger(R.integer.common_grid_columns_count)

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Uses heightPixels in landscape and widthPixels otherwise, scaled by the preview ratio
        // resource.
        val baseWidth = (if (isLandscape) {
            resources.displayMetrics.heightPixels
        } else {
            resources.displayMetrics.widthPixels
        }) * previewSizeRatio


        // Integer division after rounding. For example, a 1080 px base with a 0.5 ratio gives 540,
        // and 3 columns give 180 px per preview.
        previewHeight = baseWidth.roundToInt() / columnsCount
        previewWidth = if (ignoreScreenRatio) {
            (previewHeight * (productSize.cmWidth / productSize.cmHeight)).roundToInt()
        } else {
            (previewHeight * productSize.getHeightRate(true)).roundToInt()
        }

        this.autoRotated = !ignoreScreenRatio && previewHeight != previewWidth

        this.pictureWidth = previewWidth
        this.pictureHeight = previewHeight

        // The message text size is proportional to the preview width. Each row multiplies it by
        // its font's sizeRatio.
        fontRatio = previewWidth * FONT_SCALE_RATIO


        var mask: Rect? = null
        if (customOffset != null) {

            // Converts the cm offsets to pixels in proportion to the enlarged size. For example, 1
            // cm of a 12 cm width at 240 px gives 20 px.
            mask = Rect(
                (previewWidth * (customOffset.left / productSize.cmWidth)).roundToInt(),
                (previewHeight * (customOffset.top / productSize.cmHeight)).roundToInt(),
                (previewWidth * (customOffset.right / productSize.cmWidth)).roundToInt(),
                (previewHeight * (customOffset.bottom / productSize.cmHeight)).roundToInt()
            )
        }

        if (customMask != null) {
            if (mask == null) {
                // With a mask but no offset, the inset is empty.
                mask = Rect()
            }

            //custom mask
            val resourceId = ResourceHelper.getDrawableId(inflater.context, customMask)

            val drawable = ResourcesCompat.getDrawable(inflater.context.resources, resourceId, null)

            // Rendered once at preview size and shared by every row, so rows must not change its
            // size.
            val bitmap = Bitmap.createBitmap(
                previewWidth,
                previewHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable?.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable?.draw(canvas)

            @ColorInt val maskColor = ResourcesCompat.getColor(
                inflater.context.resources,
                R.color.main_bg,
                null
            )

            // SRC_IN keeps the drawable's alpha but replaces its colour with main_bg, so the shape
            // shows in the background colour.
            canvas.drawColor(maskColor, PorterDuff.Mode.SRC_IN)

            shapedMask = ShapedMask(bitmap)
        } else {
            shapedMask = null
        }
        maskOffset = mask

        val maxCodeLength = ProductHelper.getProductMessageMaxLength(variantSku)
        // Built once and shared by every message field, which limits input to the variant's
        // maximum message length.
        titleFilters = arrayOf(InputFilter.LengthFilter(maxCodeLength))

        fontsConfig = LocalProductConfigService.getFontsConfig(variantSku)

    }

    private fun onEditClick(view: View) {
        // The tag was set to the holder in onCreateViewHolder. A holder that has not been bound
        // yet has no item, and the click is ignored.
        val holder = view.tag as PrintItemViewHolder
        val item = holder.item ?: return
        actionListener.onItemEditClick(item)
    }

    private fun onAddClick(view: View) {
        val holder = view.tag as PrintItemViewHolder
        val item = holder.item ?: return

        // Shows item.count as it stands after the listener call, without rebinding the row.
        actionListener.onItemAddClick(item)
        holder.binding.editPrintItemCount.text = item.count.toString()
    }

    private fun onAddMoreClick(view: View): Boolean {
        val holder = view.tag as PrintItemViewHolder
        val item = holder.item ?: return false

        actionListener.onItemAddMoreClick(item)
        holder.binding.editPrintItemCount.text = item.count.toString()
        // Consumes the long press, so no ordinary click follows it.
        return true
    }

    private fun onRemoveClick(view: View) {
        val holder = view.tag as PrintItemViewHolder
        val item = holder.item ?: return
        actionListener.onItemRemoveClick(item)
        holder.binding.editPrintItemCount.text = item.count.toString()
    }

    private fun onTitleChange(text: EditText) {
        val holder = text.tag as PrintItemViewHolder
        val item = holder.item ?: return
        actionListener.onItemMessageChange(item, text.text.toString())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTitleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // && binds tighter than ||. Done, or an Enter key event, clears focus.
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            v?.clearFocus()
        }
        // Returning false lets the default editor action also run.
        return false
    }

    private fun onTitleFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining focus is reported; losing focus is ignored.
        if (hasFocus) {
            val holder = v.tag as PrintItemViewHolder
            val item = holder.item ?: return
            actionListener.onItemMessageFocused(item)
        }
    }

    override fun getItemId(position: Int): Long {
        return items[position].editId
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintItemViewHolder {
        val binding = EditPrintItemBinding.inflate(inflater, parent, false)
        val holder = PrintItemViewHolder(binding)

        // Every clickable child stores the holder, so the shared handlers can reach the currently
        // bound item.
        holder.binding.editPrintItemAdd.tag = holder
        holder.binding.editPrintItemRemove.tag = holder
        holder.binding.editPrintItemPhoto.tag = holder
        holder.binding.editPrintItemMessage.tag = holder

        // Touches on the preview container are handled by BlockEventsTouchListener.
        holder.binding.editPrintItemContent.setOnTouchListener(BlockEventsTouchListener())

        // Starts at portrait size. applyAutoRotation may swap these on bind.
        holder.binding.editPrintItemContent.layoutParams.width = pictureWidth
        holder.binding.editPrintItemContent.layoutParams.height = pictureHeight

        // A masked preview stretches the photo to fill the shaped overlay. Otherwise the photo is
        // cropped to fill its inset area.
        holder.binding.editPrintItemPhoto.scaleType = if (shapedMask != null) {
            ImageView.ScaleType.FIT_XY
        } else {
            ImageView.ScaleType.CENTER_CROP
        }

        holder.binding.editPrintItemAdd.setOnClickListener(this::onAddClick)
        holder.binding.editPrintItemAdd.setOnLongClickListener(this::onAddMoreClick)
        holder.binding.editPrintItemRemove.setOnClickListener(this::onRemoveClick)
        holder.binding.editPrintItemPhoto.setOnClickListener(this::onEditClick)

        holder.binding.editPrintItemMessage.visibility = if (supportTitleAndColor) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (supportTitleAndColor) {
            holder.binding.editPrintItemMessage.layoutParams.height =
                maskOffset?.bottom ?: ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.editPrintItemMessage.filters = titleFilters
            holder.binding.editPrintItemMessage.setOnTextChangeListener(object :
                ExtEditText.OnTextChangeListener {
                override fun onEditTextChange(text: EditText) {
                    onTitleChange(text)
                }
            })
            holder.binding.editPrintItemMessage.setOnEditorActionListener(this::onTitleEditorAction)
            holder.binding.editPrintItemMessage.setOnFocusChangeListener(this::onTitleFocusChange)
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: PrintItemViewHolder,
        position: Int
    ) {
        // Returns null for a position outside the list, and the row is then left as it was.
        val item = getItem(position) ?: return

        holder.item = item

        // With nothing focused, every row is opaque; otherwise only the focused row is.
        holder.binding.root.alpha =
            if (item == focusedItem || focusedItem == null) 1.0f else 0.3f

        holder.binding.editPrintItemCount.text = item.count.toString()

        if (supportTitleAndColor) {
            val bgColor = item.getBgColor("#ffffff")
            val productColor = variantSku.getProductColorByBackground(bgColor)

            // Without a fonts config, the text size ratio defaults to 1 and the typeface is left
            // unchanged.
            val font = fontsConfig?.getFontOrDefault(item.font)

            holder.binding.editPrintItemMessage.setText(item.message)
            holder.binding.editPrintItemMessage.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, (font?.sizeRatio ?: 1f) * fontRatio
            )
            if (font != null) {
                holder.binding.editPrintItemMessage.typeface = ResourceHelper.getFont(
                    holder.binding.editPrintItemMessage.context,
                    font.resourceName
                )
            }

            holder.binding.editPrintItemMessage.setTextColor(productColor.textColor)
            holder.binding.editPrintItemMessage.setHintTextColor(productColor.placeholderColor)
            // Puts the cursor after the existing text.
            holder.binding.editPrintItemMessage.setSelection(item.message?.length ?: 0)
            ViewHelper.setProductPreviewBackground(
                patternColorConfigService,
                productConfig,
                holder.binding.editPrintItemContent,
                variantSku,
                bgColor
            )
        } else {
            // Null or empty means white. Any other value goes through Color.parseColor, which
            // throws on a string it cannot parse.
            val borderColor =
                if (item.borderColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    item.borderColor
                )

            holder.binding.editPrintItemContent.setBackgroundColor(borderColor)
        }
        // Runs before the inset sizing below, so that sizing reads the rotated width and height.
        if (autoRotated) {
            //if photo is horizontal then preview is horizontal
            applyAutoRotation(item, holder.binding.editPrintItemContent)
        }

        // The result both shows the error marker and dims the photo.
        val isImageCorrect: Boolean =
            ProductEditHelper.checkProductFiles(true, item, item.imageSource == null)

        holder.binding.editPrintItemError.visibility =
            if (!isImageCorrect) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.binding.editPrintItemPhoto.alpha = when {
            isImageCorrect -> 1.0f
            else -> 0.3f
        }

        if (shapedMask == null) {

            // Converts the border from cm to pixels. For example, 0.5 cm on a 10 cm print at 200
            // px gives 10 px.
            val border = if (item.borderSize != null) {
                (item.borderSize!! * pictureWidth / productSize.cmWidth).roundToInt()
            } else {
                0
            }

            // A custom offset takes precedence over the item's border.
            val mask = maskOffset ?: Rect(border, border, border, border)

            // The area left for the photo after the insets, which is also used as the load size.
            val layoutWidth =
                holder.binding.editPrintItemContent.layoutParams.width - mask.left - mask.right
            val layoutHeight =
                holder.binding.editPrintItemContent.layoutParams.height - mask.top - mask.bottom

            holder.binding.editPrintItemPhotoContent.setMargins(
                mask.left,
                mask.top,
                mask.right,
                mask.bottom
            )

            holder.binding.editPrintItemPhotoContent.setLayoutParams(layoutWidth, layoutHeight)

            holder.binding.editPrintItemPhoto.load(
                item.pathUri,
                width = layoutWidth,
                height = layoutHeight
            )

        } else {

            // The shaped overlay supplies the frame, so the container background is cleared.
            holder.binding.editPrintItemContent.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.editPrintItemPhotoShape.setImageBitmap(shapedMask.bitmap)

            ImageService.displayImageWithGlide(
                item.pathUri!!,
                holder.binding.editPrintItemPhoto,
                sizeOriginal = true
            )
        }
    }

    fun notifyItemsChanged(editInfo: ProductEditInfo) {
        // Copies into a new list and rebinds every row.
        this.items = editInfo.items.toList()
        notifyDataSetChanged()
    }

    fun notifyItemChanged(item: ProductEditItem) {
        // Matched by equality. An item that is not in the list is ignored.
        val position = items.indexOf(item)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    fun getNewItemPosition(lastNotificationTime: Long): Int {
        // Returns -1 when no item has an image selected after lastNotificationTime.
        return items.indexOfFirst {
            it.imageSource != null && it.imageSource!!.selectTime > lastNotificationTime
        }
    }

    fun getItemPosition(item: ProductEditItem): Int {
        return items.indexOf(item)
    }

    fun getItem(position: Int) = items.getOrNull(position)

    fun onDestroy() {
        // Called once the adapter is no longer bound. Any row bound afterwards would draw a
        // recycled bitmap.
        shapedMask?.bitmap?.recycle()
    }

    private fun applyAutoRotation(item: ProductEditItem, view: View) {
        // A square preview looks the same either way round.
        if (pictureHeight == pictureWidth) {
            //automatic rotation disabled
            return
        }

        val isLandscape = item.isLandscape()
        // A landscape photo swaps the two sides, and a portrait photo restores them.
        val width = if (isLandscape) {
            pictureHeight
        } else {
            pictureWidth
        }

        val layoutParams = view.layoutParams
        // Only the width is compared. An equal width is taken to mean the height already matches.
        if (layoutParams.width == width) {
            //do not update view if width didn't change
            return
        }

        layoutParams.width = width
        layoutParams.height = if (isLandscape) {
            pictureWidth
        } else {
            pictureHeight
        }
        // Changing the params in place has no effect until a layout pass is requested.
        view.requestLayout()
    }

    private fun ProductEditItem.isLandscape(): Boolean {
        val imageInfo = imageInfoCache.retrieve(this)
        // When there is no cached image info, the item counts as portrait.
        return imageInfo != null && imageInfo.isLandscape
    }

    companion object {
        private const val FONT_SCALE_RATIO = 0.06282f
    }
}
