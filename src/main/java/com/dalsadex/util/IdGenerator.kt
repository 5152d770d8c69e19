package com.dalsadex.util

import android.os.Bundle

/**
 * Generates sequential ids.
 *
 * Each id saved after instance state saving
 */
class IdGenerator(private var id: Long = 1) {

    /**
     * Get next sequential id
     *
     * @return next id
     */
    @Synchronized
    fun getNextId(): Long {
        // Post-increment returns the current value and then advances it, so the default first id
        // is 1.
        return id++
    }

    /**
     * Increase ids after given used id if it is within the sequential ids.
     *
     * @param usedId - id of object from other generator
     */
    @Synchronized
    fun fixIdOverlap(usedId: Long) {
        if (id <= usedId) {
            // Jumps well past usedId. With id 10 and usedId 50, id becomes 1050. If id is already
            // above usedId, nothing changes.
            id = usedId + 1000
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("IdGenerator:Id", id)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // A null bundle or a missing key keeps the current id.
            id = savedInstanceState.getLong("IdGenerator:Id", id)
        }
    }

    override fun toString(): String {
        return "IdGenerator{" +
                "id=" + id +
                '}'
    }
}
