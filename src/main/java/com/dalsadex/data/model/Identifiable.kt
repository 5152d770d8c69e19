package com.dalsadex.data.model

/**
 * Base of everything kept in the local database. id is the row id, 0 until the object is first
 * saved. When saving fails the object gets a transient id instead (a negative storage id), so it
 * can still be told apart in memory; it is then treated as not stored.
 */
abstract class Identifiable {

    var id: Long = 0L

    var isTransient: Boolean = false
        private set

    var transientId: Long
        get() = if (isTransient) id else 0L
        set(value) {
            id = value
            isTransient = true
        }
}
