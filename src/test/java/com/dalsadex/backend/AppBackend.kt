package com.dalsadex.backend

import com.dalsadex.App
import com.dalsadex.service.AuthService
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Runs the backend stand-in for a test of the app as it is wired: the server takes a free port and
 * the app's calls to the address of settings.xml (localhost:8089) are sent to it as through an
 * HTTP proxy, so tests running side by side never share a server.
 */
object AppBackend {

    /** The port of the server last started. OkHttp clients keep the selector they were built with, so there is one. */
    @Volatile
    private var port = 0

    /** The stand-in's tunnel for HERE's https hosts. */
    @Volatile
    private var tunnel = 0

    /**
     * [data] replaces entries of the stand-in's data file for this test. The app's OkHttp trusts the
     * stand-in's certificate as a run sets it: the trust store named by javax.net.ssl.trustStore.
     */
    fun start(data: Map<String, String> = emptyMap()): BackendServer {
        System.setProperty("javax.net.ssl.trustStore", OutsideHosts.keyStoreFile().absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", OutsideHosts.PASSWORD)
        val server = BackendServer(0, catalogWith(data))
        route(server.start())
        tunnel = server.tunnelPort
        return server
    }

    /** Sends the app's calls to another local server (a test's own answers) on this port. */
    fun route(port: Int) {
        if (this.port == 0) {
            val system = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                // The upload bucket is a host under localhost (<bucket>.localhost:8089).
                override fun select(uri: URI): List<Proxy> = when {
                    uri.host.orEmpty().let { it == "localhost" || it.endsWith(".localhost") } && uri.port == BackendServer.DEFAULT_PORT ->
                        listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", this@AppBackend.port)))
                    uri.scheme == "https" && uri.host.orEmpty().endsWith(".hereapi.com") -> listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", tunnel)))
                    else -> system.select(uri)
                }

                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = system.connectFailed(uri, address, e)
            })
        }
        this.port = port
    }

    private fun catalogWith(data: Map<String, String>): File {
        if (data.isEmpty()) return BackendServer.findCatalogFile()
        val mapper = ObjectMapper()
        @Suppress("UNCHECKED_CAST")
        val catalog = mapper.readValue(BackendServer.findCatalogFile(), Map::class.java) as MutableMap<String, Any?>
        data.forEach { (key, json) -> catalog[key] = mapper.readValue(json, Any::class.java) }
        return File.createTempFile("catalog", ".json").apply { deleteOnExit(); mapper.writeValue(this, catalog) }
    }

    /** Signs the app in as the sign-in screens do: the code exchange gives the token, the email is stored. */
    fun signIn(email: String) {
        AuthService.setToken(AuthService.getAuthorizeCall(email, "secret").execute().body()!!)
        App.instance.propertiesService.setEmail(email)
    }
}
