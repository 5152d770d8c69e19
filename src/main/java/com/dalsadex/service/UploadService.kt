/*
 * Uploads an order's photos and a JSON manifest to S3-compatible storage, either straight through
 * an AmazonS3Client or through presigned URLs fetched from the protected API. It fills in the
 * hooks of BaseUploadService: building a session from the checkout cart, preparing flyer configs
 * at upload start, sending each file, assembling and validating the manifest, verifying the result
 * on the server and finalizing. Each session is tied to the order held by OrderService, and
 * changes to the cart order decide whether the session is kept, stopped or closed. The chosen
 * flyer is persisted in PropertiesService so it can be restored when a session for the same order
 * is recreated.
 */
package com.dalsadex.service

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.hash.Hashing
import com.google.common.io.Files
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.remote.AmazonProduct
import com.dalsadex.data.api.remote.AmazonProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.LocalUploadConfig
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.UploadBunch
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.data.domain.UploadProduct
import com.dalsadex.data.domain.UploadSession
import com.dalsadex.data.domain.UploadState
import com.dalsadex.data.model.Product
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ApiHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.UploadHelper
import dagger.Lazy
import java.io.ByteArrayInputStream
import java.io.File
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadService : BaseUploadService<UploadSession, UploadProduct>() {

  @Inject
  lateinit var propertiesService: PropertiesService

  @Inject
  lateinit var paymentService: PaymentService

  @Inject
  lateinit var protectedApi: ProtectedAPIProvider

  @Inject
  lateinit var productConfigService: ProductConfigService

  @Inject
  lateinit var orderService: Lazy<OrderService>

  @Inject
  lateinit var appVersionName: String

  /**
   * Read through the dagger Lazy, so OrderService is only obtained on the first get() call.
   */
  override val currentOrderId: String?
    get() = orderService.get().order?.id

  /**
   * Chosen once at construction from the remote flag, so a later change of the OpenIO flag does
   * not affect this instance or its client.
   */
  private val uploadConfig: LocalUploadConfig =
    LocalProductConfigService.getUploadConfig(RemoteConfigService.isOpenIOUploadActive())

  /**
   * Assigned in init from uploadConfig, using its credentials, region and optional endpoint.
   */
  private val uploadClient: AmazonS3Client

  val isOpenIOServer: Boolean
    get() = uploadConfig.isOpenIO

  /**
   * Setting does not store the flyer directly; updateUploadFlyer persists it and restarts the
   * upload with a new session that carries it.
   */
  var uploadFlyer: UploadFlyer?
    get() = session?.flyer
    set(flyer) {
      updateUploadFlyer(flyer)
    }

  /**
   * Falls back in order: the session's folder, then upload/<orderId> for the current order, then
   * the bare upload folder; the last step throws if AppService returns null.
   */
  val uploadFolder: File
    get() {
      return session?.uploadFolder
          ?: orderService.get().order?.let {
            File(
                AppService.getFolder("upload"),
                it.id
            )
          }
          ?: AppService.getFolder("upload")!!
    }

  init {
    val awsCredentials = BasicAWSCredentials(uploadConfig.accessKey, uploadConfig.secretKey)
    val region = Region.getRegion(uploadConfig.region)
    uploadClient = AmazonS3Client(awsCredentials, region)
    val endpoint = uploadConfig.endpoint
    if (!endpoint.isNullOrEmpty()) {
      uploadClient.setEndpoint(endpoint)
      // When a custom endpoint does not contain the region text, request signing would not pick up
      // the region from the host, so it is set explicitly.
      if (!endpoint.contains(uploadConfig.region)) {
        uploadClient.setSignerRegionOverride(uploadConfig.region)
      }
    }
  }

  /**
   * With no session, or a reorder, the session is closed (the order is completed only if a session
   * existed). For the same order id the session is kept only while it is assembled and a payment
   * for that order is in PREPARE or FINALIZE; otherwise it is closed. For a different order id the
   * validation flag is reset and the upload is stopped.
   */
  fun onCartOrderChanged(order: CurrentOrder) {
    val session = session

    if (session == null || order.isReorder) {
      closeSessionAndRequestNewOrder(session)
      return
    }

    if (session.orderId == order.id) {
      if (session.isAssembled) {
        val paymentSession = paymentService.getPaymentSession()
        if (paymentSession != null && paymentSession.orderId == session.orderId) {
          val paymentPhase = paymentSession.phase
          if (paymentPhase == PaymentPhase.PREPARE || paymentPhase == PaymentPhase.FINALIZE) {
            return
          }
        }
      }
      closeSessionAndRequestNewOrder(session)
      return
    }

    isValidationFailed = false
    stopUpload()
  }

  private fun closeSessionAndRequestNewOrder(session: UploadSession?) {
    if (session != null) {
      orderService.get().completeAndRequestNewOrder()
    }
    closeSession()
  }

  override fun closeSession(clearFlyer: Boolean) {
    super.closeSession(clearFlyer)
    if (clearFlyer) {
      propertiesService.clearUploadFlyer()
    }
  }

  /**
   * False while there is no order or it is still loading; a reorder counts as completed whatever
   * the session; otherwise the session must belong to the current order and be finalized.
   */
  override fun isCompleted(): Boolean {
    val order = orderService.get().order ?: return false
    if (orderService.get().isLoading) return false
    if (order.isReorder) return true
    val session = session ?: return false
    return if (session.orderId != order.id) false else session.isFinalized
  }

  /**
   * Counts FINISHED uploads across all bunches, e.g. bunches with 3 and 1 finished files give 4.
   */
  private fun getUploadedFilesCount(session: UploadSession): Int =
    session.bunches.sumBy { upload -> upload.uploads.count { it.state == UploadState.FINISHED } }

  private fun updateUploadFlyer(flyer: UploadFlyer?) {
    val session = session ?: return
    if (flyer != null) {
      propertiesService.setUploadFlyer(
          orderId = session.orderId,
          productSku = flyer.variantSku,
          sku = flyer.sku,
          layout = flyer.layout,
          font = flyer.font,
          title = flyer.title,
          message = flyer.message
      )
    } else {
      // Deletion is tracked only when the old flyer already had a resolved product config.
      val config = session.flyer?.productConfig?.toPairConfig()
      if (config != null) {
        AnalyticsEventHelper.onFlyerDeleted(config.trackingConfig)
      }
      propertiesService.clearUploadFlyer()
    }
    // The new session reuses the cart, bunches and folder, so only the flyer changes.
    startUpload(
        UploadSession(
            cart = session.cart,
            bunches = session.bunches,
            uploadFolder = session.uploadFolder,
            flyer = flyer
        )
    )
  }

  override fun createSession(cart: CheckoutCart): UploadSession {
    val uploadBunches = UploadHelper.createUploadBunches(cart.products)
    val uploadFolder = File(AppService.getFolder("upload"), cart.orderId)
    val uploadFlyer = restoreUploadFlyer(cart.orderId, uploadBunches)
    return UploadSession(cart, uploadBunches, uploadFolder, uploadFlyer)
  }

  private fun restoreUploadFlyer(
      orderId: String?,
      uploadBunches: List<UploadBunch<UploadProduct>>
  ): UploadFlyer? {
    // A stored flyer belongs to one order; for any other order nothing is restored and the stored
    // values are left as they are.
    if (orderId != propertiesService.uploadFlyerOrderId) return null
    val sku = propertiesService.uploadFlyerProductSku

    for (bunch in uploadBunches) {
      // A bunch without a group product is matched by its first upload's product; first() throws
      // if such a bunch has no uploads.
      val product = bunch.groupProduct ?: bunch.uploads.first().product

      if (product.variantSku == sku) {
        return UploadFlyer(
            sku,
            propertiesService.uploadFlyerSku!!,
            propertiesService.uploadFlyerLayout!!,
            propertiesService.uploadFlyerFont!!,
            propertiesService.uploadFlyerTitle,
            propertiesService.uploadFlyerMessage
        )
      }
    }
    // Reached when no bunch has the stored variant SKU, so the stale flyer is cleared.
    propertiesService.clearUploadFlyer()
    return null
  }

  override fun stopUpload(clearFlyer: Boolean) {
    super.stopUpload(clearFlyer)
    if (clearFlyer) {
      // The session is closed and the null state posted only when it had a flyer; the stored flyer
      // is cleared either way.
      if (session?.flyer != null) {
        closeSession()
        uploadStateLiveData.postValue(null)
      }
      propertiesService.clearUploadFlyer()
    }
  }

  override fun onClearSession(session: UploadSession) {
    FileUtils.deleteQuietly(session.uploadFolder)
    val orderId = session.orderId
    // The local folder is removed at once, while the remote object at environment/orderId is
    // deleted in the background and any failure there is ignored.
    scope.launch {
      try {
        val objectKey = "${uploadConfig.environment}/$orderId"
        uploadClient.deleteObject(uploadConfig.bucket, objectKey)
      } catch (ignored: Exception) {
      }
    }
  }

  @Throws(WebServiceException::class)
  override fun onUploadStart(session: UploadSession) {
    super.onUploadStart(session)
    // Flyer configs are resolved lazily; if the product config lists no flyer with the session
    // flyer's SKU, the upload fails with a 503.
    session.flyer?.let {
      if (it.productConfig == null) it.productConfig =
          productConfigService.requireProductConfig(it.variantSku)
      if (it.flyerConfig == null) {
        it.flyerConfig = it.productConfig?.flyers?.firstOrNull { flyer -> flyer.sku == session.flyer?.sku }
            ?: throw WebServiceException(503, "Missing flyer config")
      }
    }
    AnalyticsEventHelper.onUploadResume(session.orderId, getUploadedFilesCount(session))
  }

  override fun onUploadFinish(session: UploadSession, error: CancellationException?) {
    super.onUploadFinish(session, error)
    // After an error the files are cleared only when the order is gone or has changed; a
    // successful run reports completion only once the session is finalized.
    if (error != null) {
      val order = orderService.get().order
      if (order == null || order.id != session.orderId) {
        onClearSession(session)
      }
    } else if (!session.isFinalized) {
      return
    }
    AnalyticsEventHelper.onUploadComplete(session.orderId, error != null, getUploadedFilesCount(session))
  }

  override fun isImageFormatSupported(fileType: String): Boolean = fileType == "jpg" || fileType == "png"

  @Throws(WebServiceException::class)
  override suspend fun uploadProductFile(
      session: UploadSession,
      upload: UploadProduct,
      file: File
  ) {
    val objectMetadata = ObjectMetadata()
    objectMetadata.contentType = ImageUtil.getUploadImageFileMimeType(file)

    val fileKey = UploadHelper.getUploadFileKey(uploadConfig.environment, session.orderId, upload.fileId, file)

    // MD5 of the file content as uppercase hex; null if the file cannot be read, and the upload
    // still goes ahead.
    val fileHash: String? = try {
      Files.asByteSource(file)
          .hash(Hashing.md5())
          .toString()
          .toUpperCase(Locale.ENGLISH)
    } catch (e: Exception) {
      null
    }

    // Key and checksum are recorded on the upload before the transfer, so they are set even when
    // the transfer fails.
    upload.amazonKey = fileKey
    upload.amazonChecksum = fileHash

    if (RemoteConfigService.isUploadUsingPresignedURL()) {
      val mimeType = ImageUtil.getUploadImageFileMimeType(file).toMediaType()
      val body = file.asRequestBody(mimeType)
      val fileName = UploadHelper.getUploadFileName(session.orderId, upload.fileId, file)
      // On the presigned path a failure marks the upload ERROR with its cause before rethrowing;
      // on the direct path exceptions pass through unchanged.
      try {
        uploadAssetToUrl(url = getPreSignedUrl(session.orderId, fileName), body = body)
      } catch (e: Exception) {
        upload.state = UploadState.ERROR
        upload.error = e
        throw e
      }
    } else {
      uploadClient.putObject(
          PutObjectRequest(
              uploadConfig.bucket,
              fileKey,
              file
          ).withMetadata(objectMetadata)
      )
    }
  }

  override fun validateProductUploadedState(upload: UploadProduct): Boolean {
    // A FINISHED upload that has a local original or modified file but no storage key is treated
    // as not really uploaded.
    if (upload.state == UploadState.FINISHED &&
        upload.amazonKey.isNullOrEmpty() && (
            (upload.product.originalFilePath != null) ||
                (upload.product.modifiedFilePath != null)
            )
    ) {
      return false
    }
    return true
  }

  @Throws(JsonProcessingException::class, WebServiceException::class)
  override fun onAssembleSession(session: UploadSession) {
    // The manifest lists every bunch, plus the flyer if any, and is stamped with the app version
    // before serialization.
    val uploadProducts =
      UploadHelper.createAmazonProducts(App.instance, uploadConfig, session.bunches, session.flyer)
    uploadProducts.version = appVersionName

    validateAmazonProducts(session, uploadProducts)

    val jsonBytes: ByteArray = ObjectMapper().writeValueAsBytes(uploadProducts)

    val objectMetadata = ObjectMetadata()
    objectMetadata.contentType = "application/json"
    objectMetadata.contentLength = jsonBytes.size.toLong()

    // The manifest sits beside the photos under environment/orderId as order.json.
    val objectKey = "${uploadConfig.environment}/${session.orderId}/order.json"
    if (RemoteConfigService.isUploadUsingPresignedURL()) {
      val jsonMediaType = "application/json".toMediaType()
      val body = jsonBytes.toRequestBody(jsonMediaType)
      uploadAssetToUrl(url = getPreSignedUrl(session.orderId, "order.json"), body = body)
    } else {
      uploadClient.putObject(
          PutObjectRequest(
              uploadConfig.bucket,
              objectKey,
              ByteArrayInputStream(jsonBytes),
              objectMetadata
          )
      )
    }
  }

  private fun validateAmazonProducts(
    session: UploadSession,
    uploadProducts: AmazonProducts
  ) {
    // Stops at the first product with duplicated file URIs, records a Crashlytics report saying
    // whether any group product has duplicate ids and whether validation had already failed, then
    // passes a user-facing error to processValidationError.
    for (product in uploadProducts.products) {
      if (!validateAmazonProduct(product)) {
        val duplicatedSessionUpload = session.bunches.find {
          it.groupProduct != null && ProductEditHelper.isProductHasIdDuplicates(it.groupProduct)
        }
        val message = "Duplicated upload links. " +
            "Has duplicated products: ${if (duplicatedSessionUpload != null) "Yes" else "No"}. " +
            "Restarted: ${if (isValidationFailed) "Yes" else "No"}"
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))

        // A repeat failure gets the restart-failed message instead of the duplicated-photos one.
        val duplicatedFilesError = if (isValidationFailed) R.string.restart_upload_failed else
          R.string.duplicated_photos
        processValidationError(session, IllegalStateException(App.instance.getString(duplicatedFilesError)))
        return
      }
    }
    // Reached only when every product passes.
    isValidationFailed = false
  }

  override fun processProductValidationError(
    session: UploadSession,
    productConfig: ProductConfig, product: Product
  ) {
    super.processProductValidationError(session, productConfig, product)
    FirebaseCrashlytics.getInstance()
      .recordException(IllegalStateException("Invalid product quantity. Sku: ${product.variantSku}"))
  }

  /**
   * HashSet.add returns false for a URI already seen, e.g. URIs a, b, a fail on the third file.
   */
  private fun validateAmazonProduct(product: AmazonProduct): Boolean {
    val fileUris = HashSet<Any?>()
    for (amazonFile in product.files) {
      if (!fileUris.add(amazonFile.uri)) {
        return false
      }
    }
    return true
  }

  override fun onVerifySession(session: UploadSession) {
    try {
      val response = protectedApi.verifyUploadedFiles(session.orderId).execute()
      if (!response.isSuccessful) {
        throw ApiHelper.getApiResponseError(response)
      }
    } catch (exception: WebServiceException) {
      var e: Exception = exception
      logUploadError(exception)
      // A 404 or 400 means the uploaded files are rejected, so the session is reset. The retry
      // flag is read before resetSession so its earlier value decides the outcome: on a retry the
      // error is swallowed, otherwise a 412 validation error asks the user to retry. Other codes
      // are rethrown as they are.
      e = if (exception.code == 404 || exception.code == 400) {
        val isRetryCorruptedUpload = session.isRetryCorruptedUpload
        resetSession(session)
        if (isRetryCorruptedUpload) return
        ValidationWebServiceException(
            412,
            "Some of the uploaded files are broken, please retry"
        )
      } else {
        e
      }
      throw e
    }
  }

  /**
   * Once finalized, the stored current order id and its pot flag are cleared.
   */
  override fun onFinalizeSession(session: UploadSession) {
    propertiesService.clearCurrentOrderId()
    propertiesService.currentOrderUsePot = false
  }

  override fun getProductImageRotationModifier(
      groupSku: String,
      itemSku: String,
      productFile: File,
      imageWidth: Int,
      imageHeight: Int,
      permanentProduct: Boolean
  ): Int {
    // Only this book product is adjusted. Permanent products assume no rotation; for others a 90
    // or 270 rotation swaps the sides compared. E.g. 3000x4000 with rotation 0 is portrait and
    // gives -90, while the same size with rotation 90 gives 0.
    if (groupSku == "book_15x10_soft") {
      val imageRotation: Int = if (permanentProduct)
        0
      else
        ImageUtil.getImageRotation(productFile.path)

      val isPortrait = when (imageRotation) {
        90, 270 -> imageHeight < imageWidth
        else -> imageWidth < imageHeight
      }
      if (isPortrait) {
        return -90
      }
    }
    return 0
  }

  @Throws(WebServiceException::class)
  private fun getPreSignedUrl(orderId: String, fileName: String): String {
    // The provider string tells the API which storage server the URL must target.
    val provider = if (isOpenIOServer) OPEN_IO_PROVIDER else AWS_PROVIDER
    val response = protectedApi.getUploadUrl(
        orderId = orderId,
        path = fileName,
        provider = provider
    ).execute()
    if (!response.isSuccessful) {
      throw ApiHelper.getApiResponseError(response)
    }
    // Only the first URL returned is used; an empty or missing body is reported as code 0 with the
    // service-unavailable message.
    return response.body()?.firstOrNull()?.url
        ?: throw WebServiceException(
            0,
            App.instance.getString(R.string.webservice_unavailable)
        )
  }

  companion object {
    private const val AWS_PROVIDER = "aws"
    private const val OPEN_IO_PROVIDER = "openio"
    private const val LOG_TAG = "UploadService"
  }

}
