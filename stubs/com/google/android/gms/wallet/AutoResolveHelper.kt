// Stand-in for Google Pay of Play Services (play-services-wallet, not served here). There is no payment sheet: when
// the task completes, its outcome goes back to the activity's onActivityResult under the request code (RESULT_OK
// with the payment, or RESULT_ERROR with the failure's status).
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object AutoResolveHelper {

    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val data = Intent()
            val resultCode = if (done.isSuccessful) {
                (done.result as? PaymentData)?.putInto(data)
                Activity.RESULT_OK
            } else {
                val failure = done.exception
                val status = (failure as? ApiException)?.status
                    ?: Status(CommonStatusCodes.INTERNAL_ERROR, failure?.message)
                data.putExtra(EXTRA_STATUS, status)
                RESULT_ERROR
            }
            // Null where the host has no activity manager to make the pending result (as under Robolectric).
            activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                ?.send(resultCode)
        }
    }
}
