/*
 * Turns a placed order's data into display values for the orders screen: maps the order sku to a
 * variant sku, builds a product description, joins option titles, and matches the order's shipping
 * address against the user's saved addresses.
 */
package com.dalsadex.util

import com.dalsadex.data.api.local.PlacedOrderInformation
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString

/**
 * greeting_cards maps to one fixed variant; any other sku passes through unchanged.
 */
fun getMyOrdersVariantSku(sku: String) =
    when (sku) {
        "greeting_cards" -> "greeting_card_10x15"
        else -> sku
    }

/**
 * After the sku is mapped, print products are described by quantity and all others by subQuantity.
 */
fun getMyOrdersProductDescription(item: PlacedOrderProductItem) =
    getMyOrdersVariantSku(item.apiSku).let { variantSku ->
        ProductViewHelper.getDisplayStyleInfo(
            variantSku,
            if (ProductHelper.isPrintProduct(variantSku)) item.quantity else item.subQuantity
        )
    }

/**
 * Null when options are null or empty; otherwise the choice titles are joined with the default ",
 * " separator, e.g. Matte, Large.
 */
fun getMyOrdersProductOptions(item: PlacedOrderProductItem) = item.options?.let {
    if (it.isEmpty()) null else it.joinToString { option -> option.choiceTitle }
}

fun getMyOrderShippingAddress(
    availableAddresses: List<ShippingAddress>,
    order: PlacedOrderInformation
): ShippingAddress? {
    val orderAddress = order.shippingAddress
    // Country, postal code, state (null taken as empty), town against city, and street against
    // address1 and address2 joined with a space by joinNotEmptyToString all compare
    // case-insensitively.
    val sameAddressFound = availableAddresses.filter { availableAddress ->
        orderAddress.country.equals(availableAddress.country, true) &&
                orderAddress.postalCode.equals(availableAddress.postalCode, true) &&
                orderAddress.state.orEmpty().equals(availableAddress.state.orEmpty(), true) &&
                orderAddress.town.equals(availableAddress.city, true) &&
                orderAddress.street.equals(
                    arrayOf(availableAddress.address1, availableAddress.address2).joinNotEmptyToString(
                        separator = " "
                    ),
                    true
                )
    }
    // Several matches are narrowed by first name; if none matches that name, null is returned
    // rather than the first address.
    return if (sameAddressFound.size > 1) {
        sameAddressFound.firstOrNull { address ->
            address.firstName.equals(order.userInfo.userFirstName, true)
        }
    } else {
        sameAddressFound.firstOrNull()
    }
}
