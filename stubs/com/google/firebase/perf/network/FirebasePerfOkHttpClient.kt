// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which no registry here serves.
// There is no performance backend to report to, so execute only runs the call.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {

    /** Runs the call on the calling thread and returns its response. */
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
