package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.event.InstagramStateEvent
import com.dalsadex.service.PropertiesService
import javax.inject.Inject

/**
 * The Instagram authorization of the gallery: the access token kept in the properties, null while
 * logged out. A login result replaces it; a refused token is dropped.
 */
class GalleryInstagramViewModel : ViewModel() {

    @Inject
    lateinit var propertiesService: PropertiesService

    val accessTokenLiveData = MutableLiveData<String?>()

    /**
     * The error of the last login, null after a success.
     */
    val loginErrorLiveData = MutableLiveData<Exception?>()

    init {
        App.inject(this)
        accessTokenLiveData.value = propertiesService.getInstagramToken()
    }

    fun onLoginResult(event: InstagramStateEvent) {
        val token = event.data
        if (token != null) {
            propertiesService.setInstagramToken(token.accessToken)
            loginErrorLiveData.value = null
            accessTokenLiveData.value = token.accessToken
        } else {
            loginErrorLiveData.value = event.error
        }
    }

    /**
     * Instagram no longer accepts the token: it is forgotten, so the next load asks for a login.
     */
    fun onAuthorizationLost() {
        propertiesService.setInstagramToken(null)
        accessTokenLiveData.value = null
    }
}
