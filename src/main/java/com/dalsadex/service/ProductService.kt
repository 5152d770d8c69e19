/*
 * Runs background changes to cart products: deleting products, turning them into projects,
 * duplicating them and saving edit info into products. Each request is recorded as a ChangeSession
 * in a list guarded by this service's monitor, and every add or remove posts a copy of that list
 * to updatingSessionsLiveData. The work runs as coroutines on a single-threaded dispatcher, and
 * each session is removed once its task ends. Saves use SaveSession, whose live data carries
 * PENDED, LOAD, FINISH or ERROR states. For one edit info, a new save replaces saves still
 * pending, waits through an observer behind a save that is loading, and is dropped while a closing
 * save runs. A started save waits, snapshots the edit info, builds one CartUpdateTransaction for
 * the group and item products, commits it through CartService, then clears cached products and
 * refreshes previews.
 */
package com.dalsadex.service

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.tracking.ProductEventTracker
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductService {

    companion object {
        private const val LOG_TAG = "ProductService"

        /**
         * Wait before a started save builds its snapshot; edits made to the edit info during this
         * time are still picked up by that save.
         */
        private const val PRODUCTS_SAVE_DELAY_MILLISECONDS = 1000L
        /**
         * How long a save session that failed before starting stays in the session list, so its
         * ERROR state can still be fetched through getProductsUpdateStateLiveData.
         */
        private const val PRODUCTS_SAVE_STATE_INVALIDATE_MILLISECONDS = 10 * 1000L
    }

    /**
     * The lateinit collaborators below have to be assigned before any method that uses them runs;
     * reading one that is unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var cartService: CartService

    lateinit var imageProvider: ProductImageProvider

    lateinit var productPreviewService: ProductPreviewService

    lateinit var productEditService: ProductEditService

    lateinit var productEventTracker: ProductEventTracker

    lateinit var storageService: StorageService

    /**
     * Receives a copy of the session list after every add or remove, so observers get a fixed
     * snapshot rather than the guarded list itself.
     */
    val updatingSessionsLiveData = MutableLiveData<List<ChangeSession>>()

    /**
     * One worker thread means background tasks never run in parallel, although a task suspended in
     * delay lets other tasks run meanwhile.
     */
    private val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * SupervisorJob keeps one failed task from cancelling the scope and the other tasks.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Read and written only while holding this service's monitor; addChangeSession,
     * removeChangeSession and getRunningSaveSessions expect the caller to hold it.
     */
    private val productsUpdateSessions = ArrayList<ChangeSession>()

    private fun getChangeSession(taskId: String): ChangeSession? {
        synchronized(this) {
            return productsUpdateSessions.find { session -> session.taskId == taskId }
        }
    }

    /**
     * Only save sessions carry state live data, so for delete or project tasks, or once the
     * session was removed, this returns null.
     */
    fun getProductsUpdateStateLiveData(taskId: String): InstantLiveData<ProductsSaveResultState>? {
        synchronized(this) {
            val session = productsUpdateSessions.find { session -> session.taskId == taskId }
            return (session as? SaveSession)?.liveData
        }
    }

    fun closeProductEditInfo(editInfoId: Long) {
        // A running session that already closes the edit info takes care of its deletion
        val scheduled = synchronized(this) {
            productsUpdateSessions.count { session ->
                when {
                    session !is SaveSession -> false
                    session.editInfoId != editInfoId -> false
                    !session.isRunning -> false
                    // This return leaves closeProductEditInfo entirely, not just the lambda, so
                    // nothing is scheduled here; otherwise the count is the number of running
                    // non-closing saves, and deletion is scheduled only when that count is zero.
                    session.extraInfo.isCloseEditInfo -> return
                    else -> true
                }
            }
        }
        if (scheduled == 0) {
            productEditService.scheduleDeleteEditInfo(editInfoId)
        }
    }

    /**
     * True while a save for this cart and this project flag has a state that counts as running;
     * delete and project tasks are not considered.
     */
    fun isProductsSaveTaskRunning(cart: Cart, isProject: Boolean): Boolean {
        synchronized(this) {
            return productsUpdateSessions.any { session ->
                session is SaveSession && session.extraInfo.isProject == isProject
                        && session.isRunning && session.cartId == cart.id
            }
        }
    }

    /**
     * Checks every kind of session, including pending saves, against product ids that came from
     * getUpdatingProducts or from the ids passed to a delete or project task.
     */
    fun isProductUpdating(cart: Cart, productId: Long): Boolean {
        synchronized(this) {
            return productsUpdateSessions.any { session ->
                session.cartId == cart.id && session.updatingProducts.contains(productId)
            }
        }
    }

    /**
     * If a save for this edit info is still running, deletion is deferred: an observer on that
     * save's state calls this method again once the state stops running, and the check is repeated
     * then.
     */
    fun deleteProducts(cart: Cart, editInfo: ProductEditInfo) {
        synchronized(this) {
            // Sort key 0 for non-closing saves and 1 for closing ones, so when both a closing and
            // a non-closing save are running, the non-closing one is waited on.
            val session = getRunningSaveSessions(editInfo.id).minByOrNull { session ->
                if (session.extraInfo.isCloseEditInfo) 1 else 0
            }
            if (session != null) {
                session.liveData.observeForever(ScheduledDeleteProductsObserver(cart, editInfo, session.liveData))
                return
            }
        }

        val products = ArrayList<Long>()
        val groupItem = editInfo.groupItem
        val groupProductId = groupItem?.productId
        // A group product id wins: only the group is listed and item ids are not collected. Ids of
        // 0 are skipped.
        if (groupProductId != null && groupProductId != 0L) {
            products.add(groupProductId)
        } else {
            for (item in editInfo.items) {
                if (item.productId != 0L)
                    products.add(item.productId)
            }
            for (item in editInfo.deletedItems) {
                if (item.productId != 0L)
                    products.add(item.productId)
            }
        }
        // The edit info is deleted right away, before the background deletion starts and even when
        // no product ids were found.
        productEditService.deleteEditInfo(editInfo.id)
        if (products.isEmpty())
            return
        deleteProducts(cart, products.toLongArray())
    }

    fun deleteProducts(cart: Cart, productsIds: LongArray) {
        val productsList = productsIds.toList()
        // Task id built from the cart id, the array's hash code, its size and the current time,
        // e.g. cart 7 with three ids gives "7-<hash>-3-<millis>"; onCartUpdateTaskFinished uses it
        // to find the session again.
        val taskId = "${cart.id}-${productsIds.hashCode()}-${productsIds.size}-${System.currentTimeMillis()}"
        synchronized(this) {
            addChangeSession(ChangeSession(cart.id, taskId, productsList))
        }
        // Whether the work succeeds or throws, the finally block removes the session, so
        // isProductUpdating stops reporting these ids.
        scope.launch {
            try {
                deleteProductsInBackground(cart, productsList)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to delete products", e)
            } finally {
                onCartUpdateTaskFinished(cart, taskId)
            }
        }
    }

    /**
     * Ids no longer present in the cart are skipped; all removals go into one transaction that is
     * committed at the end.
     */
    internal suspend fun deleteProductsInBackground(cart: Cart, productsIds: List<Long>) {
        val transaction = CartUpdateTransaction(productEventTracker)
        for (productId in productsIds) {
            val product = cart.getById(productId) ?: continue
            transaction.remove(product)
        }
        cartService.commitTransaction(cart, transaction)
    }

    /**
     * Same task id format and session bookkeeping as deleteProducts, but the products are marked
     * as projects instead of removed.
     */
    fun saveProductsAsProject(cart: Cart, productsIds: LongArray) {
        val productsList = productsIds.toList()
        val taskId = "${cart.id}-${productsIds.hashCode()}-${productsIds.size}-${System.currentTimeMillis()}"
        synchronized(this) {
            addChangeSession(ChangeSession(cart.id, taskId, productsList))
        }
        scope.launch {
            try {
                saveProductsAsProjectInBackground(cart, productsList)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to convert products to project", e)
            } finally {
                onCartUpdateTaskFinished(cart, taskId)
            }
        }
    }

    /**
     * Each product still in the cart is flagged as a project and queued with the new-product flag
     * false, and a moved-to-project event is reported for each one.
     */
    private suspend fun saveProductsAsProjectInBackground(cart: Cart, productsIds: List<Long>) {
        val transaction = CartUpdateTransaction(productEventTracker)
        for (productId in productsIds) {
            val product = cart.getById(productId) ?: continue
            product.isProject = true
            transaction.createOrUpdate(product, false)
            productEventTracker.onProductMovedToProject(product)

        }
        cartService.commitTransaction(cart, transaction)
    }

    /**
     * Ids missing from the current cart are dropped; if none remain, the list overload's first()
     * throws NoSuchElementException.
     */
    fun saveDuplicateProducts(productsIds: LongArray): ProductsSaveResultState {
        val cart = cartService.getCart()
        val products = ArrayList<Product>()
        for (productId in productsIds) {
            val product = cart.getById(productId)
            product?.let { products.add(it) }
        }
        return saveDuplicateProducts(products)
    }

    /**
     * Copies the products into a fresh edit info and saves it through saveProducts;
     * instanceProvider decides how each copy is made and defaults to clone().
     */
    fun saveDuplicateProducts(products: List<Product>, instanceProvider: (Product) -> Product = { product ->
        product.clone()
    }): ProductsSaveResultState {
        // The first product's sku is used to create the new edit info, so the list must not be
        // empty.
        val firstProduct = products.first()
        val productSku = firstProduct.sku
        val editInfo = productEditService.createEditInfo(productSku)
        for (product in products) {
            when {
                // A group product becomes the group item and each of its sub-products becomes an
                // item; any other product becomes a single item.
                product.isGroupProduct -> {
                    editInfo.setGroupItem(instanceProvider(product))
                    for (sub in product.subProducts) {
                        editInfo.addItem(instanceProvider(sub))
                    }
                }
                else -> {
                    editInfo.addItem(instanceProvider(product))
                }
            }
        }
        return saveProducts(editInfo, ProductSaveExtraInfo())
    }

    /**
     * Removes every product in one transaction with delete and update events turned off and resets
     * the postcards address limit flag; unlike the delete and project tasks, it records no change
     * session.
     */
    fun clearCart(cart: Cart) {
        scope.launch {
            val transaction = CartUpdateTransaction(productEventTracker,
                    isDeleteEventsEnabled = false, isUpdateEventsEnabled = false)
            for (product in cart.listProducts()) {
                transaction.remove(product)
            }
            cartService.isPostcardsAddressLimitsShown = false
            cartService.commitTransaction(cart, transaction)
        }
    }

    /**
     * Saves a single product into the cart for its variant sku, and a product with id 0 is queued
     * as new; no change session is recorded.
     */
    fun updateProduct(product: Product) {
        scope.launch {
            val transaction = CartUpdateTransaction(productEventTracker)
            transaction.createOrUpdate(product, product.id == 0.toLong())
            val variantSku = product.variantSku
            val cart = cartService.getCart(variantSku)
            cartService.commitTransaction(cart, transaction, false)
        }
    }

    /**
     * Rebuilds the group's image list to follow the edit info's group image sources, keeping an
     * existing image wherever its source matches; nothing changes when the variant's image sources
     * are linked.
     */
    private fun applyProductEditGroupImageSources(product: Product, editInfo: SavingProductEditInfo,
            transaction: CartUpdateTransaction) {
        if (ProductHelper.isProductImageSourcesLinked(product.variantSku))
            return
        val groupProductImages = product.groupProductImages?.toMutableList() ?: ArrayList()
        val items = ArrayList<ProductImage>()
        editInfo.groupImageSources?.let { imageSources ->
            for (imageSource in imageSources) {
                // Example: existing images for sources A and B, with edit sources B and C, give
                // B's existing image, a new image for C, and A's image left over.
                val itemIndex = groupProductImages.indexOfFirst { item -> item.source == imageSource }
                val item = if (itemIndex >= 0) groupProductImages.removeAt(itemIndex) else ProductImage(imageSource)
                items.add(item)
            }
        }
        // Images not claimed by any source are removed in the transaction; with no group image
        // sources, every existing image is removed and the list ends empty.
        for (productImage in groupProductImages) {
            transaction.remove(productImage)
        }
        product.groupProductImages = items
    }

    /**
     * Starts or queues a save of the edit info and returns the new session's current state, which
     * carries the task id that getProductsUpdateStateLiveData takes to follow later states.
     */
    fun saveProducts(editInfo: ProductEditInfo, extraInfo: ProductSaveExtraInfo = ProductSaveExtraInfo()):
            ProductsSaveResultState {
        val variantSku = editInfo.variantSku
        val updatingProducts = getUpdatingProducts(editInfo)
        // The time stamp keeps repeated saves of the same edit info apart, e.g.
        // "42-<variantSku>-<millis>".
        val taskId = "${editInfo.id}-$variantSku-${System.currentTimeMillis()}"

        val cart = cartService.getCart(variantSku)

        val session = SaveSession(cart.id, taskId, updatingProducts, editInfo.id, variantSku, extraInfo)
        // Each new save starts as PENDED, which lets registerRunningSession replace it if another
        // save for the same edit info arrives before it starts.
        session.liveData.postValue(session.createLiveDataResult(LiveDataPendingState.PENDED))

        // Called before the queue check, so it runs even when the new save is then dropped behind
        // a closing save.
        editInfo.onBeforeSave(extraInfo.isAutoSave)
        val runningSession = registerRunningSession(session)
        if (runningSession != null) {
            // A closing save is already running: the new session was never added to the list and
            // is dropped, and the caller gets the closing save's state instead.
            if (runningSession.extraInfo.isCloseEditInfo) {
                return runningSession.liveData.value!!
            }
            // Another save is loading: the new one stays PENDED, and the observer starts it once
            // that save's state stops running, unless a later save replaced it meanwhile.
            runningSession.liveData.observeForever(ScheduledSaveProductObserver(taskId, runningSession.liveData))
        } else {
            startSaveSession(session)
        }
        // Read straight after posting, so this depends on the posted state being readable at once;
        // startSaveSession may already have moved it to LOAD or ERROR.
        return session.liveData.value!!
    }

    private fun getRunningSaveSessions(editInfoId: Long): List<SaveSession> {
        return productsUpdateSessions.filterIsInstance<SaveSession>().filter { session ->
            session.editInfoId == editInfoId && session.isRunning
        }
    }

    // Returns the session the new one has to wait for; still pending sessions are replaced by the new one
    private fun registerRunningSession(session: SaveSession): SaveSession? {
        // Worked case: save A is LOAD, save B is PENDED behind it, and save C arrives; B is posted
        // FINISH and removed, C is added, and A is returned so C waits on A. With several
        // non-PENDED saves, the last one in list order is returned.
        synchronized(this) {
            val runningSessions = getRunningSaveSessions(session.editInfoId)
            // While a closing save runs, that save is returned and the new session is not added to
            // the list.
            runningSessions.find { it.extraInfo.isCloseEditInfo }?.let { savingSession ->
                return savingSession
            }
            var savingSession: SaveSession? = null
            for (runningSession in runningSessions) {
                if (runningSession.liveData.value?.state == LiveDataPendingState.PENDED) {
                    runningSession.liveData.postValue(runningSession.createLiveDataResult(LiveDataPendingState.FINISH))
                    removeChangeSession(runningSession)
                } else {
                    savingSession = runningSession
                }
            }
            addChangeSession(session)
            return savingSession
        }
    }

    /**
     * Launches the work only if the edit info still exists and has a group item, items or deleted
     * items; otherwise the session fails at once with ERROR.
     */
    private fun startSaveSession(session: SaveSession) {
        val editInfo = productEditService.getEditInfo(session.editInfoId)
        if (editInfo != null && (editInfo.groupItem != null || editInfo.items.isNotEmpty()
                        || editInfo.deletedItems.isNotEmpty())) {
            // The state is LOAD from here on and during the delay, so saves arriving now queue
            // behind this session instead of replacing it.
            session.liveData.postValue(session.createLiveDataResult(LiveDataPendingState.LOAD))
            scope.launch {
                // While this delay lasts, the single worker thread is free for other tasks.
                delay(PRODUCTS_SAVE_DELAY_MILLISECONDS)
                val cart = cartService.getCart(session.variantSku)
                try {
                    try {
                        // The snapshot is taken here, after the delay, so it holds the edit info
                        // as it is when the work begins.
                        saveProductsInBackground(cart, SavingProductEditInfo(editInfo), session)
                        session.liveData.postValue(session.createLiveDataResult(LiveDataPendingState.FINISH))
                    } catch (e: Exception) {
                        Logger.error(LOG_TAG, "Failed to save products", e)
                        session.liveData.postValue(session.createLiveDataResult(LiveDataPendingState.ERROR, e))
                    }
                } finally {
                    // Runs on success and on failure: the session leaves the list, and a closing
                    // save schedules deletion of its edit info.
                    onCartUpdateTaskFinished(cart, session.taskId)
                    if (session.extraInfo.isCloseEditInfo) {
                        productEditService.scheduleDeleteEditInfo(editInfo.id)
                    }
                }
            }
        } else {
            // The message tells a missing edit info apart from one with nothing to save.
            val exception = when (editInfo) {
                null -> Exception("Edit info not found: ${session.editInfoId}")
                else -> Exception("No items to update for the edit info: ${session.editInfoId}")
            }
            session.liveData.postValue(session.createLiveDataResult(LiveDataPendingState.ERROR, exception))
            // Removal is delayed, so meanwhile the session stays in the list and isProductUpdating
            // still reports its products.
            removeSaveSession(session)
        }
    }

    private fun removeSaveSession(session: SaveSession) {
        scope.launch {
            delay(PRODUCTS_SAVE_STATE_INVALIDATE_MILLISECONDS)
            // Inside the coroutine, this is the scope, so the service is named explicitly to lock
            // the same monitor as the other methods.
            synchronized(this@ProductService) {
                removeChangeSession(session)
            }
        }
    }

    /**
     * Unknown task ids are ignored, so a session that was already removed causes no error.
     */
    internal fun onCartUpdateTaskFinished(cart: Cart, taskId: String) {
        synchronized(this) {
            val session = productsUpdateSessions.find { session -> session.taskId == taskId }
            if (session != null) {
                removeChangeSession(session)
            }
        }
    }

    /**
     * Callers hold the monitor; each change posts a fresh copy of the list, so an earlier snapshot
     * is not affected by later changes.
     */
    private fun addChangeSession(session: ChangeSession) {
        productsUpdateSessions.add(session)
        updatingSessionsLiveData.postValue(productsUpdateSessions.toList())
    }

    private fun removeChangeSession(session: ChangeSession) {
        productsUpdateSessions.remove(session)
        updatingSessionsLiveData.postValue(productsUpdateSessions.toList())
    }

    /**
     * Collects ids from the group item and from items whose isProduct is true; items for which it
     * is false add nothing.
     */
    private fun getUpdatingProducts(editInfo: ProductEditInfo): List<Long> {
        val productsIds = ArrayList<Long>()
        editInfo.groupItem?.let { groupItem ->
            if (groupItem.isProduct) {
                productsIds += groupItem.productId
            }
        }
        ProductEditHelper.applyToAllItems(editInfo) { item ->
            if (item != null && item.isProduct) {
                productsIds += item.productId
            }
        }
        return productsIds
    }

    /**
     * Applies the snapshot to the cart: settles the group product, updates the items in one
     * transaction, commits it, then clears cached products, reports project saves and refreshes
     * previews.
     */
    private suspend fun saveProductsInBackground(cart: Cart, editInfo: SavingProductEditInfo, session: SaveSession) {
        // Auto-saves send no product update events.
        val withUpdateEvents = !session.extraInfo.isAutoSave
        // Delete events are off in every save.
        val transaction = CartUpdateTransaction(productEventTracker, withUpdateEvents, isDeleteEventsEnabled = false)
        var groupEditItem = editInfo.groupItem?.let { groupItem -> SavingProductEditItem(groupItem) }
        // For a grouped variant, a group item is created when missing and its product must
        // resolve; otherwise this throws, and startSaveSession posts ERROR.
        if (ProductHelper.isGroupedProduct(session.variantSku)) {
            if (groupEditItem == null) {
                groupEditItem = SavingProductEditItem(editInfo.createGroupItem())
            }
            getOrCreateProduct(cart, groupEditItem) ?:
                    throw IllegalStateException("Edit group product no longer available: ${groupEditItem.productId}")
        } else if (groupEditItem != null) {
            // A variant that is no longer grouped drops its old group product, which is looked up
            // in the cart by id when none is cached on the item.
            groupEditItem.relatedProduct?.let(transaction::remove)
                    ?: cart.getById(groupEditItem.productId)?.let(transaction::remove)
            groupEditItem = null
        }
        val groupProduct = groupEditItem?.relatedProduct
        val savedProducts = updateProductGroup(cart, groupEditItem, editInfo, transaction, session.extraInfo)
        cartService.commitTransaction(cart, transaction)
        // The group item is removed from the edit info only after the commit, and only when this
        // save ended without one.
        if (groupEditItem == null) {
            editInfo.deleteGroupItem()
        }
        // After a closing save, temporary product items lose their cached product, matching their
        // removal in updateProducts; deleted product items always lose theirs.
        if (session.extraInfo.isCloseEditInfo) {
            for (item in editInfo.items) {
                if (item.isTemporary && item.isProduct) {
                    item.clearRelatedProduct()
                }
            }
        }
        for (deletedItem in editInfo.deletedItems) {
            if (deletedItem.isProduct) {
                deletedItem.clearRelatedProduct()
            }
        }
        // Only the first saved product is reported, once per project save.
        if (session.extraInfo.isProject) {
            savedProducts.firstOrNull()?.let { product ->
                productEventTracker.onProjectSaved(product, session.extraInfo.isAutoSave)
            }
        }
        if (session.extraInfo.isUpdatePreview) {
            updatePreviews(groupProduct, session.variantSku, savedProducts)
        }
    }

    /**
     * Removes deleted items' products and updates the items; then it removes the group product
     * when no item product is left, or otherwise fills the group product from the group item and
     * edit info and queues it.
     */
    private fun updateProductGroup(cart: Cart, groupEditItem: SavingProductEditItem?, editInfo: SavingProductEditInfo,
            transaction: CartUpdateTransaction, extraInfo: ProductSaveExtraInfo): List<Product> {
        for (editItem in editInfo.deletedItems) {
            if (editItem.isProduct) {
                cart.getById(editItem.productId)?.let(transaction::remove)
            }
        }
        val groupProduct = groupEditItem?.relatedProduct
        val products = updateProducts(cart, groupProduct, editInfo, transaction, extraInfo)

        if (products.isEmpty()) {
            groupProduct?.let(transaction::remove)
        } else {
            // groupEditItem is non-null here, since groupProduct came from it.
            groupProduct?.let { product ->
                product.originalSku = groupEditItem!!.originalProductSku
                product.sku = groupEditItem.productSku
                product.isProject = extraInfo.isProject
                product.extra = editInfo.groupItem?.extra ?: 0
                // Sub-products are replaced by this save's list, in item order.
                product.subProducts = products
                applyGroupProductEditExtraInfo(product, extraInfo, editInfo.extraInfo)
                applyProductEditGroupImageSources(product, editInfo, transaction)
                val isNewProduct = editInfo.items.find { !it.isNewProduct }
                        ?: editInfo.deletedItems.find { !it.isNewProduct } == null
                transaction.createOrUpdate(product, isNewProduct)
            }
        }
        return products
    }

    /**
     * Returns the products of the kept items in item order; temporary items on a closing save and
     * items whose product is gone are left out.
     */
    private fun updateProducts(cart: Cart, groupProduct: Product?, editInfo: SavingProductEditInfo,
            transaction: CartUpdateTransaction, extraInfo: ProductSaveExtraInfo): List<Product> {
        val products = ArrayList<Product>()
        var groupOrderIndex = 0
        for (editItem in editInfo.items) {
            // On a closing save, a temporary item that is already a product is removed from the
            // cart; when it has no pending edit path, its modified image is first copied to a new
            // file.
            if (editItem.isTemporary && editItem.isProduct && extraInfo.isCloseEditInfo) {
                editItem.relatedProduct?.let { product ->
                    if (!editItem.isEdited) {
                        editItem.copyModifiedFile()
                    }
                    transaction.remove(product)
                } ?: cart.getById(editItem.productId)?.let { product ->
                    if (!editItem.isEdited) {
                        editItem.copyModifiedFile()
                    }
                    transaction.remove(product)
                }
                continue
            }

            // Items whose product has vanished from the cart are logged and skipped rather than
            // failing the save.
            val product = getOrCreateProduct(cart, editItem)
            if (product == null) {
                Logger.error(LOG_TAG, "Edit product no longer available: ${editItem.productId}")
                continue
            }
            products.add(product)
            product.parentProduct = groupProduct
            applyProductEditExtraInfo(product, extraInfo, editInfo.extraInfo)
            applyProductEditItemInfo(product, editItem)
            // Example: three items where only the first and third have an order position get
            // indexes 0, 0 and 1; outside a group, every index is 0.
            if (groupProduct != null && ProductHelper.isProductHasOrderPosition(editItem.productSku.variantSku)) {
                product.groupOrderIndex = groupOrderIndex++
            } else {
                product.groupOrderIndex = 0
            }
            transaction.createOrUpdate(product, editItem.isNewProduct)
            imageProvider.updateImage(editInfo.extraInfo, product)
        }

        return products
    }

    @Synchronized
    private fun getOrCreateProduct(cart: Cart, editItem: SavingProductEditItem): Product? {
        return editItem.relatedProduct ?: run {
            // An item that is already a product is looked up in the cart and can give null; any
            // other item gets a new product.
            editItem.relatedProduct = if (editItem.isProduct) {
                cart.getById(editItem.productId)
            } else {
                createProduct(editItem)
            }
            editItem.relatedProduct
        }
    }

    private fun createProduct(editItem: SavingProductEditItem): Product {
        var previewFile: File
        // Generates preview file names until one does not exist yet, so a new product never takes
        // over an existing preview file.
        do {
            previewFile = ProductHelper.generatePreviewFile()
        } while (previewFile.exists())
        val imageSource = getItemImageSource(editItem)
        return Product(editItem.productSku, previewFile, imageSource)
    }

    private fun getItemImageSource(editItem: SavingProductEditItem): ImageSource? {
        return editItem.imageSource?.apply {
            val imagePath = filePath
            if (imagePath[0] != '/' && !imagePath.startsWith("file://", ignoreCase = true)) {
                val imageUri = Uri.parse(imagePath)
                ImageUtil.getFileFromSource(imageUri)?.let { imageFile ->
                    filePath = imageFile.path
                }
            }
        }
    }

    /**
     * Refreshes only the group's preview for a group, only the first product for a bunch-view
     * variant, and every product otherwise; nothing happens when no product was saved.
     */
    private fun updatePreviews(groupProduct: Product?, variantSku: String, products: List<Product>) {
        if (products.isEmpty()) {
            return
        }
        val affectedProducts = when {
            groupProduct != null -> listOf(groupProduct)
            ProductHelper.isBunchViewProduct(variantSku) -> listOf(products.first())
            else -> products
        }
        for (product in affectedProducts) {
            productPreviewService.updatePreview(product)
        }
    }

    /**
     * Group products get the shared extra info plus the edit info's background color, title and
     * message.
     */
    private fun applyGroupProductEditExtraInfo(product: Product, saveExtraInfo: ProductSaveExtraInfo,
            editExtraInfo: ProductEditExtraInfo) {
        applyProductEditExtraInfo(product, saveExtraInfo, editExtraInfo)
        product.bgColor = editExtraInfo.bgColor
        product.title = editExtraInfo.title
        product.message = editExtraInfo.message
    }

    private fun applyProductEditExtraInfo(product: Product, saveExtraInfo: ProductSaveExtraInfo,
            editExtraInfo: ProductEditExtraInfo) {
        // A move to project is reported only for a product with a nonzero id that was not a
        // project and now becomes one; new products report nothing.
        if (!product.isProject && product.id != 0.toLong() && saveExtraInfo.isProject) {
            productEventTracker.onProductMovedToProject(product)
        }
        product.isProject = saveExtraInfo.isProject
        product.isEdit = saveExtraInfo.isEdition
        product.paperType = editExtraInfo.paperType
        product.frameColor = editExtraInfo.frameColor
        product.orientation = editExtraInfo.orientation
    }

    private fun applyProductEditItemInfo(product: Product, editItem: SavingProductEditItem) {
        // Compared before any field is overwritten below: the old preview file is deleted only
        // when it exists and the image source, a different non-empty edit path, background color,
        // border size, border color or layout has changed.
        val needInvalidatePreview = File(product.previewFilePath ?: "").exists() && (
                product.imageSource != editItem.imageSource ||
                        (!editItem.editPath.isNullOrEmpty() && product.modifiedFilePath != editItem.editPath) ||
                        product.bgColor != editItem.bgColor ||
                        product.borderSize != editItem.borderSize ||
                        product.borderColor != editItem.borderColor ||
                        product.layout != editItem.layout
                )
        if (needInvalidatePreview) {
            FileUtils.deleteQuietly(product.previewFilePath)
        }
        // For an item that is already a product, a new image source discards the old modified
        // file.
        if (editItem.isProduct && product.imageSource != editItem.imageSource) {
            FileUtils.deleteQuietly(product.modifiedFilePath)
            product.modifiedFilePath = null
            product.imageSource = editItem.imageSource
        }
        // Runs after the image source reset, so a pending edit path can still become the new
        // modified file.
        applyProductEditPhoto(product, editItem)
        product.originalSku = editItem.originalProductSku
        product.sku = editItem.productSku
        product.extra = editItem.extra
        product.count = editItem.count
        product.title = editItem.title
        product.message = editItem.message
        product.bgColor = editItem.bgColor
        product.font = editItem.font
        product.layout = editItem.layout
        product.borderSize = editItem.borderSize
        product.borderColor = editItem.borderColor
    }

    /**
     * A pending edit path becomes the product's modified file, replacing and deleting the previous
     * one; the edit path is then cleared on both wrapper and item and moved to the item's modified
     * path, so a later save finds nothing pending.
     */
    private fun applyProductEditPhoto(product: Product, editItem: SavingProductEditItem) {
        if (!editItem.editPath.isNullOrEmpty()) {
            if (product.modifiedFilePath == editItem.editPath) {
                return
            }
            FileUtils.deleteQuietly(product.modifiedFilePath)
            product.modifiedFilePath = editItem.editPath
            editItem.updateModifiedFile(editItem.editPath)
        }
    }

    /**
     * Base record of a background task: the cart it touches, its task id and the product ids that
     * isProductUpdating reports.
     */
    open class ChangeSession constructor(val cartId: Int, val taskId: String, val updatingProducts: List<Long>)

    /**
     * Adds the save's edit info id, variant and options, plus live data carrying its state.
     */
    class SaveSession constructor(cartId: Int, taskId: String, updatingProducts: List<Long>,
            val editInfoId: Long, val variantSku: String, val extraInfo: ProductSaveExtraInfo)
        : ChangeSession(cartId, taskId, updatingProducts) {

        val liveData = InstantLiveData<ProductsSaveResultState>()

        /**
         * False while no state has been posted yet.
         */
        val isRunning: Boolean
            get() = liveData.value?.state?.isRunning ?: false

        /**
         * Builds a state object stamped with this session's ids and options.
         */
        fun createLiveDataResult(state: LiveDataPendingState, exception: Exception? = null): ProductsSaveResultState {
            return ProductsSaveResultState(taskId, editInfoId, state, exception, variantSku, extraInfo.isProject,
                    extraInfo.isCloseEditInfo)
        }

        override fun toString(): String {
            return "SaveSession(taskId=$taskId, editInfoId=$editInfoId, variantSku='$variantSku', state=${liveData.value})"
        }

    }

    /**
     * Snapshot taken when a save begins: extra info is cloned and items and deleted items are
     * wrapped now, so later changes to those lists do not reach this save, while groupItem is read
     * live.
     */
    private class SavingProductEditInfo constructor(val editInfo: ProductEditInfo) {

        val extraInfo = editInfo.extraInfo.clone()

        val items = editInfo.items.map { editItem -> SavingProductEditItem(editItem) }

        val deletedItems = editInfo.deletedItems.map { editItem -> SavingProductEditItem(editItem) }

        val groupImageSources = editInfo.groupItem?.groupImageSources?.toList()

        val groupItem: ProductEditItem?
            get() = editInfo.groupItem

        /**
         * Returns the existing group item or creates one on the underlying edit info.
         */
        fun createGroupItem(): ProductEditItem = editInfo.groupItem ?: editInfo.setGroupItem()

        fun deleteGroupItem() {
            editInfo.deleteGroupItem()
        }

    }

    /**
     * Freezes the edit item's values at construction, cloning the skus, while productId,
     * isNewProduct, isProduct and relatedProduct are read from the item each time, and
     * relatedProduct writes go through to it.
     */
    private class SavingProductEditItem constructor(private val editItem: ProductEditItem) {

        val productId: Long
            get() = editItem.productId
        val productSku = editItem.sku.clone()
        val originalProductSku = editItem.originalSku.clone()
        val imageSource = editItem.imageSource
        val extra = editItem.extra
        val count = editItem.count
        val title = editItem.title
        val message = editItem.message
        val bgColor = editItem.bgColor
        val font = editItem.font
        val layout = editItem.layout
        val borderSize = editItem.borderSize
        val borderColor = editItem.borderColor
        val isTemporary = editItem.isTemporary
        /**
         * Kept in step with the item's editPath by copyModifiedFile and updateModifiedFile.
         */
        var editPath = editItem.editPath

        val isEdited: Boolean
            get() = !editPath.isNullOrEmpty()

        val isNewProduct: Boolean
            get() = editItem.isNewProduct

        val isProduct: Boolean
            get() = editItem.isProduct

        var relatedProduct: Product?
            get() = editItem.relatedProduct
            set(value) {
                editItem.relatedProduct = value
            }

        fun clearRelatedProduct() {
            editItem.relatedProduct = null
        }

        /**
         * Copies the item's modified image to a new file and makes it the pending edit path on
         * wrapper and item; if the copy fails, the exception is swallowed and both paths stay
         * unchanged.
         */
        fun copyModifiedFile() {
            val modifiedPath = editItem.modifiedPath
            if (!modifiedPath.isNullOrEmpty()) {
                val editFile = ImageUtil.getNewImageFile("mod_")
                try {
                    FileUtils.copyFile(File(modifiedPath), editFile)
                    editPath = editFile.path
                    editItem.editPath = editFile.path
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Moves the given path into the item's modified path and clears the pending edit path on
         * both sides.
         */
        fun updateModifiedFile(editPath: String?) {
            this.editPath = null
            editItem.editPath = null
            editItem.modifiedPath = editPath
        }

    }

    /**
     * Waits on a running save; once its state stops running, the observer detaches itself and
     * calls deleteProducts again, which checks for running saves anew.
     */
    private inner class ScheduledDeleteProductsObserver constructor(
            private val cart: Cart,
            private val editInfo: ProductEditInfo,
            private val liveData: InstantLiveData<ProductsSaveResultState>)
        : Observer<ProductsSaveResultState> {

        override fun onChanged(value: ProductsSaveResultState) {
            if (value != null) {
                if (!value.state.isRunning) {
                    liveData.removeObserver(this)
                    deleteProducts(cart, editInfo)
                }
            }
        }

    }

    /**
     * Starts the queued save once the awaited save stops running, but only if the queued one is
     * still listed and PENDED; a save replaced by a later one was marked FINISH and removed, so it
     * is skipped.
     */
    private inner class ScheduledSaveProductObserver constructor(
            private val taskId: String,
            private val liveData: InstantLiveData<ProductsSaveResultState>
    ) : Observer<ProductsSaveResultState> {

        override fun onChanged(value: ProductsSaveResultState) {
            if (value != null) {
                if (!value.state.isRunning) {
                    liveData.removeObserver(this)
                    val session = getChangeSession(taskId) as? SaveSession
                    if (session != null && session.liveData.value?.state == LiveDataPendingState.PENDED) {
                        startSaveSession(session)
                    }
                }
            }
        }

    }

}
