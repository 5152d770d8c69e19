// Stand-in for the Batch SDK (com.batch.android:batch-sdk, not served here): edits of the user's data, applied on
// save.
package com.batch.android

class BatchUserDataEditor internal constructor() {

    private var identifier: String? = null

    fun setIdentifier(identifier: String?): BatchUserDataEditor {
        this.identifier = identifier
        return this
    }

    fun save() {
        Batch.User.identifier = identifier
    }
}
