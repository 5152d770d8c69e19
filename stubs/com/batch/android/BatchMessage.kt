// Stand-in for the Batch SDK (com.batch.android:batch-sdk, not served here): an in-app message.
package com.batch.android

class BatchMessage internal constructor()
