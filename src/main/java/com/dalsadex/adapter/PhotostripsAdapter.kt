/*
 * Lays out a paging view where each page shows four consecutive edit items as photo cells above a
 * caption area, sized from the scaled photostrip background drawable. onLayoutChanged must run
 * before any page appears, since getCount reports zero while the computed height is zero. Every
 * notifyDataSetChanged stamps a new time, and pages carrying an older stamp are destroyed and
 * rebuilt, so mode and selection changes redraw all pages. Each photo cell carries its
 * ProductEditItem as its tag. A long press starts a platform drag, and the inner drag listener
 * reports drops on another cell to PhotostripsListener, which also receives clicks.
 */
package com.dalsadex.adapter

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.ImageService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.setMargins
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotostripsItemBinding
import com.dalsadex.ui.databinding.EditPhotostripsItemPicBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.view.BlockEventsTouchListener
import java.io.File
import kotlin.math.floor
import kotlin.math.roundToInt

class PhotostripsAdapter(
    private val patternColorConfigService: PatternColorConfigService,
    private val listener: PhotostripsListener,
    private val productConfig: ProductConfig,
    private val variantSku: String,
): PagerAdapter() {

    /**
     * Page p reads items 4p to 4p+3 through getItem. Assigning this property does not refresh any
     * page by itself.
     */
    var editInfo: ProductEditInfo? = null

    /**
     * A cell whose editId matches this gets the main_pink background when built and after a drag
     * exits it. startDrag overwrites it with the dragged item's id.
     */
    var selectedItemId = 0L
    /**
     * Equal values return early. Any change rebuilds every page, because the edit and error badge
     * visibilities are fixed when a cell is created.
     */
    var isEditMode = false
        set(value) {
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read by onBindTitleView, which keeps the title area visible in this mode even when the
     * caption has text.
     */
    var isEditFontMode = false
        set(value) {
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }
    /**
     * Set from the result of View.startDrag. It is cleared on a drop or when any cell receives
     * ACTION_DRAG_ENDED.
     */
    var isDragging: Boolean = false
        private set
    /**
     * Stamp copied into each new PagerItem and compared in getItemPosition.
     */
    private var lastUpdateTime = 0L
    /**
     * Index of the page drawn at full alpha. Every other page is dimmed to 0.3.
     */
    private var focusedPosition = 0
    private val itemDragListener: View.OnDragListener = PhotostripsDragListener()
    /**
     * Looked up once, when the adapter is constructed, for its variantSku.
     */
    private val fontsConfig: LocalFontsConfig? = LocalProductConfigService.getFontsConfig(variantSku)

    /**
     * Pixel geometry written only by onLayoutChanged. All values stay zero until it runs.
     */
    private var width = 0
    private var height = 0
    private var paddingTop = 0
    private var paddingBottom = 0
    private var paddingSide = 0
    private var picOffset = 0
    private var picPadding = 0
    private var picSize = 0
    private var textSize = 0f

    /**
     * The stamp is taken before super runs, so that getItemPosition sees every existing PagerItem
     * as older and returns POSITION_NONE for it.
     */
    override fun notifyDataSetChanged() {
        lastUpdateTime = System.currentTimeMillis()
        super.notifyDataSetChanged()
    }

    /**
     * Changes alpha on the child views already attached, without a rebuild. Children whose tag
     * lacks the strip prefix return -1 and are skipped.
     */
    fun setFocusedPosition(viewPager: ViewPager, focusedPosition: Int) {
        this.focusedPosition = focusedPosition

        val children = viewPager.childCount

        for (idx in 0 until children) {
            val child = viewPager.getChildAt(idx)
            val imageIdx = getItemPositionFromView(child)
            if (imageIdx == -1) continue
            val binding = EditPhotostripsItemBinding.bind(child)
            onUpdateItemFocusView(binding, imageIdx)
        }
    }

    /**
     * Worked example: with a 300x1000 drawable and availableHeight 1000, the ratio is 1. That
     * gives width 300, height 1000, paddingTop 21, paddingBottom 50, paddingSide 36, picOffset 10
     * and picPadding 5. picSize is then 300-(36+10+5)*2 = 198, and textSize is 120/10 = 12.0. The
     * `!!` requires the drawable to resolve.
     */
    fun onLayoutChanged(context: Context, availableHeight: Int) {
        val bgDrawable = ContextCompat.getDrawable(context, R.drawable.photostrips_bg_shadow)!!
        val bgHeightRatio = availableHeight.toFloat() / bgDrawable.intrinsicHeight
        width = floor(bgDrawable.intrinsicWidth * bgHeightRatio).toInt()
        height = floor(bgDrawable.intrinsicHeight * bgHeightRatio).toInt()
        paddingTop = (height * 0.02143f).roundToInt()
        paddingBottom = (height * 0.050f).roundToInt()
        paddingSide = (width * 0.119f).roundToInt()
        picOffset = (width * 0.03175f).roundToInt()
        picPadding = (width * 0.01587f).roundToInt()
        picSize = width - (paddingSide + picOffset + picPadding) * 2
        textSize = (120.0f * bgHeightRatio).roundToInt() / 10.0f
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // Integer division means a remainder of one to three items gets no page: a count of 10
        // gives 2 pages.
        return if (height == 0) 0 else (editInfo?.count ?: 0) / 4
    }

    override fun getItemPosition(`object`: Any): Int {
        val item = `object` as PagerItem
        // This is how you can force views to be refreshed on notifyDataSetChange
        return if (item.createdTime == lastUpdateTime) POSITION_UNCHANGED else POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        val item = `object` as PagerItem
        return view == item.view
    }

    /**
     * Reads the page index back from a tag such as the prefix followed by 3. Any other tag, or no
     * tag, yields -1.
     */
    private fun getItemPositionFromView(view: View): Int {
        val tag = view.tag as? String
        if(tag != null && tag.startsWith(VIEW_TAG_PREFIX)) {
            val positionStr = tag.substring(VIEW_TAG_PREFIX.length)
            return Integer.parseInt(positionStr)
        }
        return -1
    }

    private fun createItemView(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(container.context)
        val itemBinding = EditPhotostripsItemBinding.inflate(inflater, container, false)

        // With no editInfo, the inflated layout is returned without sizing, cells or title.
        val editInfoLocal = editInfo ?: return itemBinding.root

        itemBinding.editPhotostripsItem.updateLayoutParams<ViewGroup.LayoutParams> {
            height = this@PhotostripsAdapter.height
            width = this@PhotostripsAdapter.width
        }

        itemBinding.editPhotostripsItem.setPadding(paddingSide, paddingTop, paddingSide, paddingBottom)

        // Page 2 starts at item 8. Its background color comes from that first item, with white as
        // the default.
        val pos = position * 4
        val firstItem = editInfoLocal.getItem(pos)

        itemBinding.editPhotostripsItemContent.apply {
            setOnTouchListener(BlockEventsTouchListener())
            ViewHelper.setProductPreviewBackground(patternColorConfigService, productConfig, this, variantSku, firstItem.bgColor ?: "#ffffff")
        }

        // Here picSize is the loop offset 0 to 3 and shadows the field. The field is reached
        // through this@PhotostripsAdapter.
        for(picSize in 0 until 4) {
            val item = editInfoLocal.getItem(pos + picSize)
            // When this flag is true, the picture is drawn fully opaque and the error badge is
            // hidden. When it is false, the picture is dimmed to 0.3, and the error badge shows
            // outside edit mode.
            val itemHasError = ProductEditHelper.checkProductFiles(true, item, item.imageSource == null)

            val picBinding = EditPhotostripsItemPicBinding.inflate(inflater, itemBinding.editPhotostripsItemList, false)
            picBinding.apply {

                // The tagged root is the drop target that isDragAccepted checks. The tagged
                // overlay feeds the click handlers.
                root.tag = item
                root.setOnDragListener(itemDragListener)
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = picOffset
                    width = this@PhotostripsAdapter.picSize
                    height = this@PhotostripsAdapter.picSize
                }

                if(item.editId == selectedItemId) {
                    root.setBackgroundResource(R.color.main_pink)
                }

                editPhotostripsItemPicOverlay.apply {
                    tag = item
                    setOnClickListener(this@PhotostripsAdapter::onItemClick)
                    setOnLongClickListener(this@PhotostripsAdapter::onItemLongClick)
                }

                editPhotostripsItemPic.apply {
                    tag = item
                    alpha = if(itemHasError) 1.0f else 0.3f
                    setMargins(picPadding, picPadding, picPadding, picPadding)
                    ImageService.displayImageWithGlide(item.pathUri, this, false)
                }

                editPhotostripsItemPicEdit.apply {
                    setMargins(picPadding, picPadding, picPadding, picPadding)
                    visibility = if(isEditMode) View.VISIBLE else View.GONE
                }

                editPhotostripsItemPicError.apply {
                    visibility = if(!itemHasError && !isEditMode) View.VISIBLE else View.GONE
                }

                itemBinding.editPhotostripsItemList.addView(root)
            }

        }

        // The title is bound after the four cells, then page alpha is applied from
        // focusedPosition.
        onBindTitleView(inflater, itemBinding, position, firstItem)
        onUpdateItemFocusView(itemBinding, position)

        return itemBinding.root
    }

    private fun onUpdateItemFocusView(binding: EditPhotostripsItemBinding, position: Int) {
        binding.editPhotostripsItemContent.alpha = if(focusedPosition == position) {
            1.0f
        } else {
            0.3f
        }

    }

    private fun getItemViewTag(position: Int): String {
        return VIEW_TAG_PREFIX + position
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val item = `object` as PagerItem
        container.removeView(item.view)
        // Drops the reference so the removed view is not kept by a PagerItem the pager may still
        // hold.
        item.view = null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): PagerItem {
        val view = createItemView(container, position)
        // The tag is set before adding, so that setFocusedPosition can map the child back to its
        // page index.
        view.tag = getItemViewTag(position)
        container.addView(view)
        return PagerItem(view, lastUpdateTime)
    }

    private fun onBindTitleView(inflater: LayoutInflater, binding: EditPhotostripsItemBinding, position: Int, item: ProductEditItem) {
        // This is the vertical space left after the four cells. In the onLayoutChanged example it
        // is 1000-21-50-(10+198)*4 = 97. The title box is then 39 high, with a top margin of
        // (97-39)/2 = 29.
        val titleHeight = height - paddingTop - paddingBottom - (picOffset + picSize) * 4

        binding.editPhotostripsItemTitleContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = picSize
            height = (titleHeight / 2.5f).roundToInt()
            topMargin = (titleHeight - height) / 2
        }

        val hasText = !item.message.isNullOrEmpty()
        binding.editPhotostripsItemTitleEmpty.visibility = if(hasText) View.GONE else View.VISIBLE
        binding.editPhotostripsItemTitleArea.tag = position
        binding.editPhotostripsItemTitleArea.visibility = if(!hasText || isEditFontMode) View.VISIBLE else View.GONE

        val font = fontsConfig?.getFontOrDefault(item.font)
        // The base size is scaled by the font's sizeRatio and rounded to one decimal. For example,
        // 12.0*1.13 = 13.56, which becomes 13.6.
        val textSize = (this.textSize * (font?.sizeRatio ?: 1.0f) * 10).roundToInt() / 10.0f
        val bgColor = item.bgColor ?: "#ffffff"
        val color = getProductColorByBackground(variantSku, bgColor)

        binding.editPhotostripsItemTitle.apply {
            // The page index is stored so that onItemTitleClick can report which page's caption
            // was tapped.
            tag = position
            setOnClickListener(this@PhotostripsAdapter::onItemTitleClick)

            if(font != null) {
                typeface  = ResourceHelper.getFont(inflater.context, font.resourceName)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            setTextColor(color.textColor)
            setHintTextColor(color.placeholderColor)
            text = item.message
        }
    }

    private fun onItemTitleClick(view: View) {
        val position = view.tag as Int
        listener.onItemTitleClick(position)
    }

    private fun onItemClick(view: View) {
        val editItem = view.tag as ProductEditItem
        listener.onItemClick(editItem)
    }

    /**
     * The long press is always consumed. A drag starts only when the listener approves it.
     */
    private fun onItemLongClick(view: View): Boolean {
        val editItem = view.tag as ProductEditItem

        if (listener.onItemStartDrag(editItem)) {
            startDrag(view, editItem)
        }

        return true
    }

    private fun startDrag(view: View, editItem: ProductEditItem) {
        // With no image file path there is no drag and no highlight. view.parent is the cell root
        // that holds the clicked overlay.
        val filePath = editItem.imageSource?.filePath ?: return
        val container = view.parent as View
        val binding = EditPhotostripsItemPicBinding.bind(container)
        binding.root.setBackgroundResource(R.color.main_pink)

        this.selectedItemId = editItem.editId
        val data = ClipData(
            File(filePath).name,
            arrayOf("image/jpeg"),
            ClipData.Item(Uri.parse(editItem.pathUri))
        )
        // The picture view is passed as localState, and its tag is the same item as its cell's. As
        // a result, isDragAccepted rejects a drop onto the source cell.
        isDragging = binding.editPhotostripsItemPic.startDrag(data, View.DragShadowBuilder(binding.editPhotostripsItemPic), binding.editPhotostripsItemPic, 0)
    }


    class PagerItem(var view: View?, val createdTime: Long)

    /**
     * onItemStartDrag decides whether a long-pressed item may be dragged. onItemEndDrag receives
     * the dragged item and the item it was dropped on.
     */
    interface PhotostripsListener {
        fun onItemClick(item: ProductEditItem)
        fun onItemStartDrag(item: ProductEditItem): Boolean
        fun onItemEndDrag(fromItem: ProductEditItem, toItem: ProductEditItem)
        fun onItemTitleClick(position: Int)
    }

    /**
     * Attached to every photo cell root. It reacts only to drags whose localState is a View.
     */
    private inner class PhotostripsDragListener: View.OnDragListener {

        override fun onDrag(view: View, event: DragEvent): Boolean {
            val srcView = event.localState as? View
            when (event.action) {
                // Returning false here means this cell receives no further events for that drag.
                DragEvent.ACTION_DRAG_STARTED -> return isDragAccepted(view, srcView)
                DragEvent.ACTION_DRAG_ENTERED -> onDragEnter(view)
                DragEvent.ACTION_DRAG_EXITED -> onDragExit(view)
                DragEvent.ACTION_DROP -> {
                    if(srcView != null) {
                        onDragDrop(view, srcView)
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    isDragging = false
                    onDragExit(view)
                }
            }
            return true
        }

        private fun isDragAccepted(dstView: View, srcView: View?): Boolean {
            return srcView != null && dstView.tag is ProductEditItem && srcView.tag != dstView.tag
        }

        private fun onDragEnter(view: View) {
            view.setBackgroundResource(R.color.main_pink_drag_target)
        }

        /**
         * Clears the drag highlight, but keeps the main_pink background on the cell whose item is
         * the selected one.
         */
        private fun onDragExit(view: View) {
            val viewItemId = (view.tag as? ProductEditItem)?.editId
            if(viewItemId == null || viewItemId != selectedItemId) {
                view.background = null
            } else {
                view.setBackgroundResource(R.color.main_pink)
            }
        }

        private fun onDragDrop(dstView: View, srcView: View) {
            // isDragging is cleared before the listener runs, so the callback already sees the
            // drag as finished.
            isDragging = false
            val fromItem = srcView.tag as ProductEditItem
            val toItem = dstView.tag as ProductEditItem
            listener.onItemEndDrag(fromItem, toItem)
        }
    }

    companion object {
        /**
         * Prefix of the page-root tag that getItemPositionFromView parses back into a page index.
         */
        private const val VIEW_TAG_PREFIX = "Strip::"
    }
}
