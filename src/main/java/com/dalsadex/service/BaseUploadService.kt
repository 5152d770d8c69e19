/*
 * Runs a background upload of an order's product images. A session built from a checkout cart is
 * processed on a coroutine: each WAITING product's image is prepared (format conversion,
 * downscaling, rotation) and passed to the subclass's uploadProductFile. Once every product is
 * FINISHED, the session is assembled, verified and finalized, in that order. Per-product state and
 * error live on the session's upload objects and are changed in bulk under sessionLock. Progress
 * for the current order is posted to uploadStateLiveData after each change. A restart flag on the
 * session makes an ending run launch a fresh one after a short delay.
 */
package com.dalsadex.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App.Companion.getInstance
import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.BaseUploadProduct
import com.dalsadex.data.domain.BaseUploadSession
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.ImageOptimizationOptions
import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.data.domain.UploadBunch
import com.dalsadex.data.domain.UploadState
import com.dalsadex.data.domain.UploadTask
import com.dalsadex.data.model.Product
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.util.ApiHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.UploadHelper
import com.dalsadex.util.isInternetAvailable
import com.dalsadex.util.isProductBunchQuantityValid
import com.dalsadex.util.isUploadContainsASubscriptionBunchOfSameType
import com.dalsadex.util.isNetworkError
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Subclasses supply format support, the actual file upload, per-product state validation, session
 * creation and the hooks around each phase; this class owns scheduling, state bookkeeping and
 * image preparation.
 */
@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
abstract class BaseUploadService<SESSION : BaseUploadSession<PRODUCT>, PRODUCT : BaseUploadProduct> {
  companion object {
    private const val LOG_TAG = "UploadService"

    /**
     * Matches, case-insensitively where used, a non-self-closing tag whose name begins with
     * "error", directly followed by non-empty text and a closing tag; that text is the first
     * group.
     */
    const val S3_UPLOAD_ERROR_PATTERN = "<error(?:[^<>]*?[^<>/])?>([^<>]+?)</"

    /**
     * Waited before each run's first step and again before a restart is launched.
     */
    private const val UPLOAD_START_DELAY_MILLISECONDS = 300L

    /**
     * Tolerance for snapping the scale rate to a whole number in getUploadFileOptimizationOptions.
     */
    private const val OPTIMIZE_IMAGE_RATE_VARIATION = 0.1
    const val S3_UPLOAD_ERROR_RETRY_DELAY = 1000L
  }

  /**
   * Must be assigned before uploadAssetToUrl runs.
   */
  lateinit var uploadAPIProvider: UploadAPIProvider

  lateinit var pricesService: PricesService

  /**
   * Must be assigned before assembly runs, since assembleSession reports through it.
   */
  lateinit var errorTracker: ErrorTracker

  /**
   * Current session with its job; null after closeSession or processValidationError.
   */
  private var uploadTask: UploadTask<SESSION, PRODUCT>? = null

  /**
   * Receives null when a session is created or closed, otherwise progress snapshots for the
   * current order.
   */
  val uploadStateLiveData: InstantLiveData<OrderUploadState> = InstantLiveData()

  /**
   * Guards bulk reads and writes of product state and error, which happen on the upload coroutine
   * and on callers' threads.
   */
  private val sessionLock = Any()
  /**
   * The SupervisorJob keeps one failed run from cancelling the scope, so later runs can still be
   * launched.
   */
  protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  private val language: String
    get() = getInstance().getString(R.string.locale_language)

  val session: SESSION?
    get() = uploadTask?.session

  /**
   * Set by processValidationError and cleared only by closeSession.
   */
  protected var isValidationFailed: Boolean = false

  /**
   * Receives the type stored on the product (for example "heic"); unsupported types are decoded
   * and re-saved as JPEG on API 28 and above.
   */
  protected abstract fun isImageFormatSupported(imageFileType: String): Boolean

  abstract fun isCompleted(): Boolean

  /**
   * onStateChanged posts nothing unless this equals the session's orderId.
   */
  protected abstract val currentOrderId: String?

  @Throws(ValidationWebServiceException::class, WebServiceException::class, FileNotFoundException::class)
  protected abstract suspend fun uploadProductFile(
    session: SESSION,
    product: PRODUCT,
    preparedUploadFile: File
  )

  /**
   * Checked before each run's loop; returning false puts the product back to WAITING so it is
   * uploaded again.
   */
  protected abstract fun validateProductUploadedState(product: PRODUCT): Boolean

  /**
   * Used by startUpload(cart) whenever no existing session can be reused.
   */
  protected abstract fun createSession(cart: CheckoutCart): SESSION


  /**
   * Called when closing an unassembled session without keepSession, and when a cart with a
   * different orderId replaces the task.
   */
  protected open fun onClearSession(session: SESSION) {
  }

  /**
   * Runs only after every product is FINISHED and quantities are valid; a throw is posted as the
   * state error and leaves isAssembled false.
   */
  @Throws(JsonProcessingException::class, WebServiceException::class)
  protected open fun onAssembleSession(session: SESSION) {
  }

  /**
   * Called only on an assembled session; a throw is posted and leaves isVerified false.
   */
  protected open fun onVerifySession(session: SESSION) {
  }

  /**
   * Called only on a verified session; nothing here catches a throw, so it reaches runUpload's
   * handler and isFinalized stays false.
   */
  protected open fun onFinalizeSession(session: SESSION) {
  }

  /**
   * Resolves each product's image file and type once; a missing or unreadable file throws from
   * getProductUploadFile and ends the run through runUpload's generic handler.
   */
  @Throws(WebServiceException::class)
  protected open fun onUploadStart(session: SESSION) {
    session.bunches
      .forEach { uploadBunch ->
        uploadBunch.uploads
          .forEach { uploadProduct ->
            if (uploadProduct.imageFile != null) {
              // Keeps a file resolved by an earlier run.
              return@forEach
            }

            // Null only for products that have no image; these keep no file and are later marked
            // FINISHED without a request.
            val productFile = getProductUploadFile(uploadProduct.product)
              ?: return@forEach

            uploadProduct.imageFileType = ImageUtil.getUploadImageFileExtension(productFile)
            uploadProduct.imageFile = productFile
          }
      }

    //Unable to convert image when use "HEIC" or "HEIF" on an older OS
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // The check runs after every file is resolved, so one HEIC image blocks the whole session.
      session.bunches
        .forEach { uploadBunch ->
          uploadBunch.uploads
            .forEach { uploadProduct ->
              if (uploadProduct.imageFileType == "heic") {
                val message = getInstance().getString(R.string.upload_wrong_format_HEIC)
                throw ValidationWebServiceException(
                  HttpURLConnection.HTTP_PRECON_FAILED, message
                )
              }
            }
        }
    }
  }

  /**
   * e is non-null only when the run was cancelled.
   */
  protected open fun onUploadFinish(session: SESSION, e: CancellationException? = null) {
  }

  /**
   * Always throws, because processValidationError ends by throwing.
   */
  @Throws(IllegalStateException::class)
  protected open fun processProductValidationError(
    session: SESSION, productConfig: ProductConfig, product: Product
  ) {
    val productLabel = ProductHelper.getProductItemTitle(productConfig, product.variantSku)
    val message = getInstance().getString(R.string.checkout_cart_error, productLabel)

    processValidationError(session, IllegalStateException(message))
  }

  /**
   * Cancels the job first, so the clearing below never races a running upload of the same task.
   */
  open fun closeSession(keepSession: Boolean = false) {
    stopUpload()

    val task = uploadTask
    // Clearing is skipped once the session is assembled, and whenever the caller asks to keep the
    // session.
    if (!keepSession && task != null && !task.session.isAssembled) {
      onClearSession(task.session)
    }

    uploadTask = null
    isValidationFailed = false
    uploadStateLiveData.postValue(null)
  }

  /**
   * Puts every product back to WAITING and clears all phase flags; a session marked for retrying a
   * corrupted upload is switched to a restart, which runUpload's finally block launches.
   */
  protected fun resetSession(session: SESSION) {
    synchronized(sessionLock) {
      session.bunches
        .forEach { uploadBunch ->
          uploadBunch.uploads
            .forEach { product ->
              product.state = UploadState.WAITING
              product.error = null
            }
        }

      session.isAssembled = false
      session.isVerified = false
      session.isFinalized = false

      if (session.isRetryCorruptedUpload) {
        session.isRetryCorruptedUpload = false
        session.isRestartUpload = true
        onStateChanged(session)
      }
    }
  }

  /**
   * A no-op without a session or once it is assembled. If the job is still active, startUpload
   * returns early and leaves the WAITING products to that run's loop if it is still iterating.
   */
  fun retryAllFailed() {
    val session = this.session
      ?: return

    if (session.isAssembled) {
      return
    }

    synchronized(sessionLock) {
      session.bunches
        .forEach { uploadBunch ->
          uploadBunch.uploads
            .forEach { product ->
              if (product.state == UploadState.ERROR) {
                product.error = null
                product.state = UploadState.WAITING
              }
            }
        }
    }

    // The cart equals the session's cart, so the same session is reused rather than recreated.
    startUpload(session.cart)
  }

  private fun onProductStateChanged(
    session: SESSION,
    product: PRODUCT,
    state: UploadState,
    e: Exception? = null,
  ) {
    product.state = state
    product.error = e

    // Every per-product transition goes through here, so state, error and the posted snapshot stay
    // in step.
    onStateChanged(session, product.checkoutProduct, e)
  }

  /**
   * Progress is the finished share of all products; for example, 3 FINISHED of 4 gives 0.75. The
   * error is the one passed in, otherwise the error of the first product found in ERROR.
   */
  private fun onStateChanged(
    session: SESSION,
    product: CheckoutProduct? = null,
    e: Exception? = null,
  ) {
    if (currentOrderId != session.orderId) {
      return
    }

    var finishedCount = 0
    var totalCount = 0
    session.bunches
      .forEach { uploadBunch ->
        finishedCount += uploadBunch.uploads.count { uploadProduct ->
          uploadProduct.state == UploadState.FINISHED
        }

        totalCount += uploadBunch.uploads.size
      }

    // An empty session reports 0.0 instead of dividing by zero.
    val progress = if (totalCount > 0) finishedCount.toDouble() / totalCount else 0.0
    val error = e
      ?: session.bunches
        .firstNotNullOfOrNull { uploadBunch ->
          uploadBunch.uploads.firstOrNull { uploadProduct ->
            uploadProduct.state == UploadState.ERROR
          }
        }
        ?.error

    uploadStateLiveData.postValue(
      OrderUploadState(progress, product, error)
    )
  }

  /**
   * Stops uploading process
   */
  open fun stopUpload(disableUpload: Boolean = false) {
    // Cancelling makes the next delay or ensureActive in upload throw CancellationException, which
    // runUpload handles as a stop.
    val task = uploadTask
      ?: return

    if (task.job.isActive) {
      task.job.cancel()
    }
  }

  /**
   * Reuses the session only when the cart is equal and it is neither finalized nor still running;
   * any other cart gets a new session.
   */
  fun startUpload(cart: CheckoutCart) {
    val task = uploadTask
    val session = (if (task != null) {
      if (task.session.cart == cart) {
        // already started
        if (task.session.isFinalized) {
          return
        } else if (task.job.isActive) {
          return
        }

        task.session
      } else {
        // new cart, clear upload
        if (task.session.orderId != cart.orderId) {
          // A different cart with the same orderId skips clearing, but a new session is still
          // created.
          onClearSession(task.session)
        }

        null
      }
    } else {
      null
    }) ?: createSession(cart)
      .also {
        // Clears the previous session's progress before the new run posts anything.
        uploadStateLiveData.postValue(null)
      }

    startUpload(session)
  }

  protected fun startUpload(session: SESSION) {
    // Cancels any running job before its task is replaced.
    stopUpload()

    val job = scope.launch {
      runUpload(this, session)
    }

    uploadTask = UploadTask(
      session = session,
      job = job,
    )
  }

  /**
   * Three outcomes: normal completion calls onUploadFinish, cancellation calls it with the
   * exception, and any other exception is only posted as the state error.
   */
  @Suppress("SwallowedException")
  private suspend fun runUpload(scope: CoroutineScope, session: SESSION) {
    try {
      onUploadStart(session)

      upload(scope, session)

      onUploadFinish(session)
    } catch (e: CancellationException) {
      // A stop must not trigger the restart in the finally block.
      session.isRestartUpload = false
      onUploadFinish(session, e)
    } catch (e: Exception) {
      // Product states are left as they were, so a retry resumes from the same point.
      onStateChanged(session, e = e)
    } finally {
      if (session.isRestartUpload) {
        session.isRestartUpload = false
        // The restart runs as a child of this run's own coroutine after the start delay, so a stop
        // or close meanwhile cancels it. startUpload(session) skips the isActive check that this
        // still-completing job would fail; its stopUpload cancels this job.
        scope.launch {
          delay(UPLOAD_START_DELAY_MILLISECONDS)

          startUpload(session)
        }
      }
    }
  }

  /**
   * Uploads WAITING products one at a time in bunch order, then runs the session phases if all of
   * them finished.
   */
  private suspend fun upload(scope: CoroutineScope, session: SESSION) {
    delay(UPLOAD_START_DELAY_MILLISECONDS)
    validateProductUploadStates(session)

    // Lets a stop issued during the start delay or state check end the run before any upload.
    scope.ensureActive()

    var productUploadPair = getNextUploadProduct(session)
    // The loop also stops when connectivity is lost; remaining products stay WAITING, so the
    // session phases below are skipped.
    while (productUploadPair != null && isInternetAvailable()) {
      val productUpload = productUploadPair.second

      onProductStateChanged(session, productUpload, UploadState.UPLOADING)
      try {
        val productFile = productUpload.imageFile
        // Products without an image file are marked FINISHED without any request.
        if (productFile != null) {
          val modifiedFile = retrieveOptimizedUploadFile(
            session.uploadFolder, productUploadPair.first, productUpload
          )

          // If this throws, the prepared file is kept, and the next attempt reuses it through the
          // exists-and-non-empty check in retrieveOptimizedUploadFile.
          uploadProductFile(session, productUpload, modifiedFile)

          if (productFile != modifiedFile) {
            // delete only in case it was created by app
            FileUtils.deleteQuietly(modifiedFile)
          }
        }

        onProductStateChanged(session, productUpload, UploadState.FINISHED)
      } catch (e: SecurityException) {
        onProductStateChanged(session, productUpload, UploadState.ERROR, e)

        scope.cancel()
        break
      } catch (e: Exception) {
        // Network failures are not logged.
        if (!isNetworkError(e)) {
          logUploadError(e)
        }

        // An error caused by FileNotFoundException is replaced by one whose message names the file
        // and the product label; a child product is labelled with its parent's SKU.
        val productError = if (e.cause is FileNotFoundException) {
          val product = productUpload.product
          val parentProduct = product.parentProduct

          val sku = parentProduct?.variantSku ?: product.variantSku
          val productConfig = productUploadPair.first.checkoutProduct.config.productConfig
          val productLabel = ProductHelper.getProductItemTitle(productConfig, sku)

          val message = getInstance()
            .getString(R.string.error_missing_file, e.cause?.message, productLabel)

          FileNotFoundException(message)
        } else {
          e
        }

        onProductStateChanged(session, productUpload, UploadState.ERROR, productError)
      }

      // Checkpoint between products, so a stop takes effect before the next upload starts.
      scope.ensureActive()
      productUploadPair = getNextUploadProduct(session)
    }


    // Each phase checks its own flag, so a restarted run skips phases already completed and
    // resumes at the first incomplete one.
    if (isAllProductsUploaded(session)) {
      assembleSession(session)

      scope.ensureActive()
      verifySession(session)

      scope.ensureActive()
      finalizeSession(session)
    }
  }

  /**
   * With no bunches this returns true, and assembleSession then reports the empty order.
   */
  private fun isAllProductsUploaded(session: SESSION): Boolean {
    return session.bunches
      .all { uploadBunch ->
        uploadBunch.uploads
          .all { product ->
            product.state == UploadState.FINISHED
          }
      }
  }

  private fun assembleSession(session: SESSION) {
    if (session.bunches.isEmpty()) {
      errorTracker.logError(
        "Upload",
        Exception("Product list empty when creating Order.json "),
        session.toString()
      )

      val errorMessage = getInstance().getString(R.string.api_invalid_order)
      onStateChanged(
        session,
        e = ValidationWebServiceException(HttpURLConnection.HTTP_PRECON_FAILED, errorMessage)
      )
      return
    }

    // Keeps assembly from running twice across restarts.
    if (session.isAssembled) {
      return
    }

    try {
      // A quantity error throws through processValidationError, which has already marked every
      // product ERROR and dropped the task before it is caught here.
      validateUploadProducts(session)

      onAssembleSession(session)
      session.isAssembled = true
    } catch (e: Exception) {
      errorTracker.logError("Upload", e, session.toString())
      onStateChanged(session, e = e)
    }
  }

  private fun verifySession(session: SESSION) {
    if (session.isVerified) {
      return
    }

    if (!session.isAssembled) {
      return
    }

    try {
      onVerifySession(session)
      // A reset during verification (a corrupted upload) clears isAssembled; the restart verifies again.
      if (session.isAssembled) {
        session.isVerified = true
      }
    } catch (e: Throwable) {
      // Throwables that are not Exceptions are wrapped to fit the Exception-typed state error.
      onStateChanged(session, e = (e as? Exception) ?: Exception(e))
    }
  }

  private fun finalizeSession(session: SESSION) {
    if (session.isFinalized) {
      return
    }

    if (!session.isVerified) {
      return
    }

    onFinalizeSession(session)
    session.isFinalized = true

    // All products are FINISHED at this point, so the snapshot shows progress 1.0 and no error.
    onStateChanged(session)
  }

  /**
   * Returns the first WAITING product in bunch order, together with its bunch, or null when none
   * is left.
   */
  private fun getNextUploadProduct(session: SESSION): Pair<UploadBunch<PRODUCT>, PRODUCT>? {
    synchronized(sessionLock) {
      for (uploadBunch in session.bunches) {
        for (uploadProduct in uploadBunch.uploads) {
          if (uploadProduct.state == UploadState.WAITING) {
            return Pair(uploadBunch, uploadProduct)
          }
        }
      }
    }

    return null
  }

  /**
   * Throws when an expected image is missing or unreadable; returns null only when the product is
   * defined as having no image.
   */
  private fun getProductUploadFile(product: Product): File? {
    val productFile = UploadHelper.getUploadFile(product)
    if (productFile == null) {
      if (!ProductEditHelper.isProductHasNoImage(product)) {
        // image file is missing
        throw IllegalStateException("Missing product file", FileNotFoundException())
      } else {
        // product without image
        return null
      }
    }

    if (ImageUtil.checkImageFile(productFile).not()) {
      // file is not accessible
      throw IllegalStateException(
        "Unable to access the ${productFile.name} file", FileNotFoundException(productFile.name)
      )
    }

    return productFile
  }

  /**
   * Skipped after assembly. Invalid products are collected under the lock and reset afterwards,
   * because each reset also posts a state.
   */
  private fun validateProductUploadStates(session: SESSION) {
    if (session.isAssembled) {
      return
    }

    // recheck upload states of products
    val invalidProductList = mutableListOf<PRODUCT>()
    synchronized(sessionLock) {
      session.bunches
        .forEach { uploadBunch ->
          uploadBunch.uploads
            .forEach { uploadProduct ->
              if (!validateProductUploadedState(uploadProduct)) {
                invalidProductList.add(uploadProduct)
              }
            }
        }
    }

    invalidProductList
      .forEach { uploadProduct ->
        onProductStateChanged(session, uploadProduct, UploadState.WAITING)
      }
  }

  /**
   * Checks each bunch's quantity; bunches without a bunchId use the plain rule, the others also
   * consider a subscription bunch of the same SKU. The first failure throws, and later bunches are
   * not checked.
   */
  @Throws(IllegalStateException::class)
  private fun validateUploadProducts(session: SESSION) {
    session.bunches
      .forEach { uploadBunch ->
        val productConfig = uploadBunch.checkoutProduct.config

        if (uploadBunch.checkoutProduct.bunchId.isNullOrEmpty()) {
          val isValidQuantity = ProductEditHelper.isProductQuantityValid(
            productConfig.variantConfig, uploadBunch.checkoutProduct.count
          )

          if (isValidQuantity) {
            return@forEach
          }

          // Falls back to the first upload; first() throws if the bunch has no uploads.
          val uploadProduct = uploadBunch.groupProduct ?: uploadBunch.uploads
            .first().product

          processProductValidationError(session, productConfig.productConfig, uploadProduct)
        } else {
          val isValidQuantity = isProductBunchQuantityValid(
            productConfig.variantConfig, uploadBunch.checkoutProduct.count, isUploadContainsASubscriptionBunchOfSameType(
              uploadBunch.checkoutProduct.variantSku, session.bunches
            )
          )

          if (isValidQuantity) {
            return@forEach
          }

          processProductValidationError(
            session, productConfig.productConfig, uploadBunch.uploads
              .map {
                it.product
              }
              .first()
          )
        }
      }
  }

  /**
   * Marks every product ERROR with the same error and drops the task, so the session getter
   * returns null and the next startUpload(cart) builds a new session; then rethrows.
   */
  @Throws(RuntimeException::class)
  protected fun processValidationError(session: SESSION, error: RuntimeException) {
    synchronized(sessionLock) {
      session.bunches
        .forEach { uploadBunch ->
          uploadBunch.uploads
            .forEach { uploadProduct ->
              uploadProduct.state = UploadState.ERROR
              uploadProduct.error = error
            }
        }
    }

    isValidationFailed = true
    uploadTask = null

    throw error
  }

  /**
   * Order of work: format conversion on API 28 and above, reuse of an already prepared file,
   * downscaling when worthwhile, and otherwise rotation only; may return the original file.
   */
  @Throws(ValidationWebServiceException::class, FileNotFoundException::class)
  private fun retrieveOptimizedUploadFile(
    uploadFolder: File,
    uploadBunch: UploadBunch<PRODUCT>,
    uploadProduct: PRODUCT,
  ): File {
    val product = uploadProduct.product
    val sku = product.variantSku
    val parentSku = product.parentProduct?.variantSku
    val groupSku = parentSku ?: sku

    val optimizedUploadFile = getOptimizedUploadFile(uploadFolder, product)

    // Set by onUploadStart; upload only calls this when imageFile is non-null.
    val productFile = uploadProduct.imageFile!!

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // filter unsupported image file formats
      convertUnsupportedImageFormats(groupSku, uploadProduct, optimizedUploadFile)
    }

    if (optimizedUploadFile.exists() && optimizedUploadFile.length() > 0) {
      // reuse the already prepared file
      return optimizedUploadFile
    }

    // Products with a modified file path skip downscaling.
    val optimizationOptions = if (product.modifiedFilePath.isNullOrEmpty()) {
      val productConfig = uploadBunch.checkoutProduct.config.productConfig
      getUploadFileOptimizationOptions(productConfig, product)
    } else {
      // modified image is not optimized
      null
    }

    // A rate above 1 means the image is larger than the target resolution.
    if (optimizationOptions != null && shouldOptimizeUploadFile(optimizationOptions)) {
      return try {
        optimizeUploadFile(
          groupSku, sku, productFile, optimizedUploadFile, optimizationOptions
        )

        optimizedUploadFile
      } catch (e: Throwable) {
        Logger.error(
          LOG_TAG, "Failed to optimize product image[${product.id}]: $optimizationOptions"
        )
        if (e !is ValidationWebServiceException) {
          FirebaseCrashlytics.getInstance()
            .recordException(e)
        }

        filterAndSaveProductFile(groupSku, sku, productFile, optimizedUploadFile)
      }
    }

    return filterAndSaveProductFile(groupSku, sku, productFile, optimizedUploadFile)
  }

  private fun shouldOptimizeUploadFile(optimizationOptions: ImageOptimizationOptions): Boolean {
    return optimizationOptions.scaleRate > 1
  }

  /**
   * Returns null when there is no file, no positive target resolution or unreadable bounds.
   * Otherwise the rate is snapped near whole numbers: 2.95 becomes 3.0, 3.05 becomes 3.0, and 3.5
   * is kept. The sample size ends as the highest power of two not above floor(rate): 5.2 gives 5,
   * then 8, then halved to 4.
   */
  fun getUploadFileOptimizationOptions(
    productConfig: ProductConfig, product: Product,
  ): ImageOptimizationOptions? {
    val productFile = UploadHelper.getUploadFile(product)
      ?: return null

    val isCover = ProductHelper.isProductCover(product.variantSku)
    val sku = if (isCover) {
      // A cover product must have a parent product, or this throws.
      product.parentProduct!!.variantSku
    } else {
      product.variantSku
    }

    val variantConfig = productConfig.getVariantConfig(sku)
    val optimalResolutionPx = variantConfig?.imagesOptimalResolutionPx ?: 0
    if (optimalResolutionPx <= 0) {
      return null
    }

    // A cover with more than one item gets half the target; for example, 2000 becomes 1000.
    val productMaxResolutionPx = if (isCover) {
      val coverProduct = product.parentProduct!!
      val itemsCount = ProductEditHelper.getCoverItemsCount(coverProduct)

      if (itemsCount > 1) {
        optimalResolutionPx / 2
      } else {
        optimalResolutionPx
      }
    } else {
      optimalResolutionPx
    }

    val imageBounds = ImageUtil.getImageBounds(productFile.path)
    if (imageBounds.outWidth <= 0 || imageBounds.outHeight <= 0) {
      return null
    }

    var rate = ImageUtil.calculateScaleSize(
      imageBounds.outWidth, imageBounds.outHeight, productMaxResolutionPx
    )

    // prevent possible rounding issues in case of insufficient scaling rate
    if (Math.floor(rate).toInt() < Math.floor(rate + OPTIMIZE_IMAGE_RATE_VARIATION).toInt()) {
      rate = Math.floor(rate).toInt() + 1.0
    } else if (Math.floor(rate) >= rate - OPTIMIZE_IMAGE_RATE_VARIATION) {
      rate = Math.floor(rate)
    }

    var sampleSize = Math.floor(rate).toInt()
    if (sampleSize > 1) {
      // round down to a power of two
      sampleSize = sampleSize.takeHighestOneBit() * 2
      if (sampleSize != rate.toInt()) {
        sampleSize /= 2
      }
    }

    return ImageOptimizationOptions(
      imageBounds.outWidth, imageBounds.outHeight, rate, sampleSize
    )
  }

  /**
   * Decodes the file with ImageDecoder and saves it as JPEG into uploadFile, skipping the size
   * check and EXIF copy. An IOException is logged and swallowed, so the caller continues with the
   * original file.
   */
  @Throws(ValidationWebServiceException::class)
  private fun convertUnsupportedImageFormats(
    groupSku: String,
    uploadProduct: PRODUCT,
    uploadFile: File,
  ) {
    val imageFormat = uploadProduct.imageFileType!!

    if (isImageFormatSupported(imageFormat)) {
      // no need to convert
      return
    }

    var bitmap: Bitmap? = null
    try {
      val source: ImageDecoder.Source =
        ImageDecoder.createSource(uploadProduct.imageFile!!)
      bitmap = ImageDecoder.decodeBitmap(source)

      filterAndSaveUploadBitmap(
        groupSku,
        uploadProduct.product.variantSku,
        uploadProduct.imageFile!!,
        uploadFile,
        bitmap,
        true
      )
    } catch (e: IOException) {
      Logger.error(LOG_TAG, "Failed to convert '${uploadProduct.imageFileType}' image to 'jpeg'", e)

      logUploadError(e)
    } finally {
      bitmap?.recycle()
    }
  }

  /**
   * Decodes with the power-of-two sample size, then scales exactly when the rate exceeds it:
   * 4000x3000 with rate 3.0 and sample 2 decodes near 2000x1500, then scales to 1333x1000.
   */
  @Throws(Throwable::class)
  private fun optimizeUploadFile(
    groupSku: String,
    itemSku: String,
    productFile: File,
    uploadFile: File,
    options: ImageOptimizationOptions,
  ) {
    val bitmapOptions = BitmapFactory.Options().apply {
      inSampleSize = options.sampleSize
    }

    val firstBitmap = BitmapFactory.decodeFile(productFile.path, bitmapOptions)
      ?: throw IllegalStateException("Unable to load image from file ${productFile.path}")

    var scaleBitmap = firstBitmap

    try {
      if (options.scaleRate > options.sampleSize) {
        val scaledBitmap = Bitmap.createScaledBitmap(
          firstBitmap,
          (options.originalWidth / options.scaleRate).roundToInt(),
          (options.originalHeight / options.scaleRate).roundToInt(),
          true
        )
        // createScaledBitmap can return the same instance, which must not be recycled here.
        if (firstBitmap != scaledBitmap) {
          firstBitmap.recycle()
        }

        scaleBitmap = scaledBitmap
      }

      filterAndSaveUploadBitmap(groupSku, itemSku, productFile, uploadFile, scaleBitmap)
    } finally {
      scaleBitmap.recycle()
    }
  }

  /**
   * Rotates through EXIF only, without re-encoding; when the angle is 0 the original file is
   * returned, so upload deletes nothing afterwards.
   */
  @Throws(FileNotFoundException::class)
  private fun filterAndSaveProductFile(
    groupSku: String,
    itemSku: String,
    productFile: File,
    uploadFile: File,
  ): File {
    val imageBounds = ImageUtil.getImageBounds(productFile.path)

    val angle = getProductImageRotationModifier(
      groupSku, itemSku, productFile, imageBounds.outWidth, imageBounds.outHeight, isFormatConversion = false
    )
    if (angle == 0) {
      return productFile
    }

    // The copy is edited in a temporary file and only then renamed onto uploadFile.
    val tempFile = getTempUploadFile(uploadFile)
    try {
      // create a copy
      productFile.inputStream()
        .use { inputStream ->
          tempFile.outputStream()
            .use { output ->
              inputStream.copyTo(output)
            }
        }

      ExifInterface(tempFile).apply {
        // An undefined orientation is set to normal so that rotate has a known orientation to step
        // from.
        if (getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ==
          ExifInterface.ORIENTATION_UNDEFINED
        ) {
          setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
        }

        rotate(angle)
        saveAttributes()
      }

      tempFile.renameTo(uploadFile)
      return uploadFile
    } finally {
      // After a successful rename the temporary file no longer exists, so this only removes
      // leftovers from a failure.
      FileUtils.deleteQuietly(tempFile)
    }
  }

  /**
   * Rotates the pixels with a matrix when needed, recycling the input bitmap, then encodes the
   * result.
   */
  @Throws(Throwable::class)
  private fun filterAndSaveUploadBitmap(
    groupSku: String,
    itemSku: String,
    productFile: File,
    uploadFile: File,
    bitmap: Bitmap,
    isFormatConversion: Boolean = false,
  ) {
    var resultBitmap = bitmap

    val angle = getProductImageRotationModifier(
      groupSku, itemSku, productFile, resultBitmap.width, resultBitmap.height, isFormatConversion
    )
    if (angle != 0) {
      val matrix = Matrix().apply { postRotate(angle.toFloat()) }

      val modBitmap = Bitmap.createBitmap(
        resultBitmap, 0, 0, resultBitmap.width, resultBitmap.height, matrix, true
      )

      resultBitmap.recycle()
      resultBitmap = modBitmap
    }

    saveUpdatedUploadFile(resultBitmap, productFile, uploadFile, isFormatConversion)
  }

  /**
   * The default of 0 degrees means this class never rotates; subclasses return the angle.
   */
  protected open fun getProductImageRotationModifier(
    groupSku: String,
    itemSku: String,
    productFile: File,
    fullWidth: Int,
    fullHeight: Int,
    isFormatConversion: Boolean = false,
  ): Int = 0

  /**
   * Encodes the bitmap as JPEG. Unless converting a format, it rejects output much larger than the
   * source: a 1,000,000-byte source with 1,100,000 bytes of output fails, since 1,000,000 <
   * 1,045,000. It also copies the source's EXIF orientation so the stored pixels display as
   * before.
   */
  @Throws(ValidationWebServiceException::class, FileNotFoundException::class)
  fun saveUpdatedUploadFile(
    bitmap: Bitmap,
    productFile: File,
    uploadFile: File,
    isFormatConversion: Boolean = false,
  ) {
    val srcExif = ExifInterface(productFile)

    // Removes any earlier output first, so a failure cannot leave a stale file that
    // retrieveOptimizedUploadFile would reuse.
    FileUtils.deleteQuietly(uploadFile)
    val tmpUploadFile = getTempUploadFile(uploadFile)
    try {
      tmpUploadFile.outputStream()
        .use { stream ->
          bitmap.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, stream)
        }

      if (!isFormatConversion) {
        // check result file size
        if (productFile.length() < tmpUploadFile.length() * 0.95f) {
          throw ValidationWebServiceException("image", "Required smaller image size")
        }

        if (srcExif.rotationDegrees != 0) {
          val dstExif = tmpUploadFile.let(::ExifInterface)

          val tag = ExifInterface.TAG_ORIENTATION
          val orientation = srcExif.getAttribute(tag)
            ?: throw IllegalStateException("Broken EXIF data")
          dstExif.setAttribute(tag, orientation)

          dstExif.saveAttributes()
        }
      }

      tmpUploadFile.renameTo(uploadFile)
    } finally {
      FileUtils.deleteQuietly(tmpUploadFile)
    }
  }

  /**
   * One file per product id; its presence with content is what marks the product as already
   * prepared.
   */
  private fun getOptimizedUploadFile(uploadFolder: File, product: Product): File {
    return File(uploadFolder, "${product.id}.jpg")
  }

  /**
   * For example, folder/42.jpg maps to folder/42.jpg.tmp; the folder is created if absent.
   */
  @Throws(FileNotFoundException::class)
  private fun getTempUploadFile(uploadFile: File): File {
    val uploadFolder = uploadFile.parentFile
    if (uploadFolder == null) {
      throw FileNotFoundException(uploadFile.absolutePath)
    }

    if (uploadFolder.exists() == false) {
      uploadFolder.mkdirs()
    }

    return File(uploadFolder, uploadFile.name + ".tmp")
  }

  protected fun logUploadError(exception: Exception) {
    with(FirebaseCrashlytics.getInstance()) {
      setCustomKey("Type", "Upload")
      setCustomKey("Exception", exception.toString())

      recordException(exception)
    }
  }

  /**
   * Executes synchronously on the calling thread. A non-success status throws the error built by
   * ApiHelper; a success whose body matches the error pattern throws a 400 WebServiceException.
   */
  @Throws(WebServiceException::class)
  protected fun uploadAssetToUrl(url: String, body: RequestBody) {
    val call = uploadAPIProvider.uploadFile(url, body)
    val response = call.execute()

    if (response.isSuccessful == false) {
      val exception = ApiHelper.getApiResponseError(response)
      throw exception
    }

    // A successful response whose XML body contains an 'error' tag is treated as a failed upload.
    val xml = try {
      response.body()?.string()
    } catch (e: Exception) {
      // A body that cannot be read is treated as empty, so the upload counts as successful.
      null
    }
    if (xml.isNullOrEmpty() == false && S3_UPLOAD_ERROR_PATTERN.toRegex(RegexOption.IGNORE_CASE)
        .find(xml) != null
    ) {
      throw WebServiceException(
        HttpURLConnection.HTTP_BAD_REQUEST, getInstance().getString(R.string.webservice_unknown_result)
      )
    }
  }
}
