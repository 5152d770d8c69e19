package com.dalsadex.activity

import com.dalsadex.service.ProductPreviewService
import com.dalsadex.service.ProductService
import com.dalsadex.tracking.ErrorTracker

/**
 * Base of the cart screens (regular and kiosk), shown with the main navigation bar.
 */
abstract class BaseCartEditActivity : MainNavigationActivity() {

    lateinit var productService: ProductService

    lateinit var productPreviewService: ProductPreviewService

    lateinit var errorTracker: ErrorTracker

}
