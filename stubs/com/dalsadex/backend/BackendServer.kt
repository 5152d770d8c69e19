// Stand-in for the app's backend: one HTTP server on the JDK's com.sun.net.httpserver that answers
// the routes of the app's Retrofit API providers under /api/, /auth/ and /kiosk/ (see settings.xml).
package com.dalsadex.backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The backend stand-in. Catalogue, prices, promotions, coupons, countries, pattern colours and
 * update config come from [catalogFile]; accounts, tokens, carts and orders live in [store].
 * Port 0 binds a free port; [start] returns the bound one.
 */
class BackendServer(private val port: Int = DEFAULT_PORT, catalogFile: File = findCatalogFile()) {

    private val mapper = ObjectMapper()
    val catalog: Map<String, Any?> = @Suppress("UNCHECKED_CAST") (mapper.readValue(catalogFile, Map::class.java) as Map<String, Any?>)
    val store = BackendStore(catalog)
    private val routes = BackendRoutes(store, mapper)
    private val outside = OutsideHosts(store, mapper)
    private var server: HttpServer? = null
    private var tlsServer: HttpServer? = null
    private var tunnel: java.net.ServerSocket? = null

    /** The port of the HTTP proxy that tunnels HERE's https calls to the stand-in (set by [start]). */
    val tunnelPort get() = tunnel!!.localPort

    fun start(): Int {
        val httpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
        val tls = OutsideHosts.httpsServer(0)
        listOf(httpServer, tls).forEach { it.createContext("/") { exchange -> if (!outside.answer(exchange)) handle(exchange) }; it.start() }
        server = httpServer
        tlsServer = tls
        // A fixed port (a run's) takes the next one for the tunnel; tests take free ones.
        tunnel = OutsideHosts.tunnel(if (port == 0) 0 else port + 1, tls.address.port)
        return httpServer.address.port
    }

    fun stop() {
        server?.stop(0)
        tlsServer?.stop(0)
        tunnel?.close()
        server = null
    }

    /** Base URL of one of the three prefixes ("api", "auth", "kiosk"), as webservice_*_url give it. */
    fun url(prefix: String) = "http://localhost:${server!!.address.port}/$prefix/"

    private fun handle(exchange: HttpExchange) {
        try {
            val rawPath = exchange.requestURI.rawPath
            val segments = rawPath.split("/").filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it, "UTF-8").trim() }.filter { it.isNotEmpty() }
            // Routes written with a leading "/" in the providers drop the prefix, so it is optional.
            val prefix = segments.firstOrNull()?.takeIf { it == "api" || it == "auth" || it == "kiosk" } ?: "api"
            val path = if (segments.firstOrNull() == prefix) segments.drop(1) else segments
            val body = exchange.requestBody.readBytes()
            val request = BackendRequest(
                exchange.requestMethod, prefix, path, parseForm(exchange.requestURI.rawQuery),
                exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body,
                exchange.requestHeaders.getFirst("Authorization"),
                exchange.requestHeaders.getFirst("Host") ?: "localhost:$port"
            )
            val response = routes.answer(request)
            val bytes = when (val payload = response.body) {
                null -> ByteArray(0)
                is String -> payload.toByteArray()
                is ByteArray -> payload
                else -> mapper.writeValueAsBytes(payload)
            }
            exchange.responseHeaders.add("Content-Type", response.contentType ?: if (response.body is String) "text/plain" else "application/json")
            exchange.sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            val bytes = mapper.writeValueAsBytes(mapOf("error" to e.toString()))
            exchange.sendResponseHeaders(500, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } finally {
            exchange.close()
        }
    }

    companion object {
        const val DEFAULT_PORT = 8089

        /** The data file, looked up from the repository root or a module directory below it. */
        fun findCatalogFile(): File {
            System.getProperty("backend.catalog")?.let { return File(it) }
            val relative = "stubs/com/dalsadex/backend/catalog.json"
            return listOf(File(relative), File("../$relative")).firstOrNull { it.isFile }
                ?: throw IllegalStateException("$relative not found from ${File(".").absolutePath}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            val port = server.start()
            println("Backend stand-in on http://localhost:$port/ (api/, auth/, kiosk/), HERE through the proxy localhost:${server.tunnelPort}")
        }
    }
}

/** One request as the routes read it: path segments after the prefix, query and form fields. */
class BackendRequest(
    val method: String,
    val prefix: String,
    val path: List<String>,
    val query: Map<String, List<String>>,
    val contentType: String,
    val bytes: ByteArray,
    val authorization: String?,
    val host: String
) {
    val body = bytes.toString(Charsets.UTF_8)

    val form: Map<String, List<String>> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(body) else emptyMap()
    }

    fun field(name: String): String? = form[name]?.firstOrNull() ?: query[name]?.firstOrNull()
}

class BackendResponse(val code: Int, val body: Any?, val contentType: String? = null)

fun parseForm(encoded: String?): Map<String, List<String>> {
    if (encoded.isNullOrEmpty()) return emptyMap()
    return encoded.split("&").filter { it.isNotEmpty() }.map {
        val parts = it.split("=", limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }.groupBy({ it.first }, { it.second })
}
