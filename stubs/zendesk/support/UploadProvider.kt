// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here). There is no Zendesk server: an upload
// reads the file into memory under a new token, and a delete drops it again.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class UploadProvider internal constructor() {

    private val uploads = ConcurrentHashMap<String, ByteArray>()

    fun uploadAttachment(fileName: String, file: File, mimeType: String, callback: ZendeskCallback<UploadResponse>?) {
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            callback?.onError(ErrorResponse("Cannot read $fileName: ${e.message}"))
            return
        }
        val token = UUID.randomUUID().toString()
        uploads[token] = bytes
        callback?.onSuccess(UploadResponse(token))
    }

    fun deleteAttachment(token: String, callback: ZendeskCallback<Void>?) {
        if (uploads.remove(token) != null) callback?.onSuccess(null)
        else callback?.onError(ErrorResponse("No attachment $token"))
    }
}
