// Stand-in for the app's backend: the routes of the app's Retrofit API providers, answered from
// BackendStore in the JSON shape of the com.dalsadex.data.api.local classes (every key sent).
package com.dalsadex.backend

import com.fasterxml.jackson.databind.ObjectMapper

@Suppress("UNCHECKED_CAST")
class BackendRoutes(private val store: BackendStore, private val mapper: ObjectMapper) {

    private fun ok(body: Any?) = BackendResponse(200, body)
    // The app reads the status from the body's "code" (as a 404 of the account check means "no account").
    private fun error(code: Int, message: String, text: String = message) = BackendResponse(code, mapOf("code" to code, "error" to message, "message" to text))
    // The app shows a 401's message as it comes (it looks no key up for it), so that message is the French text.
    private val unauthorized get() = error(401, "unauthorized", "Connectez-vous à votre compte pour continuer.")
    private val notFound get() = error(404, "not found")

    fun answer(request: BackendRequest): BackendResponse {
        val p = request.path
        val route = "${request.method} ${p.joinToString("/")}"
        val asset = p.drop(4).joinToString("/")
        return when {
            request.prefix == "auth" -> auth(request, route)
            // A kiosk upload URL stands for itself too: the file is kept with the kiosk order under its path.
            request.prefix == "kiosk" && route.matches(Regex("PUT v1/orders/[^/]+/files/.+")) -> {
                val files = store.kioskOrders[p[2]]?.second
                val path = p.drop(4).joinToString("/")
                if (files == null || path !in files) notFound else { files[path] = request.bytes; ok(null) }
            }
            request.prefix == "kiosk" -> store.accountFor(request.authorization)?.let { kiosk(request, p) } ?: unauthorized
            p.size >= 2 && p[0] == "v5" && p[1] == "backoffice" -> config(request, p.drop(2).joinToString("/"))
            route.startsWith("GET v4/carriers/") && p.getOrNull(3) == "relay-points" -> ok(near(store.list("relay_points")
                .filter { it["country"] == request.field("country") }, request))
            route.startsWith("GET v3/lalagame/") -> (store.map("game_coupons")[p[2]] as? Map<String, String>)
                ?.let { ok(mapOf("gift_message" to (it[request.field("lang")] ?: it.values.first()))) } ?: error(404, "code_invalid")
            // The web pages of settings.xml (help, terms, privacy, the support bot) are plain pages.
            request.method == "GET" && p.size == 2 && p[0] == "web" -> WEB_PAGES[p[1]]
                ?.let { BackendResponse(200, "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>$it</title></head><body><h1>$it</h1></body></html>", "text/html; charset=utf-8") }
                ?: notFound
            route == "GET v4/shipping-price-infos" -> shippingCosts(request)
            route == "POST v3/support/ticket" -> if (request.authorization.isNullOrBlank()) unauthorized else ok(mapOf("ticket_id" to store.newId()))
            // An upload URL handed out for an order stands for itself: no token is sent with it.
            route.matches(Regex("PUT v4/orders/[^/]+/assets/.+")) -> store.orders[p[2]]
                ?.let { it.uploads[asset] = request.bytes; ok(null) } ?: notFound
            // An uploaded file is served back at that URL, without a token too (the app's image loader sends none).
            route.matches(Regex("GET v4/orders/[^/]+/assets/.+")) && store.orders[p[2]]?.uploads?.containsKey(asset) == true ->
                BackendResponse(200, store.orders.getValue(p[2]).uploads[asset], java.net.URLConnection.guessContentTypeFromName(asset))
            // An unknown email is a 404, which the app reads as "no account yet" (sign-up).
            route.startsWith("GET v1/users/") && p.getOrNull(3) == "exists" ->
                if (store.accounts.containsKey(p[2].lowercase())) ok(mapOf("pwb_account_exist" to true)) else notFound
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
        // The price list as the app's price config reads it: the adjusted price, and the price of an extra page.
        "products/prices" -> ok(store.map("prices").mapValues { (_, price) ->
            (price as Map<String, Any?>).let { mapOf("base_price" to it["adjusted_prices_currency"], "extra_price" to it["extra_page_prices_currency"]) }
        })
        "promotions" -> ok(store.list("promotions"))
        "pattern-colors" -> ok(store.list("pattern_colors"))
        "catalog" -> ok(listOf(mapOf("catalog_contents" to store.list("catalog"))))
        "catalog-content" -> ok(store.list("catalog").filter {
            it["catalog_content_id"] == request.field("catalog_content_id") || it["deeplink"] == request.field("deeplink")
        })
        // A product is found by its own SKU, one of its variants' (as the flyer upload asks) or its deep link;
        // its pricing info is its entry of the price list, else its variants' (a subscription's offers).
        "products" -> ok(store.list("products").filter { product ->
            product["sku"] == request.field("sku") || product["deeplink"] == request.field("deeplink") ||
                (product["variants"] as List<Map<String, Any?>>).any { it["sku"] == request.field("sku") }
        }.map { product ->
            val prices = listOfNotNull(store.map("prices")[product["sku"]])
                .ifEmpty { (product["variants"] as List<Map<String, Any?>>).mapNotNull { store.map("prices")[it["sku"]] } }
            product + ("pricing_info" to prices)
        })
        "warmzones" -> ok(store.list("warm_zones"))
        "assets-calendar" -> store.map("calendar_assets")[request.field("sku")]?.let { ok(it) } ?: notFound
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
            ok("\"OK\"") // a JSON string: the app reads every answer with its JSON converter
        } ?: unauthorized
        else -> notFound
    }
    //endregion

    private fun protected(request: BackendRequest, p: List<String>, account: Account?): BackendResponse {
        val route = "${request.method} ${p.joinToString("/")}"
        val cart = if (p.getOrNull(1) == "carts") p.getOrNull(2)?.toLongOrNull()?.let { store.carts[it] } else null
        if (cart != null && cart.ownerId != null && cart.ownerId != account?.id) return error(403, "forbidden")
        // A guest cart used once signed in (filled before signing in) becomes the account's cart.
        if (cart != null && account != null && cart.ownerId == null) cart.ownerId = account.id
        return when {
            route == "POST v3/carts" || route == "POST v3/carts/guest" ->
                ok(mapOf("cart_id" to store.createCart(request.field("currency") ?: "EUR", account).id))
            route == "GET v3/me/cart" -> account!!.cartId?.let { store.carts[it] }?.let { ok(myCart(it, account)) } ?: notFound
            p.size >= 4 && p[1] == "carts" && cart == null -> notFound
            route.matches(Regex("PUT v3/carts/\\d+/refresh(/guest)?")) -> {
                if (account == null) store.guestCartId = cart!!.id else account.cartId = cart!!.id
                refreshCart(cart, request, account)
            }
            route.matches(Regex("PUT v3/carts/\\d+/coupon")) -> {
                val code = request.field("couponCode")
                if (store.coupon(code) == null) error(400, "coupon_invalid") else { cart!!.couponCode = code; ok(null) }
            }
            route.matches(Regex("DELETE v3/carts/\\d+/coupon")) -> { cart!!.couponCode = null; ok(null) }
            route.matches(Regex("PUT v3/carts/\\d+/shipping")) -> {
                val method = request.field("shippingMethod")?.toIntOrNull()
                if (store.shippingMethods(cart!!.country).none { (it["id"] as Number).toInt() == method }) error(400, "invalid_shipping_method")
                else {
                    cart.shippingMethod = method
                    cart.deliveryPoint = request.field("deliveryPoint")
                    cart.phoneNumber = request.field("phoneNumber")
                    ship(cart)
                    ok(null)
                }
            }
            route.matches(Regex("PUT v3/carts/\\d+/currency")) -> { cart!!.currency = request.field("currency")!!.uppercase(); ok(null) }
            route.matches(Regex("POST v3/carts/\\d+/pot")) -> { cart!!.usePot = true; ok(null) }
            route.matches(Regex("DELETE v3/carts/\\d+/pot")) -> { cart!!.usePot = false; ok(null) }
            route.matches(Regex("PUT v3/carts/\\d+/confirm")) -> {
                val order = store.orders[request.field("orderId")]
                if (order == null || order.accountId != account?.id || order.cartId != cart!!.id) notFound
                else { order.confirmed = true; cart.orderId = order.id; ship(cart); ok(null) }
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
            route == "GET v3/orders" -> ok(placedOrders(account!!, request.field("offset")?.toIntOrNull() ?: 0, request.host))
            route.matches(Regex("PUT v3/orders/[^/]+/address")) -> {
                val order = ownOrder(p[2], account!!)
                val address = request.field("addressId")?.toLongOrNull()?.let { account.addresses[it] }
                if (order == null || address == null) notFound
                else {
                    order.address = address
                    store.carts[order.cartId]?.country = address["country"]?.toString() ?: "FR"
                    ok(null)
                }
            }
            route.matches(Regex("PUT v3/orders/\\d+/shipping/address")) -> {
                val order = store.orders.values.firstOrNull { it.number == p[2].toInt() && it.accountId == account!!.id }
                // A paid order can no longer be changed (its list entry says edit_address false).
                if (order == null) notFound else if (order.paid) ok(false) else {
                    order.address = mapOf("first_name" to request.field("firstName"), "last_name" to request.field("lastName"),
                        "address1" to request.field("street"), "postal_code" to request.field("postalCode"),
                        "city" to request.field("town"), "state" to request.field("state"), "country" to request.field("country"),
                        "phone" to request.field("phone"), "delivery_point" to request.field("deliveryPoint"))
                    ok(true)
                }
            }
            route.matches(Regex("POST v1/orders/[^/]+/message")) -> ownOrder(p[2], account!!)
                ?.let { it.message = request.field("message"); ok(null) } ?: notFound
            route.matches(Regex("GET v4/orders/[^/]+/assets/upload")) -> ownOrder(p[2], account!!)?.let { order ->
                val path = request.field("path") ?: return error(400, "missing_path")
                ok(listOf(mapOf("path" to path, "url" to "http://${request.host}/api/v4/orders/${order.id}/assets/$path")))
            } ?: notFound
            // Verified once every cart line has at least one uploaded file.
            route.matches(Regex("GET v2/orders/[^/]+/verify")) -> ownOrder(p[2], account!!)?.let {
                if (it.uploads.size >= it.lines.size) ok(mapOf("verified" to true)) else error(409, "missing_files")
            } ?: notFound
            route.matches(Regex("POST v3/orders/[^/]+/reorder-v2")) -> ownOrder(p[2], account!!)?.let { order ->
                val wanted = mapper.readTree(request.body)?.get("products")?.associate { it["uuid"].asText() to it["quantity"].asInt() }.orEmpty()
                val cart = store.createCart(order.currency, account)
                val copies = order.lines.filter { it.uuid in wanted }
                    .map { it to it.copy(java.util.UUID.randomUUID().toString(), wanted.getValue(it.uuid)) }
                cart.lines = copies.map { it.second }
                // The reorder is an order of its own on the new cart; its photos are already up.
                val reorder = store.createOrder(account, order.language) ?: return error(400, "empty_cart")
                reorder.uploads += order.uploads
                copies.forEach { (from, to) -> reorder.copied[to.uuid] = order to from.uuid }
                ok(mapOf("cart_id" to cart.id, "order_id" to reorder.id,
                    "products" to copies.map { mapOf("uuid" to it.second.uuid, "original_uuid" to it.first.uuid) }))
            } ?: notFound
            route == "GET v3/user/me/crm" -> ok(loyalty(account!!))
            route == "DELETE v3/user/me" -> {
                val reason = runCatching { mapper.readTree(request.body)["reason_id"].asInt() }.getOrNull()
                if (store.list("deletion_reasons").none { (it["id"] as Number).toInt() == reason }) error(400, "invalid_reason")
                else { store.deleteAccount(account!!); ok(mapOf("deleted" to true)) }
            }
            route == "GET v3/user/deletion-reasons" -> ok(store.list("deletion_reasons"))
            route == "GET v3/user/optins" -> ok(account!!.optins)
            route == "PUT v3/user/optins" -> {
                val sent = mapper.readValue(request.body, Map::class.java) as Map<String, Any?>
                account!!.optins = account.optins.mapValues { (key, old) -> sent[key] ?: old }
                ok(true)
            }
            route == "GET v3/addresses" -> ok(account!!.addresses.values.toList())
            route == "POST v3/addresses" -> {
                val id = store.newId()
                val address = addressFrom(id, request.body)
                account!!.addresses[id] = address
                ok(address)
            }
            route.matches(Regex("PUT v3/addresses/\\d+")) -> {
                val id = p[2].toLong()
                if (account!!.addresses[id] == null) notFound else { account.addresses[id] = addressFrom(id, request.body); ok(null) }
            }
            route.matches(Regex("DELETE v3/addresses/\\d+")) -> account!!.addresses.remove(p[2].toLong())?.let { ok(null) } ?: notFound
            route.matches(Regex("PUT v3/cart/\\d+/products/recipients")) -> store.carts[p[2].toLong()]
                ?.takeIf { it.ownerId == account!!.id }?.let { ok(null) } ?: notFound
            // No card is ever registered: the billing stand-in refuses every registration.
            route == "GET v4/user/bank-cards" -> ok(emptyList<Any>())
            route.matches(Regex("DELETE v4/user/bank-cards/\\d+")) -> notFound
            route == "PUT v3/giftcard" -> {
                val code = request.field("giftcardCode").orEmpty()
                val amount = (store.map("gift_cards")[code] as? Map<String, Number>)?.get("EUR")?.toDouble()
                if (amount == null) error(400, "code_invalid")
                else if (code in account!!.usedGiftCards) error(400, "code_already_used")
                else {
                    // The credit of a gift card is valid for a year from its redemption.
                    account.usedGiftCards[code] = mapOf("type" to "credit_gift_card", "amount" to amount,
                        "expiry_date" to apiDate(java.time.Instant.now().plus(365, java.time.temporal.ChronoUnit.DAYS)))
                    account.credits = round(account.credits + amount)
                    ok(null)
                }
            }
            route == "GET v4/subscription" -> account!!.subscription?.let { ok(it) } ?: notFound
            route == "PUT v4/subscription/activate" -> {
                val code = request.field("activationCode").orEmpty()
                val plan = store.map("subscription_codes")[code] as? Map<String, Any?>
                if (plan == null) error(400, "code_invalid")
                else if (store.accounts.values.any { it.subscription?.get("code") == code }) error(400, "code_already_used")
                else if (account!!.subscription != null) error(400, "subscription_already_active")
                else {
                    account.subscription = mapOf("id" to store.newId(), "label" to plan["sku"], "status" to "active",
                        "expired_at" to plan["expired_at"], "remaining_product" to plan["prints"],
                        "remaining_shipping" to plan["shipments"], "code" to code)
                    ok(null)
                }
            }
            // The account's own subscription is put on (or taken off) one of its carts.
            route.matches(Regex("(POST|DELETE) v4/subscription/\\d+")) -> {
                val target = request.field("cartId")?.toLongOrNull()?.let { store.carts[it] }?.takeIf { it.ownerId == account!!.id }
                if (target == null || (account!!.subscription?.get("id") as? Long) != p[2].toLong()) notFound
                else { target.subscriptionId = if (request.method == "POST") p[2].toLong() else null; ok(null) }
            }
            route.matches(Regex("PUT v3/carts/\\d+/promotion")) -> {
                val code = request.field("promotionCode")
                val known = store.list("promotions").flatMap { it["promotions"] as List<Map<String, Any?>> }.any { it["coupon_code"] == code }
                if (!known) error(400, "coupon_invalid") else { cart!!.couponCode = code; ok(null) }
            }
            route.matches(Regex("POST v2/carts/\\d+/payment")) -> error(410, "gone")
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
        // The cart's newest order is the one its checkout pays: each new checkout of the cart orders anew.
        val order = store.orders.values.lastOrNull { it.cartId == cartId }
        return if (order?.paid == true) ok(if (step == "pay") mapOf("state" to "paid", "forward_url" to null, "error" to null) else null)
        else if (step == "pay") BackendResponse(402, mapOf("state" to "refused", "forward_url" to null, "error" to "payment_refused"))
        else error(402, "payment_refused")
    }

    private fun ownOrder(id: String, account: Account) = store.orders[id]?.takeIf { it.accountId == account.id }

    /** The cart's confirmed order takes its shipping method and, for a relay, the relay point and the phone given with it. */
    private fun ship(cart: Cart) {
        val order = cart.orderId?.let { store.orders[it] } ?: return
        order.shippingMethod = cart.shippingMethod
        order.address = order.address.orEmpty() + ("delivery_point" to cart.deliveryPoint) + listOfNotNull(cart.phoneNumber?.let { "phone" to it })
    }

    /** A line's pictures: the uploaded files that the order's order.json names for the line's uuid, at the URLs that serve them; a reorder's line shows those of the line it copies. */
    private fun thumbs(order: Order, uuid: String, host: String): List<String> {
        order.copied[uuid]?.let { (from, original) -> return thumbs(from, original, host) }
        val manifest = order.uploads["order.json"]?.let { mapper.readTree(it) } ?: return emptyList()
        return manifest["products"].filter { it["uuid"]?.asText() == uuid }.flatMap { it["files"]?.toList().orEmpty() }
            .map { it["uri"].asText().substringAfter("/${order.id}/") }.filter { it in order.uploads }
            .map { "http://$host/api/v4/orders/${order.id}/assets/$it" }
    }

    private fun addressFrom(id: Long, body: String): MutableMap<String, Any?> {
        val sent = mapper.readValue(body, Map::class.java) as Map<String, Any?>
        return linkedMapOf<String, Any?>("id" to id).apply {
            listOf("first_name", "last_name", "address1", "address2", "postal_code", "city", "state", "country", "phone", "email")
                .forEach { put(it, sent[it]) }
        }
    }

    /** Points sorted by distance (metres, as the app reads it) from the request's latitude and longitude. */
    private fun near(points: List<Map<String, Any?>>, request: BackendRequest): List<Map<String, Any?>> {
        val lat = request.field("latitude")?.toDoubleOrNull() ?: return points
        val lon = request.field("longitude")?.toDoubleOrNull() ?: return points
        return points.map { point ->
            val dLat = Math.toRadians((point["latitude"] as Number).toDouble() - lat)
            val dLon = Math.toRadians((point["longitude"] as Number).toDouble() - lon) * Math.cos(Math.toRadians(lat))
            point + ("distance" to round(6_371_000 * Math.sqrt(dLat * dLat + dLon * dLon)))
        }.sortedBy { it["distance"] as Double }
    }

    private fun shippingCosts(request: BackendRequest): BackendResponse {
        if (store.unitPrice(request.field("sku").orEmpty(), "EUR") == null) return notFound
        return ok(store.shippingMethods(request.field("country").orEmpty()).map {
            mapOf("type" to if (it["name"].toString().contains("relais", true)) "relay" else "home",
                "name_i18n" to it["name"], "prices" to it["price"])
        })
    }

    private fun kiosk(request: BackendRequest, p: List<String>): BackendResponse {
        val route = "${request.method} ${p.joinToString("/")}"
        val stores = store.list("stores")
        return when {
            route == "GET v1/stores" -> {
                val offset = request.field("offset")?.toIntOrNull() ?: 0
                val limit = request.field("limit")?.toIntOrNull() ?: 25
                ok(near(stores, request).drop(offset).take(limit))
            }
            route.matches(Regex("GET v1/stores/[^/]+")) -> stores.firstOrNull { it["id"] == p[2] }?.let { ok(it) } ?: notFound
            route == "POST v1/orders" -> {
                val sku = request.field("sku").orEmpty()
                if (store.unitPrice(sku, "EUR") == null) return error(400, "unknown_product")
                val id = "K-" + store.newId()
                store.kioskOrders[id] = sku to mutableMapOf()
                ok(mapOf("order_id" to id))
            }
            route.matches(Regex("POST v1/orders/[^/]+/generate-upload-urls")) -> {
                val order = store.kioskOrders[p[2]] ?: return notFound
                val paths = request.form["paths"] ?: mapper.readTree(request.body)["paths"].map { it.asText() }
                paths.forEach { order.second.putIfAbsent(it, null) }
                ok(paths.map { mapOf("path" to it, "url" to "http://${request.host}/kiosk/v1/orders/${p[2]}/files/$it") })
            }
            route.matches(Regex("POST v1/orders/[^/]+/finalize")) -> {
                val order = store.kioskOrders[p[2]] ?: return notFound
                val body = mapper.readTree(request.body)
                val files = body["files"]?.size() ?: 0
                // A file handed an upload URL that never came leaves the order unfinished.
                if (null in order.second.values) return error(409, "restart_upload_failed")
                // The order stands when the store exists and every file was given an upload URL.
                ok(mapOf("success" to (stores.any { it["id"] == body["store_id"]?.asText() } && files > 0 && files <= order.second.size)))
            }
            else -> notFound
        }
    }

    private fun placedOrders(account: Account, offset: Int, host: String): Map<String, Any?> {
        val orders = store.orders.values.filter { it.accountId == account.id && it.confirmed }.sortedByDescending { it.number }
        return mapOf(
            "items" to orders.drop(offset).take(PAGE_SIZE).map { order ->
                val address = order.address
                // A relay order is delivered at its relay point of the data file.
                val relay = address?.get("delivery_point")?.let { id -> store.list("relay_points").firstOrNull { it["id"] == id } }
                val shippingAddress = relay?.let {
                    mapOf("street" to (listOf(it["name"]) + (it["address_lines"] as List<*>)).joinToString(", "),
                        "postal_code" to it["zip_code"], "town" to it["city"], "state" to null, "country" to it["country"])
                } ?: mapOf("street" to (address?.get("address1") ?: ""), "postal_code" to (address?.get("postal_code") ?: ""),
                    "town" to (address?.get("city") ?: ""), "state" to address?.get("state"), "country" to (address?.get("country") ?: ""))
                mapOf(
                    "order" to mapOf(
                        "order_id" to order.number, "order_temp_id" to order.id,
                        // The recipient is the delivery address's, else the account's.
                        "user_infos" to mapOf("user_first_name" to (address?.get("first_name") ?: account.firstName),
                            "user_last_name" to (address?.get("last_name") ?: account.lastName), "phone" to address?.get("phone")),
                        "shipping_address" to shippingAddress,
                        "relay" to (relay != null), "is_phone_required" to false,
                        "shipping_method_chose" to (order.shippingMethod ?: 0), "datecreation" to order.created,
                        "status" to if (order.paid) "paid" else "pending", "applied_price" to order.total.toString(),
                        "currency" to order.currency, "number_of_shipments" to 0, "tracking" to null
                    ),
                    "products" to order.lines.map { line ->
                        // An upsold line is listed as its target.
                        val shown = line.upsell ?: line
                        val thumbs = thumbs(order, line.uuid, host)
                        mapOf("uuid" to line.uuid, "sku" to shown.sku, "variant_sku" to shown.variantSku,
                            "name" to ((store.map("prices")[shown.sku] as? Map<String, Any?>)?.get("label_i18n") ?: shown.sku),
                            "quantity" to line.quantity, "sub_quantity" to shown.subQuantity, "preview" to thumbs.firstOrNull(),
                            "thumbs" to thumbs, "options" to null, "reorder" to true, "is_subscription" to shown.variantSku.startsWith("subscription"))
                    },
                    "default_thumb" to null, "edit_address" to !order.paid, "reorder" to true,
                    "reorder_limit" to java.time.LocalDate.parse(order.created.take(10)).plusYears(1).toString()
                )
            },
            "metadatas" to mapOf("total_count" to orders.size, "page_size" to PAGE_SIZE)
        )
    }

    private fun loyalty(account: Account): Map<String, Any?> {
        val ordered = store.orders.values.any { it.accountId == account.id && it.paid }
        val status = mapOf("type" to if (ordered) "gold" else "pink",
            "loyalty_steps" to mapOf("steps" to mapOf("create_account" to true, "first_order" to ordered)))
        return mapOf(
            "current_status" to status, "loyalty_status" to listOf(status), "credits" to account.usedGiftCards.values.toList(),
            "credits_value" to account.credits,
            // The friend's discount and the sponsor's credit are the data file's.
            "referral" to store.map("referral") + mapOf("pg_code" to "PG${account.id}",
                "sponsored_max" to account.sponsoredMax, "sponsored_left" to account.sponsoredLeft)
        )
    }

    private fun refreshCart(cart: Cart, request: BackendRequest, account: Account?): BackendResponse {
        val products = mapper.readTree(request.body)["products"]
        cart.lines = products.map {
            val uuid = it["uuid"].asText()
            val quantity = it["quantity"].asInt()
            val subQuantity = it["sub_quantity"]?.asInt() ?: 1
            val upsell = it["upsell"]?.takeIf { u -> !u.isNull }
                ?.let { u -> CartLine(uuid, u["sku"].asText(), u["variant_sku"].asText(), quantity, subQuantity) }
            CartLine(uuid, it["sku"].asText(), it["variant_sku"]?.asText().orEmpty(), quantity,
                subQuantity, it["advantage_product_count"]?.takeIf { c -> !c.isNull }?.asInt(), upsell)
        }
        if (cart.lines.flatMap { listOfNotNull(it, it.upsell) }.any { store.unitPrice(it, cart.currency) == null }) return error(400, "unknown_product")
        val priced = store.price(cart, account)
        // An upsold line answers as its target, with the line as sent in from.
        fun answer(line: PricedLine): Map<String, Any?> = mapOf(
            "uuid" to line.line.uuid, "sku" to line.line.sku, "variant_sku" to line.line.variantSku,
            "quantity" to line.line.quantity, "applied_price" to line.applied, "coupon_price" to line.coupon,
            "from" to line.from?.let(::answer),
            "promo" to line.promo?.let { mapOf("title" to mapOf("fr" to it["coupon_code"]), "eligible_coupons" to emptyList<Any>()) },
            "subscription" to null
        )
        return ok(mapOf(
            "id" to cart.id,
            "currency" to cart.currency,
            "applied_price" to round(priced.applied - priced.couponDiscount),
            "products" to priced.lines.map(::answer),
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
            "supplier" to "", "shipping_cost" to cost, "delivery_date_tag" to method["delivery_date_tag"], "advantages" to emptyList<Any>(),
            "original_processing_cost" to 0.0, "processing_cost" to 0.0, "original_shipping_cost" to cost
        )
    }

    private val PAGE_SIZE = 20

    /** Titles of the plain pages under /web/, by the last segment of their settings.xml address. */
    private val WEB_PAGES = mapOf("faq" to "Aide", "privacy-policy" to "Politique de confidentialité",
        "terms-of-service" to "Conditions générales de vente", "messenger" to "Assistance sur Messenger")

    private fun profile(account: Account) = mapOf(
        "id" to account.id.toString(), "email" to account.email, "first_name" to account.firstName,
        "last_name" to account.lastName, "first_order_date" to null,
        "client_type" to if (store.orders.values.any { it.accountId == account.id && it.paid }) "client" else "prospect",
        "advantages" to emptyList<Any>(),
        // Null for an account that never subscribed.
        "subscription" to account.subscription?.let {
            mapOf("is_subscribed" to true, "has_expired_subscription" to false, "has_used_subscription" to false)
        }
    )
}
