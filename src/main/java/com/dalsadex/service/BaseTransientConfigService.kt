package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.InputStream
import javax.inject.Inject

/**
 * A config stored as one JSON object of getConfigClass(). Subclasses validate it.
 */
abstract class BaseTransientConfigService<CONFIG>(configName: String) : BaseConfigService<CONFIG>(configName) {

    @Inject
    lateinit var objectMapper: ObjectMapper

    protected abstract fun getConfigClass(): Class<CONFIG>

    override fun createConfig(stream: InputStream): CONFIG {
        return objectMapper.readValue(stream, getConfigClass())
    }

}
