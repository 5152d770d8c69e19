package com.dalsadex.util

import java.util.concurrent.ConcurrentHashMap

/**
 * Class for crossing ids.
 */
class IdCrossLinker(private val generator: IdGenerator) {

    /**
     * Creates a private generator whose first id is startId.
     */
    constructor(startId: Long) : this(IdGenerator(startId))

    private val ids = ConcurrentHashMap<Long, Long>()

    /**
     * Get new Id from source id
     *
     * @param key - source id
     *
     * @return new id that linked with current source id
     */
    fun get(key: Long): Long {
        // After the first lookup, a key keeps returning the same stored id. An unseen key draws
        // the next id from the generator.
        return ids.getOrPut(key) { generator.getNextId() }
    }

    /**
     * Get new Id from source id
     *
     * @param key - source id
     *
     * @return new link that linked with current source id
     */
    fun create(key: Long): Long {
        // Works the same as get: an existing link is returned rather than replaced.
        return ids.getOrPut(key) { generator.getNextId() }
    }
}
