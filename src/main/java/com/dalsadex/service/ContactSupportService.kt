/*
 * Keeps contact-support forms in memory under generated ids and sends them to Zendesk Support. A
 * caller creates a form, uploads files to it, then submits it. Each upload and the submit run
 * asynchronously, and their callbacks write the result into the form and post an event through a
 * main-looper handler. Every lookup in the forms map happens inside synchronized(forms), while
 * network calls are made outside that lock. The Zendesk provider is set up lazily by the
 * zendeskProvider getter.
 */
package com.dalsadex.service

import android.os.Handler
import com.dalsadex.App
import com.dalsadex.event.ContactFormSubmitStateEvent
import com.dalsadex.event.ContactFormUploadStateChangeEvent
import com.dalsadex.ui.R
import com.dalsadex.util.IdGenerator
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.util.Locale
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.UploadResponse

class ContactSupportService {
    private val idGenerator = IdGenerator()
    /**
     * Built on the main looper, so the events posted by the completion methods run on the main
     * thread.
     */
    private val handler = Handler(App.instance.mainLooper)
    @Inject lateinit var propertiesService: PropertiesService
    @Inject lateinit var appVersionName: String

    /**
     * Form id to form; every lookup or change in this map is done inside synchronized(forms), not
     * on the service itself.
     */
    private val forms = mutableMapOf<Long, Form>()

    enum class SubmitState {PENDING, SENDING, SEND_SUCCESS, SEND_FAILURE}
    private class Form {
        lateinit var state: SubmitState
        /**
         * A null value means the file is registered but its upload has not finished; a non-null
         * state holds either the server token or the error reason.
         */
        lateinit var attachments: MutableMap<File, UploadState?>
        var error: String? = null
        init {
            this.state = SubmitState.PENDING
            this.attachments = mutableMapOf()
        }
    }

    /**
     * Result of one upload: a token on success, otherwise the error reason; isSuccess looks only
     * at whether the token is non-null.
     */
    class UploadState(
            val token: String?,
            val error: String? ) {
        val isSuccess: Boolean
            get() = token != null
    }

    /**
     * Synchronized on the service, so two threads cannot initialise Zendesk and Support at the
     * same time. The identity is taken from stored properties only when none is set yet, and
     * submitForm later replaces it. If the provider has no upload provider yet, Support is
     * initialised again and asked once more; the result may still be null.
     */
    private val zendeskProvider: ProviderStore?
        @Synchronized get() {
            if (!Zendesk.INSTANCE.isInitialized()) {
                val zendeskUrl = App.instance.getString(R.string.zendesk_url)
                val applicationId = App.instance.getString(R.string.zendesk_app_id)
                val clientId = App.instance.getString(R.string.zendesk_client_id)
                Zendesk.INSTANCE.init(App.instance, zendeskUrl, applicationId, clientId)
            }
            if (Zendesk.INSTANCE.identity == null) {
                Zendesk.INSTANCE.identity = AnonymousIdentity.Builder()
                        .withEmailIdentifier(propertiesService.email)
                        .withNameIdentifier(propertiesService.firstName)
                        .build()
            }
            if (!Support.INSTANCE.isInitialized()) {
                Support.INSTANCE.init(Zendesk.INSTANCE)
            }
            var provider = Support.INSTANCE.provider()
            // Initialize again when the upload provider is not available yet
            if (provider?.uploadProvider() == null) {
                Support.INSTANCE.init(Zendesk.INSTANCE)
                provider = Support.INSTANCE.provider()
            }
            return provider
        }

    /**
     * Registers an empty PENDING form and returns the id that callers pass to every other method.
     */
    fun createContactForm(): Long {
        synchronized(this.forms) {
            val formId = this.idGenerator.getNextId()

            this.forms[formId] = Form()
            return formId
        }
    }

    /**
     * Removes the form from the map first, so late callbacks for it are ignored. Unless the form
     * is being sent or was sent, its successful uploads are then deleted on the server. Pending
     * and failed uploads have no token and are skipped, and an unknown id does nothing.
     */
    fun deleteContactForm(formId: Long) {
        val form: Form
        synchronized(this.forms) {
            form = this.forms.remove(formId) ?: return
        }

        if (form.state != SubmitState.SEND_SUCCESS && form.state != SubmitState.SENDING) {
            form.attachments.forEach {
                val uploads = it.value
                if (uploads == null || !uploads.isSuccess)
                    return@forEach

                this.zendeskProvider!!.uploadProvider().deleteAttachment(uploads.token!!, null)
            }
        }
    }

    /**
     * An unknown id reports PENDING, the same as a new form, so callers cannot tell the two apart.
     */
    fun getFormState(formId: Long): SubmitState {
        synchronized(this.forms) {
            val form: Form? = this.forms[formId]
            if (form != null) {
                return form.state
            }
            return SubmitState.PENDING
        }
    }

    fun getFormStateError(formId: Long): String? {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return null
            return form.error
        }
    }

    /**
     * Removes the file from the form under the lock. Only if its upload had succeeded is the
     * attachment deleted on the server. A missing form, a missing file or a still-running upload
     * (null entry) returns early.
     */
    fun deleteFormUpload(formId: Long, file: File) {
        val uploads: UploadState
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return
            uploads = form.attachments.remove(file) ?: return
        }

        if (!uploads.isSuccess)
            return

        val provider = this.zendeskProvider
        if (provider != null) {
            val uploadProvider = provider.uploadProvider()
            if (uploadProvider != null) {
                uploadProvider.deleteAttachment(uploads.token!!, null)
            }
        }
    }

    fun getFormUploadsCount(formId: Long): Int {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return 0
            return form.attachments.size
        }
    }

    /**
     * Returns a copy of the keys, so the caller can iterate it outside the lock.
     */
    fun getFormUploads(formId: Long): List<File> {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return emptyList()
            return ArrayList(form.attachments.keys)
        }
    }

    fun getFormUploadState(formId: Long, file: File): UploadState? {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return null
            return form.attachments[file]
        }
    }

    /**
     * Creates the form if the id is unknown, then marks the file with a null state before the
     * upload starts, so onFileUploadComplete finds the key and records the result. Uploading the
     * same file again overwrites its earlier state.
     */
    fun uploadFile(formId: Long, file: File, mimeType: String, name: String) {
        synchronized(this.forms) {
            var form: Form? = this.forms[formId]
            if (form == null) {
                form = Form()
                this.forms[formId] = form
            }
            form!!.attachments[file] = null
        }

        this.zendeskProvider!!.uploadProvider().uploadAttachment(name, file, mimeType, UploadCallbackProvider(formId, file))
    }

    /**
     * Carries the form id and file to the upload result; success keeps the token, and an error
     * keeps only the reason.
     */
    private inner class UploadCallbackProvider internal constructor(private val formId: Long, private val file: File) : ZendeskCallback<UploadResponse>() {

        override fun onSuccess(uploadResponse: UploadResponse) {
            this@ContactSupportService.onFileUploadComplete(this.formId, this.file, UploadState(uploadResponse.token, null))
        }

        override fun onError(errorResponse: ErrorResponse) {
            this@ContactSupportService.onFileUploadComplete(this.formId, this.file, UploadState(null, errorResponse.reason))
        }
    }

    /**
     * Collects tokens only from finished, successful uploads, so files still uploading or failed
     * are left out of the request. The state becomes SENDING under the lock before the network
     * call. An unknown id returns without posting any event.
     */
    fun submitForm(formId: Long, firstName: String?, email: String?, languageCode: String?, productType: String?, description: String?, processId: String?) {
        val attachmentTokens = ArrayList<String?>()
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return
            for (file in form.attachments.keys) {
                val uploads = form.attachments[file]
                if (uploads != null && uploads.isSuccess) {
                    attachmentTokens.add(uploads.token)
                }
            }
            form.state = SubmitState.SENDING
        }


        // Replaces the Zendesk identity with the name and email given to this call, so the request
        // goes out under them rather than the stored ones.
        Zendesk.INSTANCE.identity = AnonymousIdentity.Builder()
                .withEmailIdentifier(email)
                .withNameIdentifier(firstName)
                .build()

        val request = CreateRequest()
        request.attachments = attachmentTokens
        request.subject = String.format(Locale.US, "%1\$S - %2\$2s - %3\$s - %4\$s", languageCode, productType, email, this.appVersionName)
        request.description = description
        // One tag of the form app_lang_<code>, for example app_lang_en.
        request.tags = listOf(String.format(Locale.ENGLISH, "app_lang_%s", languageCode))

        val customFields = ArrayList<CustomField>()
        // Each CustomField pairs a numeric field id with one value: the app version, the literal
        // Android, the product type and the process id.
        customFields.add(CustomField(360009457654L, this.appVersionName))
        customFields.add(CustomField(360009360133L, "Android"))
        customFields.add(CustomField(360009455754L, productType))
        customFields.add(CustomField(360029436454L, processId))
        request.customFields = customFields

        this.zendeskProvider!!.requestProvider().createRequest(request, SubmitCallbackProvider(formId))
    }

    /**
     * Maps the request result to SEND_SUCCESS, or to SEND_FAILURE with the error reason.
     */
    private inner class SubmitCallbackProvider internal constructor(private val formId: Long) : ZendeskCallback<Request>() {
        override fun onSuccess(request: Request?) {
            this@ContactSupportService.onFormSubmitComplete(this.formId, SubmitState.SEND_SUCCESS, null)
        }

        override fun onError(errorResponse: ErrorResponse) {
            this@ContactSupportService.onFormSubmitComplete(this.formId, SubmitState.SEND_FAILURE, errorResponse.reason)
        }
    }

    /**
     * Ignored if the form was deleted or the file removed while the upload ran; otherwise stores
     * the state and posts the change event outside the lock.
     */
    private fun onFileUploadComplete(formId: Long, file: File, uploadState: UploadState) {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return
            if (!form.attachments.containsKey(file)) return
            form.attachments[file] = uploadState
        }

        this.handler.post(ContactFormUploadStateChangeEvent(formId, file, uploadState))
    }

    /**
     * Stores the final state and error, then posts the event; a form deleted in the meantime gets
     * no event.
     */
    private fun onFormSubmitComplete(formId: Long, state: SubmitState, error: String?) {
        synchronized(this.forms) {
            val form = this.forms[formId] ?: return
            form.state = state
            form.error = error
        }

        this.handler.post(ContactFormSubmitStateEvent(formId, state, error))
    }
}
