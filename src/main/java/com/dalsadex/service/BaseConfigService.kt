/*
 * Loads a JSON-backed config of any type, caches it in memory, and replaces it from a remote
 * response stream. Reads are lazy: the `config` getter parses the file on disk on first use,
 * through `createValidatedConfig`, so a subclass's `createConfig` and `validateConfig` always run
 * together. A remote stream is first written to a temp file and validated before it replaces the
 * saved file and the cached value.
 */
package com.dalsadex.service

import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.ConfigPreferencesProvider
import com.dalsadex.util.IOUtils

import java.io.File
import java.io.InputStream
import javax.inject.Inject

abstract class BaseConfigService<CONFIG>(configName: String) {
    @Inject
    lateinit var errorTracker: ErrorTracker
    /**
     * Cached result; stays null until a read or remote response succeeds.
     */
    private var remoteConfig: CONFIG? = null
    val preferencesProvider: ConfigPreferencesProvider = ConfigPreferencesProvider(configName)
    private val configFileName: String = "$configName.json"

    protected abstract fun createConfig(stream: InputStream): CONFIG
    protected abstract fun validateConfig(config: CONFIG)

    private val configFile: File get() = File(AppService.getFolder("data"), configFileName)
    val config: CONFIG?
        get() {
            // A null read is not cached, so the file is retried on every access until it exists
            // and parses.
            if (remoteConfig == null) {
                remoteConfig = readConfigFile()
            }
            return remoteConfig
        }

    fun processRemoteConfigResponseStream(stream: InputStream) {
        stream.use { input ->
            val tmpFile = File(configFile.parentFile, "$configFileName.tmp")
            tmpFile.outputStream().use { output ->
                input.copyTo(output)
            }
            // Parsing the temp copy first means a broken response leaves the saved file and cached
            // config untouched; the error is logged and rethrown wrapped in BrokenModelException.
            val config = tmpFile.inputStream().use {
                try {
                    createValidatedConfig(it)
                } catch (ex: Exception) {
                    errorTracker.logError("Api", ex, configFileName)
                    throw BrokenModelException(ex)
                }
            }
            // The old file is removed first because renameTo onto an existing file depends on the
            // platform.
            configFile.delete()
            // Fall back to copying when the temp file cannot be moved in place
            if (!tmpFile.renameTo(configFile)) {
                tmpFile.copyTo(configFile, true)
            }
            remoteConfig = config
        }
    }

    /**
     * Any parse or validation failure deletes the saved file and zeroes the stored update time and
     * config version, then returns null instead of throwing.
     */
    protected open fun readConfigFile(): CONFIG? {
        var stream: InputStream? = null
        return try {
            stream = readConfigStream() ?: return null
            createValidatedConfig(stream)
        } catch (ex: Exception) {
            configFile.delete()
            preferencesProvider.updateTimeMilliseconds = 0
            preferencesProvider.configVersion = 0
            null
        } finally {
            IOUtils.closeQuietly(stream)
        }
    }

    protected open fun readConfigStream(): InputStream? {
        if (!configFile.exists()) {
            return null
        }
        return configFile.inputStream()
    }

    /**
     * The only path from a stream to a config, so unvalidated configs are never returned.
     */
    private fun createValidatedConfig(stream: InputStream): CONFIG {
        val config = createConfig(stream)
        validateConfig(config)
        return config
    }

    class BrokenModelException(cause: Throwable) : RuntimeException(cause)
}
