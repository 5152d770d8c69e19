/*
 * Builds a short Firebase Dynamic Link for sharing a pg code. The link carries social preview
 * metadata (app name, a description of the amount and an image). The long link is baseUrl with the
 * code as a query parameter, and it also serves as the fallback when the short link comes back
 * null. The result arrives asynchronously through the success or failure callback, not as a return
 * value. The class is open, and its URL and description helpers are protected, so subclasses can
 * build variants.
 */
package com.dalsadex.util

import android.net.Uri
import androidx.core.net.toUri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.dalsadex.App
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R

open class ShareUrlGenerator {
    /**
     * This must be assigned before generateUrl runs, because getDescription reads currencySymbol
     * from it; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var pricesService: PricesService

    /**
     * The value is read from app resources on every access and is not cached.
     */
    protected val baseUrl: String
        get() = App.instance.getString(R.string.dalsadex_url)

    protected val imageUrl: String
        get() = App.instance.getString(R.string.referral_image_url)

    open fun generateUrl(pgCode: String, amount: Double, successCallback: (shareLink: Uri) -> Unit, failureCallback: (exception: Exception) -> Unit) {
        val url = getShareUri(pgCode)
        val imageUri = imageUrl.toUri()
        val description = getDescription(pgCode, amount)
        // The long URL is kept so the success listener can return it when result.shortLink is
        // null.
        val inviteLink = url

        // The builder chain only issues the request; either callback may run later on the task's
        // listener thread.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(url)
                .setDomainUriPrefix("https://ulink.example")
                .setAndroidParameters(
                        DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        DynamicLink.IosParameters.Builder(App.instance.packageName)
                                .setAppStoreId("APP_STORE_ID")
                                .setCustomScheme("exampleapp")
                                .build())
                .setSocialMetaTagParameters(
                        DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(App.instance.getString(R.string.app_name))
                                .setDescription(description)
                                .setImageUrl(imageUri)
                                .build()).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnSuccessListener { result ->
                    successCallback(result.shortLink ?: inviteLink)
                }
                .addOnFailureListener { exception ->
                    failureCallback(exception)
                }
    }


    /**
     * For example, baseUrl "X" and code "AB12" produce "X?pg_code=AB12".
     */
    private fun getShareUri(pgCode: String): Uri {
        return "$baseUrl?pg_code=$pgCode".toUri()
    }

    /**
     * The amount uses Double's toString, so 5.0 with the symbol "€" appears as "5.0 €".
     */
    protected fun getDescription(pgCode: String, amount: Double): String {
        return App.instance.getString(R.string.invite_social_description, "$amount ${pricesService.currencySymbol}", pgCode)
    }
}
