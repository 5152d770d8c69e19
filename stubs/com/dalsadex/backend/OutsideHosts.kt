// Stand-in for the outside hosts the app calls by their own names: HERE's geocoding, reverse
// geocoding and autocomplete (v1, over TLS with the certificate of standin.p12) answered from the
// data file's "here_places", HERE's map image (a plain placeholder), and the S3 upload bucket
// (<bucket>.localhost) keeping an order's files.
package com.dalsadex.backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.text.Normalizer
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

/**
 * Answers the requests whose Host is HERE's or the upload bucket's; [answer] says false for any
 * other, which the backend routes take.
 */
@Suppress("UNCHECKED_CAST")
class OutsideHosts(private val store: BackendStore, private val mapper: ObjectMapper) {

    private val places get() = store.list("here_places")

    fun answer(exchange: HttpExchange): Boolean {
        val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(":")
        val query = parseForm(exchange.requestURI.rawQuery).mapValues { it.value.first() }
        val path = exchange.requestURI.path.trim('/')
        when {
            host == "image.maps.ls.hereapi.com" && path == "mia/1.6/mapview" -> reply(exchange, 200, MAP_IMAGE, "image/png")
            host.endsWith(".hereapi.com") -> {
                val items = if (query["apikey"].isNullOrEmpty()) null else here(host.substringBefore("."), path, query)
                reply(exchange, if (items == null) 401 else 200, mapper.writeValueAsBytes(items?.let { mapOf("items" to it) }
                    ?: mapOf("error" to "Unauthorized")))
            }
            host.endsWith(".localhost") -> bucket(exchange, path)
            else -> return false
        }
        return true
    }

    /** The places of the data file for one HERE service, or null for an unknown route. */
    private fun here(service: String, path: String, query: Map<String, String>): List<Map<String, Any?>>? {
        val limit = query["limit"]?.toIntOrNull() ?: 20
        return when ("$service $path") {
            "autocomplete v1/autocomplete" -> matching(query["q"]).take(limit).map { it - "position" }
            "geocode v1/geocode" -> matching(query["q"])
            "revgeocode v1/revgeocode" -> {
                val (lat, lng) = query["at"].orEmpty().split(",").map { it.toDouble() }
                places.sortedBy {
                    val position = it["position"] as Map<String, Number>
                    val dLng = (position["lng"]!!.toDouble() - lng) * Math.cos(Math.toRadians(lat))
                    Math.hypot(position["lat"]!!.toDouble() - lat, dLng)
                }.take(limit)
            }
            else -> null
        }
    }

    /** Places whose label, state and country have a word starting with each word of [q]; closest label first. */
    private fun matching(q: String?): List<Map<String, Any?>> {
        val wanted = words(q.orEmpty())
        return places.filter { place ->
            val address = place["address"] as Map<String, Any?>
            val known = words(listOf(address["label"], address["state"], address["countryName"]).joinToString(" "))
            wanted.isNotEmpty() && wanted.all { word -> known.any { it.startsWith(word) } }
        }.sortedBy { (it["title"] as String).length }
    }

    private fun words(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
        .lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    /**
     * The bucket's objects are keyed "<environment>/<order id>/<file>"; the file is kept with the
     * order under the name the presigned route gives it, and the ETag is its MD5, as S3 answers.
     */
    private fun bucket(exchange: HttpExchange, path: String) {
        val key = path.split("/")
        val order = store.orders[key.getOrNull(1)]
        val file = key.drop(2).joinToString("/")
        if (order == null || file.isEmpty() || exchange.requestMethod !in setOf("PUT", "DELETE")) return reply(exchange, 404, null)
        if (exchange.requestMethod == "DELETE") {
            order.uploads.remove(file)
            return reply(exchange, 204, null)
        }
        val chunked = exchange.requestHeaders.getFirst("x-amz-content-sha256")?.startsWith("STREAMING") == true
        val body = exchange.requestBody.readBytes().let { if (chunked) unchunk(ByteArrayInputStream(it)) else it }
        order.uploads[file] = body
        val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
        exchange.responseHeaders.add("ETag", "\"$md5\"")
        reply(exchange, 200, null)
    }

    /** The payload of an aws-chunked body: "<hex size>;chunk-signature=…\r\n<data>\r\n", up to a size 0. */
    private fun unchunk(input: InputStream): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        while (true) {
            val header = generateSequence { input.read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }
                .map { it.toChar() }.joinToString("")
            val size = header.substringBefore(";").trim().toIntOrNull(16) ?: 0
            if (size == 0) return out.toByteArray()
            out.write(input.readNBytes(size))
            input.readNBytes(2)
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: ByteArray?, type: String = "application/json") {
        if (body != null) exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body?.size?.toLong() ?: -1)
        body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
        exchange.close()
    }

    companion object {
        const val PASSWORD = "standin"

        /** HERE's map image: no map is drawn (a renderer), every map is one plain 300x300 square in a map's land colour. */
        private val MAP_IMAGE = java.io.ByteArrayOutputStream().also { out ->
            val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0xE8E4D8); fillRect(0, 0, 300, 300); dispose() }
            javax.imageio.ImageIO.write(image, "png", out)
        }.toByteArray()

        /** The key store of the stand-in's certificate (HERE's hosts), also the trust store of a run. */
        fun keyStoreFile(): File = File(BackendServer.findCatalogFile().parentFile, "standin.p12")

        /**
         * The HTTPS server on [port] (0: a free one) with the stand-in's certificate, on the first
         * TLS provider (the test host puts Conscrypt first, and the JDK's TLS can't start beside it).
         */
        fun httpsServer(port: Int): HttpsServer {
            val keys = KeyStore.getInstance("PKCS12").apply { keyStoreFile().inputStream().use { load(it, PASSWORD.toCharArray()) } }
            val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }
            val context = SSLContext.getInstance("TLS").apply { init(factory.keyManagers, null, null) }
            return HttpsServer.create(InetSocketAddress("localhost", port), 0).apply { httpsConfigurator = HttpsConfigurator(context) }
        }

        /**
         * An HTTP proxy on [port] (0: a free one) that tunnels every CONNECT to [target] on this
         * machine, as a run's https.proxyHost/https.proxyPort or a ProxySelector send HERE's calls.
         */
        fun tunnel(port: Int, target: Int): ServerSocket {
            val server = ServerSocket(port, 0, java.net.InetAddress.getByName("localhost"))
            thread(isDaemon = true, name = "stand-in tunnel") {
                while (!server.isClosed) {
                    val client = runCatching { server.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { connect(client, target) }
                }
            }
            return server
        }

        private fun connect(client: Socket, target: Int) {
            client.use { tunnelOn(client, target) }
        }

        private fun tunnelOn(client: Socket, target: Int) {
            val input = client.getInputStream()
            val head = StringBuilder()
            while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
            if (!head.startsWith("CONNECT ")) return client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".toByteArray())
            Socket("localhost", target).use { server ->
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                val back = thread(isDaemon = true) {
                    runCatching { server.getInputStream().transferTo(client.getOutputStream()); client.shutdownOutput() }
                }
                runCatching { input.transferTo(server.getOutputStream()) }
                runCatching { server.shutdownOutput() }
                back.join()
            }
        }
    }
}
