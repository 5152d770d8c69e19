/*
 * Glide configuration that routes URL downloads through an OkHttp client with longer timeouts and
 * adds custom loaders for string models.
 */
package com.dalsadex

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.dalsadex.image.DropboxImageLoader
import com.dalsadex.image.FacebookImageLoader
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class ApplicationGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .build()
        // Replacing drops Glide's default GlideUrl loaders, so every GlideUrl fetch uses these 35
        // s connect and 45 s read timeouts.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        // Prepend puts a loader ahead of the existing ones, so the Facebook loader added last is
        // tried first, then Dropbox, then Glide's defaults.
        registry.prepend(String::class.java, InputStream::class.java, DropboxImageLoader.Factory())
        registry.prepend(String::class.java, InputStream::class.java, FacebookImageLoader.Factory())
    }

}
