package com.dalsadex.data.domain

/**
 * The scheme of a bank card, as told by its brand name.
 */
enum class CardType {
    VISA, MASTERCARD, AMERICAN_EXPRESS, MAESTRO, DINNERS_CLUB, DISCOVER, JCB, CB, OTHER
}
