/*
 * Uploads the product images of a checkout cart for a kiosk order. initWithCart publishes the cart
 * and passes it to the inherited startUpload. The overrides supply the session, fetch the upload
 * URLs in onUploadStart, and send each product file in uploadProductFile.
 */
package com.dalsadex.service

import android.os.Build
import com.dalsadex.App
import com.dalsadex.data.api.remote.KioskGenerateUrl
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.KioskUploadProduct
import com.dalsadex.data.domain.KioskUploadSession
import com.dalsadex.data.domain.UploadState
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import com.dalsadex.util.ApiHelper
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.UploadHelper
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class KioskUploadService : BaseUploadService<KioskUploadSession, KioskUploadProduct>() {

	val cartLiveData = InstantLiveData<LoaderLiveDataResult<CheckoutCart>>()

	fun initWithCart(cart: CheckoutCart) {
		cartLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = cart))
		startUpload(cart)
	}

	override val currentOrderId: String?
		get() = session?.orderId

	override fun isCompleted(): Boolean {
		return session?.isFinalized == true
	}

	override fun createSession(cart: CheckoutCart): KioskUploadSession {
		return KioskUploadSession(
			cart,
			UploadHelper.createKioskUploadBunches(cart.products),
			File(AppService.getFolder("upload"), cart.orderId)
		)
	}

	override fun isImageFormatSupported(fileType: String): Boolean {
		return fileType == "jpg"
	}

	override suspend fun uploadProductFile(
		session: KioskUploadSession,
		product: KioskUploadProduct,
		file: File
	) {
		// The product's URL is found by path prefix. onUploadStart builds each path as uniqueId
		// plus an extension, so uniqueId "a1" matches "a1.jpg". If no path matches, a
		// FileNotFoundException is thrown.
		val path = product.product.uniqueId
		val urlMapping = session.uploadUrls
			.firstOrNull { it.path.startsWith(path) }
			?: throw FileNotFoundException(App.instance.getString(R.string.webservice_unknown_result))
		val type = ImageUtil.getUploadImageFileMimeType(file)
		val body = file.asRequestBody(type.toMediaType())
		// A WebServiceException gets one retry after the pause. If the retry also fails, the
		// exception propagates and uploadUrl stays unset.
		try {
			uploadAssetToUrl(urlMapping.url, body)
		} catch (e: WebServiceException) {
			// Retry once after a short pause
			delay(1000)
			uploadAssetToUrl(urlMapping.url, body)
		}
		product.uploadUrl = urlMapping
	}

	override fun validateProductUploadedState(upload: KioskUploadProduct): Boolean {
		// The check is false only for a FINISHED product with no recorded uploadUrl. Products in
		// any other state pass.
		return upload.state != UploadState.FINISHED || upload.uploadUrl != null
	}

	override fun closeSession(clearCart: Boolean) {
		super.closeSession(clearCart)
		if (clearCart) {
			cartLiveData.postValue(null)
		}
	}

	override fun onUploadStart(session: KioskUploadSession) {
		super.onUploadStart(session)
		val paths: MutableList<String> = ArrayList()
		// Below Android P, each path keeps the product's own image file type. From P on, every
		// path ends in .jpg, which matches isImageFormatSupported.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			for (bunch in session.bunches) {
				for (product in bunch.uploads) {
					paths.add(product.product.uniqueId + "." + product.imageFileType)
				}
			}
		} else {
			for (bunch in session.bunches) {
				for (product in bunch.uploads) {
					paths.add(product.product.uniqueId + ".jpg")
				}
			}
		}
		try {
			session.uploadUrls = ApiHelper.executeProtectedApiCall(
				if (paths.size == 1) {
					protectedKioskApi.generateUploadUrl(session.orderId, KioskGenerateUrl(paths))
				} else {
					protectedKioskApi.generateUploadUrls(session.orderId, paths)
				}
			)
		} catch (e: WebServiceException) {
			// Other error codes leave the stored order id in place. Every failure is rethrown to
			// the caller.
			if (e.code == 400 || e.code == 422) {
				propertiesService.setKioskOrderId(null)
			}
			throw e
		}
	}

	/**
	 * Both fields must be assigned before onUploadStart runs, because reading an unset lateinit
	 * throws.
	 */
	lateinit var propertiesService: PropertiesService

	lateinit var protectedKioskApi: ProtectedKioskAPIProvider

}
