package com.dalsadex.activity

import com.dalsadex.service.PropertiesService

/**
 * Base of the checkout screens (regular and kiosk); they are injected through dagger-android.
 */
abstract class BaseCheckoutActivity : BaseActivity(true) {

    lateinit var propertiesService: PropertiesService

}
