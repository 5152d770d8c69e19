package com.dalsadex

/*
Dagger injection constant to avoid conflict when providing two types of the same object.
 */
//region API
const val COMPONENT_API_PUBLIC_INTERCEPTOR = "APIPublicInterceptor"
/**
 * Each name must be unique and match exactly between provider and injection site.
 */
const val COMPONENT_API_PUBLIC_LOCALIZED_INTERCEPTOR = "APIPublicLocalizedInterceptor"
const val COMPONENT_API_PROTECTED_INTERCEPTOR = "APIProtectedInterceptor"
const val COMPONENT_API_DEVICE_TOKEN = "APIDeviceToken"
const val COMPONENT_API_OBJECT_MAPPER = "APIObjectMapper"
//endregion

//region Adjust
const val COMPONENT_ADJUST_DEFAULT_TRACKER = "AdjustDefaultTracker"
//endregion

//region App
const val COMPONENT_APP_FLAVOR = "AppFlavor"
const val COMPONENT_APP_MARKET = "AppMarket"
const val COMPONENT_PUSH_NOTIFICATION_ICON = "PushNotificationIcon"
//endregion

//region App Version
const val COMPONENT_APP_VERSION_CODE = "AppVersionCode"
const val COMPONENT_APP_VERSION_NAME = "AppVersionName"
//endregion
