/*
 * A payment interface named "Giropay", passing true to its base.
 */
package com.dalsadex.data.domain

class GiropayPaymentInterface : ExternalProviderPaymentInterface("Giropay", true)
