// Stand-in for the app's backend: the routes of the app's Retrofit API providers, answered from
// BackendStore in the JSON shape of the com.dalsadex.data.api.local classes (every key sent).
package com.dalsadex.backend

import com.fasterxml.jackson.databind.ObjectMapper

@Suppress("UNCHECKED_CAST")
class BackendRoutes(private val store: BackendStore, private val mapper: ObjectMapper) {

    private fun ok(body: Any?) = BackendResponse(200, body)
    private fun error(code: Int, message: String) = BackendResponse(code, mapOf("error" to message, "message" to message))
    private val unauthorized get() = error(401, "unauthorized")
    private val notFound get() = error(404, "not found")

    fun answer(request: BackendRequest): BackendResponse {
        val p = request.path
        val route = "${request.method} ${p.joinToString("/")}"
        return when {
            request.prefix == "auth" -> auth(request, route)
            request.prefix == "kiosk" -> notFound
            p.size >= 2 && p[0] == "v5" && p[1] == "backoffice" -> config(request, p.drop(2).joinToString("/"))
            route.startsWith("GET v1/users/") && p.getOrNull(3) == "exists" ->
                ok(mapOf("pwb_account_exist" to store.accounts.containsKey(p[2].lowercase())))
            else -> {
                val account = store.accountFor(request.authorization)
                // Guest cart routes work without a token; every other one needs it.
                if (account == null && !route.startsWith("POST v3/carts/guest") && !route.endsWith("/refresh/guest")) unauthorized
                else protected(request, p, account)
            }
        }
    }

    //region CONFIG
    private fun config(request: BackendRequest, route: String): BackendResponse = when (route) {
        "client-update" -> ok(store.map("update"))
        "countries" -> ok(store.list("countries"))
        "products/prices" -> ok(store.map("prices"))
        "promotions" -> ok(store.list("promotions"))
        "pattern-colors" -> ok(store.list("pattern_colors"))
        "catalog" -> ok(listOf(mapOf("catalog_contents" to store.list("catalog"))))
        "catalog-content" -> {
            val id = request.field("catalog_content_id") ?: request.field("deeplink")
            ok(store.list("catalog").filter { it["catalog_content_id"] == id })
        }
        else -> notFound
    }
    //endregion

    //region AUTH
    private fun auth(request: BackendRequest, route: String): BackendResponse = when (route) {
        // The sign-in code names the account (sign-in stand-in, no mail is sent).
        "POST v1/auth/authorize" -> request.field("code")?.takeIf { it.contains("@") }
            ?.let { ok(store.issueToken(store.account(it))) } ?: error(400, "invalid_code")
        "POST v1/auth/token" -> {
            val refresh = request.field("refresh_token")
            if (request.field("grant_type") != "refresh_token" || refresh == null) error(400, "unsupported_grant_type")
            else store.refresh(refresh)?.let { ok(it) } ?: error(401, "invalid_grant")
        }
        "POST v2/auth/token" -> {
            val email = mapper.readTree(request.body)?.get("email")?.takeIf { !it.isNull }?.asText()
            email?.let { ok(store.issueToken(store.account(it))) } ?: error(400, "missing_email")
        }
        "GET v1/auth/me" -> store.accountFor(request.authorization)?.let {
            ok(mapOf("user" to mapOf("user_id" to it.id, "email" to it.email, "user_first_name" to it.firstName,
                "user_last_name" to it.lastName, "created_at" to null)))
        } ?: unauthorized
        "DELETE v1/auth/token" -> store.accountFor(request.authorization)?.let {
            store.revoke(request.authorization)
            ok("OK")
        } ?: unauthorized
        else -> notFound
    }
    //endregion

    private fun protected(request: BackendRequest, p: List<String>, account: Account?): BackendResponse {
        val route = "${request.method} ${p.joinToString("/")}"
        val cart = if (p.getOrNull(1) == "carts") p.getOrNull(2)?.toLongOrNull()?.let { store.carts[it] } else null
        if (cart != null && cart.ownerId != null && cart.ownerId != account?.id) return error(403, "forbidden")
        return when {
            route == "POST v3/carts" || route == "POST v3/carts/guest" ->
                ok(mapOf("cart_id" to store.createCart(request.field("currency") ?: "EUR", account).id))
            route == "GET v3/me/cart" -> account!!.cartId?.let { store.carts[it] }?.let { ok(myCart(it, account)) } ?: notFound
            p.size >= 4 && p[1] == "carts" && cart == null -> notFound
            route.matches(Regex("PUT v3/carts/\\d+/refresh(/guest)?")) -> refreshCart(cart!!, request, account)
            route.matches(Regex("PUT v3/carts/\\d+/coupon")) -> {
                val code = request.field("couponCode")
                if (store.coupon(code) == null) error(400, "invalid_coupon") else { cart!!.couponCode = code; ok(null) }
            }
            route.matches(Regex("DELETE v3/carts/\\d+/coupon")) -> { cart!!.couponCode = null; ok(null) }
            route.matches(Regex("PUT v3/carts/\\d+/shipping")) -> {
                val method = request.field("shippingMethod")?.toIntOrNull()
                if (store.shippingMethods(cart!!.country).none { (it["id"] as Number).toInt() == method }) error(400, "invalid_shipping_method")
                else { cart.shippingMethod = method; cart.deliveryPoint = request.field("deliveryPoint"); ok(null) }
            }
            route.matches(Regex("PUT v3/carts/\\d+/currency")) -> { cart!!.currency = request.field("currency")!!.uppercase(); ok(null) }
            route.matches(Regex("POST v3/carts/\\d+/pot")) -> { cart!!.usePot = true; ok(null) }
            route.matches(Regex("DELETE v3/carts/\\d+/pot")) -> { cart!!.usePot = false; ok(null) }
            route.matches(Regex("PUT v3/carts/\\d+/confirm")) -> {
                val order = store.orders[request.field("orderId")]
                if (order == null || order.accountId != account?.id || order.cartId != cart!!.id) notFound
                else { order.confirmed = true; cart.orderId = order.id; ok(null) }
            }
            route == "POST v3/orders" -> store.createOrder(account!!, request.field("language") ?: "fr")
                ?.let { ok(mapOf("order_id" to it.id)) } ?: error(400, "empty_cart")
            route == "GET v3/user/profile" -> ok(profile(account!!))
            route == "PUT v3/user/profile" -> {
                request.field("firstName")?.let { account!!.firstName = it }
                request.field("lastName")?.let { account!!.lastName = it }
                request.field("birthday")?.let { account!!.birthday = it }
                request.field("gender")?.let { account!!.gender = it }
                ok(profile(account!!))
            }
            // Billing stand-in: nothing is paid unless a test marked the order paid (BackendStore.orders).
            p.size == 4 && p[0] == "v4" && p[1] == "payments" && (p[3] == "pay" || p[3] == "validate") -> payment(request, p[3])
            route == "POST v4/payments/bank-card/register" || route == "POST v4/payments/bank-card/confirm" ->
                error(402, "payment_refused")
            else -> notFound
        }
    }

    private fun payment(request: BackendRequest, step: String): BackendResponse {
        val cartId = request.field("cartId")?.toLongOrNull()
            ?: runCatching { mapper.readTree(request.body)?.get("cart_id")?.asLong() }.getOrNull()
        val order = store.orders.values.firstOrNull { it.cartId == cartId }
        return if (order?.paid == true) ok(if (step == "pay") mapOf("status" to "paid", "order_id" to order.id) else null)
        else error(402, "payment_refused")
    }

    private fun refreshCart(cart: Cart, request: BackendRequest, account: Account?): BackendResponse {
        val products = mapper.readTree(request.body)["products"]
        cart.lines = products.map {
            CartLine(it["uuid"].asText(), it["sku"].asText(), it["variant_sku"]?.asText().orEmpty(), it["quantity"].asInt())
        }
        if (cart.lines.any { store.unitPrice(it.sku, cart.currency) == null }) return error(400, "unknown_product")
        val priced = store.price(cart, account)
        return ok(mapOf(
            "id" to cart.id,
            "currency" to cart.currency,
            "applied_price" to round(priced.applied - priced.couponDiscount),
            "products" to priced.lines.map { line ->
                mapOf(
                    "uuid" to line.line.uuid, "sku" to line.line.sku, "variant_sku" to line.line.variantSku,
                    "quantity" to line.line.quantity, "applied_price" to line.applied, "coupon_price" to line.coupon,
                    "from" to null,
                    "promo" to line.promo?.let { mapOf("title" to mapOf("fr" to it["coupon_code"]), "eligible_coupons" to emptyList<Any>()) },
                    "subscription" to null
                )
            },
            "coupons" to (cart.couponCode?.let { listOf(mapOf("coupon_code" to it, "discount" to priced.couponDiscount)) } ?: emptyList())
        ))
    }

    private fun myCart(cart: Cart, account: Account): Map<String, Any?> {
        val priced = store.price(cart, account)
        return mapOf(
            "order_ok" to cart.lines.isNotEmpty(),
            "products" to priced.lines.map {
                mapOf("uuid" to it.line.uuid, "sku" to it.line.sku, "quantity" to it.line.quantity,
                    "applied_price" to it.applied, "recipient" to null, "email" to null)
            },
            "shipping_methods" to store.shippingMethods(cart.country).map { shippingMethod(it, cart.currency) },
            "shipping_method_chosen" to cart.shippingMethod,
            "delivery_point" to cart.deliveryPoint,
            "coupon_code" to cart.couponCode,
            "total_credits" to account.credits,
            "advantages" to emptyList<Any>(),
            "prices" to mapOf(
                "original_price" to round(priced.original), "applied_price" to priced.total,
                "shipping_price" to priced.shipping, "original_shipping_price" to priced.shipping,
                "discounted_shipping_price" to null, "coupons_price" to priced.couponDiscount,
                "pot_price" to priced.pot, "processing_price" to 0.0
            )
        )
    }

    private fun shippingMethod(method: Map<String, Any?>, currency: String): Map<String, Any?> {
        val cost = ((method["price"] as Map<String, Number>)[currency] ?: 0).toDouble()
        val relay = method["name"].toString().contains("relais", true)
        return mapOf(
            "id" to method["id"], "name" to method["name"], "code" to "SM${method["id"]}", "logo" to "", "label" to method["name"],
            "carrier" to method["name"], "tracking" to true, "phone_required" to relay, "express" to false, "relay" to relay,
            "supplier" to "", "shipping_cost" to cost, "delivery_date_tag" to "", "advantages" to emptyList<Any>(),
            "original_processing_cost" to 0.0, "processing_cost" to 0.0, "original_shipping_cost" to cost
        )
    }

    private fun profile(account: Account) = mapOf(
        "id" to account.id.toString(), "email" to account.email, "first_name" to account.firstName,
        "last_name" to account.lastName, "first_order_date" to null,
        "client_type" to if (store.orders.values.any { it.accountId == account.id && it.paid }) "client" else "prospect",
        "advantages" to emptyList<Any>(),
        "subscription" to mapOf("is_subscribed" to false, "has_expired_subscription" to false, "has_used_subscription" to false)
    )
}
