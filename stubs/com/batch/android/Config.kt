// Stand-in for the Batch SDK (com.batch.android:batch-sdk, not served here): the configuration Batch starts with.
package com.batch.android

class Config(private val apiKey: String)
