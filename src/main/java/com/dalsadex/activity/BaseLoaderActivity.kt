package com.dalsadex.activity

/**
 * Base of the screens that load their content through loaders (the main navigation screens); the
 * loaders themselves live in the screens' view models.
 */
abstract class BaseLoaderActivity : BaseActivity()
