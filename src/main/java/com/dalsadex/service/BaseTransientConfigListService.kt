/*
 * Reads the config as a JSON array of `getConfigClass` elements using the injected ObjectMapper.
 * It rejects an empty array as invalid.
 */
package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.InputStream
import java.util.NoSuchElementException
import javax.inject.Inject

open abstract class BaseTransientConfigListService<CONFIG>(configName: String) : BaseConfigService<List<CONFIG>>(configName) {

    @Inject
    lateinit var objectMapper: ObjectMapper

    protected abstract fun getConfigClass(): Class<CONFIG>

    override fun createConfig(stream: InputStream): List<CONFIG> {
        // Generic erasure hides CONFIG at runtime, so the element class is passed to build the
        // List type.
        val type = objectMapper.typeFactory.constructCollectionType(List::class.java, getConfigClass())
        return objectMapper.readValue(stream, type)
    }

    override fun validateConfig(config: List<CONFIG>) {
        // An empty list counts as broken: the remote path rethrows, and a file read deletes the
        // file.
        if (config.isEmpty()) {
            throw NoSuchElementException("Missing config items")
        }
    }

}
