package com.dalsadex.fragment

import com.dalsadex.service.PatternColorConfigService

/**
 * Base of the upload steps of the checkouts (regular and kiosk); injected through dagger-android.
 */
abstract class BaseCheckoutUploadFragment : BaseFragment(true) {

    lateinit var patternColorConfigService: PatternColorConfigService

}
