/*
 * Root of the closed set of row kinds the shipping method adapter shows.
 */
package com.dalsadex.adapter

sealed class ShippingMethodItem
