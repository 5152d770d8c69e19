package com.dalsadex.data.config

/**
 * What a deep link opens. UNKNOWN links open nothing.
 */
enum class DeepLinkNavigationType {
    PRODUCT,
    CATALOG,
    AUTHORIZE,
    REFERRALS,
    MY_ORDERS,
    REDEEM_GIFT_CARD,
    ABOUT_US,
    COMMUNICATIONS,
    DELETE_ACCOUNT,
    SETTINGS,
    CART,
    HOME,
    REWARDS,
    PROFILE,
    PROJECTS,
    SUBSCRIPTION,
    NOTIFICATIONS,
    UNKNOWN
}
