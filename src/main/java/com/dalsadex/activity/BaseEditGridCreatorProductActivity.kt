/*
 * Adds grid-creator tools to a layout-based product editor. A bottom action bar opens gallery,
 * layout, colour and photo-deletion drawers, and the activity acts as the listener for each
 * drawer's callbacks. Drawer fragments are found again by tag, so onCreate can attach this
 * activity to any that already exist and restore delete mode. Drawer choices are applied inside
 * viewModel.editProduct blocks. A back-stack listener hides the toolbar while a drawer is current,
 * and keeps delete mode on only while that drawer is a DeleteProductPhotosFragment. Subclasses
 * supply the layout previews and the auto-compo flag.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationBarView
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.fragment.DeleteProductPhotosFragment
import com.dalsadex.fragment.DeleteProductPhotosFragment.DeleteProductPhotosListener
import com.dalsadex.fragment.EditProductGalleryFragment
import com.dalsadex.fragment.EditProductGalleryFragment.EditProductGalleryListener
import com.dalsadex.fragment.EditProductSelectLayoutFragment
import com.dalsadex.fragment.EditProductSelectLayoutFragment.ProductLayoutListener
import com.dalsadex.fragment.EditWallDecoDeletePhotosFragment
import com.dalsadex.fragment.SelectProductColorFragment
import com.dalsadex.fragment.SelectProductColorFragment.ProductColorListener
import com.dalsadex.fragment.SelectProductColorFragment.ProductColorType
import com.dalsadex.fragment.TutorialDialogFragment
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.util.getLayoutPreviewPagesId
import javax.inject.Inject

abstract class BaseEditGridCreatorProductActivity : BaseEditGridLayoutProductActivity(),
    ProductLayoutListener, ProductColorListener, EditProductGalleryListener, DeleteProductPhotosListener {

    @Inject lateinit var patternColorConfigService: PatternColorConfigService
    @Inject lateinit var errorTracker: ErrorTracker

    /**
     * This getter looks the fragment up on every access instead of caching it, so it always
     * reflects the fragment manager's current state, including fragments it restored. It is null
     * when nothing is attached under the tag or the attached fragment has another type.
     */
    private val galleryFragment: EditProductGalleryFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_GALLERY) as? EditProductGalleryFragment

    private val selectLayoutFragment: EditProductSelectLayoutFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_LAYOUT) as? EditProductSelectLayoutFragment

    private val selectColorFragment: SelectProductColorFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_COLOR) as? SelectProductColorFragment

    private val deletePhotosFragment: DeleteProductPhotosFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DELETE_PHOTO) as? DeleteProductPhotosFragment

    protected abstract val isAutoCompoActive: Boolean
    protected abstract fun getLayoutPreviews(): List<LayoutPreview>?

    protected fun isBackgroundAvailable(): Boolean {
        // A background choice exists only when the SKU has more than one pattern colour config and
        // the current layout is not fill-view. For example, 1 config gives false, and 3 configs
        // with isFillView false give true.
        return patternColorConfigService.getConfigsBySku(viewModel.config.sku).size > 1
                && !layoutPreview.isFillView
    }

    /**
     * The frame choice depends only on the view model holding a non-empty frame colour. Subclasses
     * may widen or narrow this.
     */
    protected open fun isFrameAvailable(): Boolean {
        return (!viewModel.frameColor.isNullOrEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every back-stack push or pop reruns the toolbar and delete-mode sync.
        supportFragmentManager.addOnBackStackChangedListener { onFragmentBackStackChanged() }

        // Drawers already attached under their tags get this activity as listener again. The safe
        // calls skip any drawer that is absent.
        galleryFragment?.setListener(this)
        selectLayoutFragment?.listener = this
        selectColorFragment?.listener = this
        deletePhotosFragment?.listener = this
        // Delete mode starts on only if the delete drawer already exists when the activity is
        // created.
        setDeleteMode(deletePhotosFragment != null)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        // Syncs once after edit info is initialised, because a drawer may already be current
        // before any back-stack change fires.
        onFragmentBackStackChanged()
    }

    override fun onReadyProductEditInfo() {
        super.onReadyProductEditInfo()

        // The creator layout tutorial is shown only when the properties service reports true for
        // this key.
        if( propertiesService.toggleShowProductTutorial("walldeco_tutorial_creator_layout") ) {
            TutorialDialogFragment.Builder()
                .setMedia(R.raw.tuto10_global_view)
                .setTitle(R.string.tuto10_picker_title)
                .setMessage(R.string.tuto4_gallery_text)
                .buildAndShow(handler, supportFragmentManager, FRAGMENT_TAG_CREATOR_LAYOUT_TUTORIAL)
        }
    }

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        // The colour action is shown when either a frame or a background choice exists. The safe
        // call tolerates menus that lack the item.
        navBar.menu.findItem(R.id.menu_edit_action_color)?.apply {
            isVisible = (isFrameAvailable() || isBackgroundAvailable())
        }
        return true
    }

    /**
     * The four editor actions are consumed here by returning true. Every other item falls through
     * to the superclass.
     */
    override fun onActionItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.menu_edit_action_gallery -> {
                openGalleryDrawer()
                return true
            }
            R.id.menu_edit_action_layout -> {
                // A fresh layout fragment is built for each tap.
                openSelectLayoutDrawer(EditProductSelectLayoutFragment())
                return true
            }
            R.id.menu_edit_action_color -> {
                openSelectColorDrawer(false)

                return true
            }
            R.id.menu_edit_action_delete -> {
                openDeletePhotoDrawer()
                return true
            }
        }
        return super.onActionItemSelected(menuItem)
    }

    /**
     * While a drag runs, the gallery drawer, if open, switches to drag action mode.
     */
    override fun startDrag(imageUri: String, item: Any) {
        super.startDrag(imageUri, item)

        galleryFragment?.setDragActionMode(true)
    }

    override fun onItemClick(item: ProductEditItem) {
        // An empty slot opens the gallery aimed at that slot's editId, so the picked image fills
        // it. Filled slots keep the superclass behaviour.
        if( item.imageSource == null ) {
            openGalleryDrawer(item.editId)
        } else {
            super.onItemClick(item)
        }
    }

    /**
     * The code is applied to either the background or the frame. The selected flag is not read
     * here.
     */
    override fun onSelectColor(type: ProductColorType, code: String , selected: Boolean) {
        when(type) {
            ProductColorType.BACKGROUND -> {
                viewModel.editProduct {
                    setBgColor(code)
                }
            }
            ProductColorType.FRAME -> {
                viewModel.editProduct {
                    setFrameColor(code)
                }
            }
        }
    }

    override fun onSelectProductLayout(preview: LayoutPreview) {
        // Only the first page's layout is applied. A first page without a layout makes the method
        // return with no change, and an empty pages list makes first() throw
        // NoSuchElementException.
        val layoutPage = preview.pages.first()
        val layout = layoutPage.layout ?: return
        viewModel.editProduct {
            setLayout(layout)

            // Availability is read after setLayout inside the same edit block. The colour action
            // is then shown when a frame colour exists or a background choice is available.
            val frameAvailable = isBackgroundAvailable()
            (viewBinding.editGridLayoutActions as NavigationBarView).menu.findItem(R.id.menu_edit_action_color)?.apply {
                isVisible = !this@BaseEditGridCreatorProductActivity.viewModel.frameColor.isNullOrEmpty() || frameAvailable
            }

            //Check si bgColor selectioner par le client il est compatible avec la disponibilité des couleurs de la variant
            val bgColor = viewModel.bgColor
            // With no background choice, any non-empty colour other than "#ffffff" is logged with
            // the variant SKU and layout, then replaced by "#ffffff". Empty, null or white colours
            // pass untouched.
            if( !frameAvailable && !bgColor.isNullOrEmpty() && bgColor != "#ffffff") {
                //Si la couleur n'est pas pré-dispo, on reset et renvoie l'info.
                errorTracker.logError("Product", IllegalStateException("Missing background colors for product ${viewModel.getVariantSku()}")
                    , "Layout: $layout")
                setBgColor("#ffffff")
            }
        }
    }

    override fun onSelectGalleryImage(srcItem: ImageSource, editId: Long) {
        // When requireEditItem yields null for the editId, nothing changes.
        viewModel.requireEditItem(editId)?.let { editItem ->
            viewModel.editProduct { setItemPhoto(editItem, srcItem)}
        }
    }

    override fun onDragGalleryImage(srcItem: ImageSource): Boolean {
        // The file path is the drag image and the ImageSource is the drop payload. Returning true
        // tells the gallery the drag was taken.
        startDrag(srcItem.filePath, srcItem)
        return true
    }

    override fun onAddGalleryPhotos() {
        addPhotos()
    }

    override fun onGalleryHelpClick() {
        showGalleryTutorial(true)
    }

    override fun onClearAllPhotos() {
        // All photos are cleared first, then the top back-stack entry is popped, which closes the
        // current drawer.
        viewModel.editProduct { clearItemsPhotos() }
        supportFragmentManager.popBackStack()
    }

    private fun onFragmentBackStackChanged() {
        val fragment = currentDrawerInterface

        // INVISIBLE rather than GONE keeps the toolbar's space while a drawer is shown.
        viewBinding.editGridLayoutToolbar.visibility = if(fragment!=null) View.INVISIBLE else View.VISIBLE
        setDeleteMode(fragment is DeleteProductPhotosFragment)
    }

    protected open fun openGalleryDrawer(editId: Long? = null) {
        //Check si editId != null pour savoir si on modifie une photo ou si on ajoute des photos
        if(editId != null) {
            // If a gallery is already open, it is simply retargeted to the slot, with no new
            // drawer and no tutorial.
            val galleryFrag = galleryFragment
            if( galleryFrag != null ) {
                galleryFrag.modifyEditItemId = editId
                return
            }
        }

        // A new gallery is built for the variant SKU, where a null editId means adding photos. It
        // is then opened under the gallery tag and may show its tutorial.
        val galleryFragment = EditProductGalleryFragment.createInstance(viewModel.getVariantSku(), editId, true)
        galleryFragment.setListener(this)
        openDrawerFragment(galleryFragment, FRAGMENT_TAG_GALLERY)
        showGalleryTutorial()
    }

    protected open fun openSelectLayoutDrawer(fragment: EditProductSelectLayoutFragment) {
        // Nothing opens when the subclass has no previews.
        val previews = getLayoutPreviews() ?: return
        fragment.listener = this
        // The page ids of the current layoutPreview are passed along with all the previews.
        fragment.setLayoutsPreviews(getLayoutPreviewPagesId(arrayOf(layoutPreview)), previews)
        openDrawerFragment(fragment, FRAGMENT_TAG_SELECT_LAYOUT)
    }

    protected open fun openSelectColorDrawer(printText: Boolean) {
        val colorFragment = SelectProductColorFragment.Builder(viewModel.config.sku)
            .setPrintText(printText)

        // The background section falls back to "#ffffff" when no colour is set, and the frame
        // section falls back to "wood-black". Each section appears only when its availability
        // check passes.
        if(isBackgroundAvailable()) {
            colorFragment.setShowBackground(viewModel.bgColor ?: "#ffffff")
        }

        if(isFrameAvailable()) {
            colorFragment.setShowFrame(viewModel.frameColor ?: "wood-black")
        }
        openDrawerFragment(colorFragment.build(this), FRAGMENT_TAG_SELECT_COLOR)
    }

    protected open fun openDeletePhotoDrawer() {
        // This drawer is registered under the delete-photo tag, which the deletePhotosFragment
        // getter and the back-stack check rely on.
        val deletePhotoFragment = EditWallDecoDeletePhotosFragment()
        deletePhotoFragment.listener = this
        openDrawerFragment(deletePhotoFragment, FRAGMENT_TAG_DELETE_PHOTO)
    }

    private fun showGalleryTutorial(force: Boolean = false) {
        // With force set, as from the help click, the tutorial shows whatever the stored toggle
        // says. !force is passed as the last argument to buildAndShow.
        if( force || propertiesService.toggleShowProductTutorial("walldeco_tutorial_gallery_layout") ) {
            TutorialDialogFragment.Builder()
                .setMedia(R.raw.tuto11_gallery)
                .setTitle(R.string.tuto11_picker_title)
                .setMessage(R.string.tuto4_gallery_text)
                .buildAndShow(handler, supportFragmentManager, FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL, !force)
        }
    }

    /**
     * The tags are shared between opening drawers and the getters that find them again. Changing
     * one value breaks the lookup for that drawer.
     */
    companion object {
        private const val FRAGMENT_TAG_CREATOR_LAYOUT_TUTORIAL = "CreatorLayoutTutorial"
        private const val FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL = "GalleryLayoutTutorial"

        private const val FRAGMENT_TAG_GALLERY = "Gallery"
        private const val FRAGMENT_TAG_EMPTY_SLOTS = "EmptyLayoutSlots"
        private const val FRAGMENT_TAG_SELECT_LAYOUT = "SelectLayout"
        private const val FRAGMENT_TAG_SELECT_COLOR = "SelectColor"
        private const val FRAGMENT_TAG_DELETE_PHOTO = "DeletePhoto"
    }
}
