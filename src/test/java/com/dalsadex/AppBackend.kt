package com.dalsadex

import com.dalsadex.backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The backend stand-in on a free port for a test of the whole app: the app's calls to its webservice
 * URLs (localhost:8089, res/values/settings.xml) reach it through the JVM's proxy selector, so tests
 * running side by side don't share a port. Start it before the app is created (@BeforeClass): the
 * app's HTTP clients take the selector when they are built. [data] replaces entries of the stand-in's
 * data file for this test; [route] sends the calls to another local server (a test's own answers).
 */
object AppBackend {

    fun start(data: Map<String, String> = emptyMap()): BackendServer {
        val mapper = ObjectMapper()
        @Suppress("UNCHECKED_CAST")
        val catalog = mapper.readValue(BackendServer.findCatalogFile(), Map::class.java) as MutableMap<String, Any?>
        data.forEach { (key, json) -> catalog[key] = mapper.readValue(json, Any::class.java) }
        val file = File.createTempFile("catalog", ".json").apply { deleteOnExit() }
        mapper.writeValue(file, catalog)

        val server = BackendServer(0, file)
        route(server.start())
        return server
    }

    /** Sends the app's calls to its webservice URLs to the server on this local port. */
    fun route(port: Int) {
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "localhost" && uri.port == BackendServer.DEFAULT_PORT)
                    listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", port)))
                else listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
    }
}
