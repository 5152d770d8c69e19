// Stand-in for the app's backend: the in-memory state (accounts, tokens, carts, orders) of
// BackendServer, with prices, promotions and coupons read from its data file.
package com.dalsadex.backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class Account(val id: Int, val email: String) {
    var firstName: String? = null
    var lastName: String? = null
    var birthday: String? = null
    var gender: String? = null
    var cartId: Long? = null
    var credits = 0.0
    val addresses = linkedMapOf<Long, MutableMap<String, Any?>>()
    var optins: Map<String, Any?> = mapOf("accept_app_terms" to false, "accept_analytics" to false,
        "receive_newsletters" to false, "receive_newsletters_opt_in" to 0, "notifications_enabled" to false)
    /** The gift cards redeemed, by code: each one's credit, in the shape of the loyalty answer's credits. */
    val usedGiftCards = linkedMapOf<String, Map<String, Any?>>()
    /** Friends the account may sponsor with its code, and those it still may. */
    val sponsoredMax = 5
    var sponsoredLeft = sponsoredMax

    /** The subscription activated with a code of the data file, in the shape the app reads. */
    var subscription: Map<String, Any?>? = null
}

/** A cart line as the app sends it: copies ([quantity]) of [subQuantity] pages or photos each; an upsold line names its [upsell] target. */
class CartLine(val uuid: String, val sku: String, val variantSku: String, val quantity: Int, val subQuantity: Int = 1,
               val advantageCount: Int? = null, val upsell: CartLine? = null) {
    /** The line again under another uuid and quantity, with its upsell (a reorder's copy). */
    fun copy(uuid: String, quantity: Int): CartLine = CartLine(uuid, sku, variantSku, quantity, subQuantity, advantageCount, upsell?.copy(uuid, quantity))
}

class Cart(val id: Long, var currency: String, var ownerId: Int?) {
    var lines = listOf<CartLine>()
    var couponCode: String? = null
    var shippingMethod: Int? = null
    var deliveryPoint: String? = null
    var phoneNumber: String? = null
    var country = "FR"
    var usePot = false
    var orderId: String? = null
    var subscriptionId: Long? = null
}

class Order(val id: String, val number: Int, val accountId: Int, val cartId: Long, val language: String,
            val lines: List<CartLine>, val total: Double, val currency: String, var shippingMethod: Int?) {
    val created: String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(java.time.LocalDateTime.now())
    var confirmed = false
    var address: Map<String, Any?>? = null
    var paid = false
    var addressId: Long? = null
    var message: String? = null
    /** The uploaded files by name ("order.json", "raws/<order id>-<n>.jpg"). */
    val uploads = mutableMapOf<String, ByteArray>()
    /** A reorder's lines by uuid: the order and line uuid each copies (whose pictures it shows). */
    val copied = mutableMapOf<String, Pair<Order, String>>()
}

/** A cart priced line by line: unit prices from the data file, promotions by quantity, the coupon. */
class PricedCart(val lines: List<PricedLine>, val couponDiscount: Double, val shipping: Double, val pot: Double) {
    val original get() = lines.sumOf { it.original }
    val applied get() = lines.sumOf { it.applied }
    val total get() = round(applied - couponDiscount + shipping - pot)
}

/** An upsold line is priced as its target, with [from] the line as sent, priced as its own product. */
class PricedLine(val line: CartLine, val original: Double, val applied: Double, var coupon: Double, val promo: Map<String, Any?>?,
                 val from: PricedLine? = null)

fun round(value: Double) = Math.round(value * 100) / 100.0

/** A date in the form the app parses (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
fun apiDate(instant: java.time.Instant): String = java.time.format.DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(instant)

@Suppress("UNCHECKED_CAST")
class BackendStore(private val catalog: Map<String, Any?>) {

    private val ids = AtomicLong(1000)
    val accounts = mutableMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()
    val carts = mutableMapOf<Long, Cart>()
    val orders = mutableMapOf<String, Order>()
    /** The guest cart last priced signed out: the stand-in serves one device, whose account takes it over. */
    var guestCartId: Long? = null
    /** Kiosk orders by id: the product sku and the paths handed upload URLs, each with its file once put. */
    val kioskOrders = mutableMapOf<String, Pair<String, MutableMap<String, ByteArray?>>>()

    fun list(key: String) = catalog[key] as? List<Map<String, Any?>> ?: emptyList()
    fun map(key: String) = catalog[key] as? Map<String, Any?> ?: emptyMap()

    @Synchronized
    fun account(email: String) = accounts.getOrPut(email.lowercase()) { Account(ids.incrementAndGet().toInt(), email.lowercase()) }

    /** Issues a fresh access and refresh token pair for the account. */
    @Synchronized
    fun issueToken(account: Account): Map<String, Any?> {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to 3600L, "refresh_expires_in" to 30L * 24 * 3600)
    }

    /** A refresh token is used once: it gives a new pair and is dropped. Unknown ones give null. */
    @Synchronized
    fun refresh(refreshToken: String): Map<String, Any?>? = refreshTokens.remove(refreshToken)?.let { issueToken(it) }

    @Synchronized
    fun accountFor(authorization: String?): Account? = authorization?.removePrefix("Bearer ")?.trim()?.let { accessTokens[it] }

    @Synchronized
    fun revoke(authorization: String?) {
        authorization?.removePrefix("Bearer ")?.trim()?.let { accessTokens.remove(it) }
    }

    @Synchronized
    fun createCart(currency: String, owner: Account?): Cart {
        val cart = Cart(ids.incrementAndGet(), currency.uppercase(), owner?.id)
        carts[cart.id] = cart
        owner?.cartId = cart.id
        return cart
    }

    fun unitPrice(sku: String, currency: String): Pair<Double, Double>? {
        val price = map("prices")[sku] as? Map<String, Any?> ?: return null
        val original = (price["original_prices_currency"] as Map<String, Number>)[currency]?.toDouble() ?: return null
        val adjusted = (price["adjusted_prices_currency"] as Map<String, Number>)[currency]?.toDouble() ?: return null
        return original to adjusted
    }

    /** A line's unit prices: its product's, else its variant's (the app prices a subscription by its offer). */
    fun unitPrice(line: CartLine, currency: String) = unitPrice(line.sku, currency) ?: unitPrice(line.variantSku, currency)

    /** The promotion of the line's variant whose quantity range holds the line's quantity. */
    private fun promotion(line: CartLine): Map<String, Any?>? = list("promotions")
        .filter { it["sku"] == line.variantSku }
        .flatMap { it["promotions"] as List<Map<String, Any?>> }
        .firstOrNull { line.quantity >= (it["min_quantity"] as Number).toInt() && line.quantity <= (it["max_quantity"] as Number).toInt() }

    /** Price per page beyond the variant's least page count (books), 0 for other products. */
    private fun extraPages(line: CartLine, currency: String): Double {
        val extra = (map("prices")[line.sku] as? Map<String, Any?>)?.get("extra_page_prices_currency") as? Map<String, Number> ?: return 0.0
        val least = list("products").flatMap { it["variants"] as List<Map<String, Any?>> }.firstOrNull { it["sku"] == line.variantSku }
            ?.let { ((it["image_selection_definition"] as Map<String, Any?>)["range_min"] as Number).toInt() } ?: return 0.0
        return (extra[currency]?.toDouble() ?: 0.0) * maxOf(0, line.subQuantity - least)
    }

    fun coupon(code: String?): Map<String, Any?>? = code?.let { c -> list("coupons").firstOrNull { (it["code"] as String).equals(c, true) } }

    fun shippingMethods(country: String) = map("shipping_methods")[country] as? List<Map<String, Any?>> ?: emptyList()

    private fun priceLine(line: CartLine, currency: String, from: PricedLine? = null): PricedLine {
        val (original, adjusted) = unitPrice(line, currency)
            ?: throw NoSuchElementException("No price for ${line.sku} in $currency")
        val promo = promotion(line)
        val unit = ((promo?.get("prices") as? Map<String, Number>)?.get(currency)?.toDouble() ?: adjusted) + extraPages(line, currency)
        // A gift card line is one card whose value is its advantage count (one unit each).
        val count = line.quantity * (line.advantageCount ?: 1)
        return PricedLine(line, round((original + extraPages(line, currency)) * count), round(unit * count), 0.0, promo, from)
    }

    fun price(cart: Cart, owner: Account?): PricedCart {
        val lines = cart.lines.map { line -> priceLine(line.upsell ?: line, cart.currency, line.upsell?.let { priceLine(line, cart.currency) }) }
        val coupon = coupon(cart.couponCode)
        val subtotal = lines.sumOf { it.applied }
        val discount = when {
            coupon == null -> 0.0
            coupon["percentage_discount"] != null -> (coupon["percentage_discount"] as Number).toDouble() / 100 * subtotal
            else -> minOf(((coupon["amount"] as Map<String, Number>)[cart.currency] ?: 0).toDouble(), subtotal)
        }
        // The discount is spread over the lines by their share of the subtotal.
        if (subtotal > 0) lines.forEach { it.coupon = round(discount * it.applied / subtotal) }
        val shipping = shippingMethods(cart.country).firstOrNull { (it["id"] as Number).toInt() == cart.shippingMethod }
            ?.let { ((it["price"] as Map<String, Number>)[cart.currency] ?: 0).toDouble() } ?: 0.0
        val beforePot = subtotal - discount + shipping
        val pot = if (cart.usePot && owner != null) minOf(owner.credits, beforePot) else 0.0
        return PricedCart(lines, round(discount), shipping, round(pot))
    }

    @Synchronized
    fun createOrder(owner: Account, language: String): Order? {
        // An account without a cart orders the cart it filled as a guest, before signing in.
        if (owner.cartId == null) guestCartId?.let { carts[it] }?.takeIf { it.ownerId == null }
            ?.let { it.ownerId = owner.id; owner.cartId = it.id }
        val cart = owner.cartId?.let { carts[it] } ?: return null
        if (cart.lines.isEmpty()) return null
        val number = ids.incrementAndGet().toInt()
        val order = Order("ORD-$number", number, owner.id, cart.id, language, cart.lines,
            price(cart, owner).total, cart.currency, cart.shippingMethod)
        orders[order.id] = order
        return order
    }

    fun newId() = ids.incrementAndGet()

    @Synchronized
    fun deleteAccount(account: Account) {
        accounts.remove(account.email)
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
    }
}
