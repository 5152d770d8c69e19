/*
 * Collects a support request around one server-side form id that is created on first use and kept
 * in the view model, so a recreated screen keeps using the same form. Picked images are first
 * copied into the app cache and then handed to ContactSupportService for upload. The attachment
 * list is redrawn from the service whenever an upload state event for this form arrives. Sending
 * disables the controls, and the outcome comes back as a submit state event that either closes the
 * activity or re-enables the form. The form is deleted only when the activity finishes for good.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalsadex.App
import com.dalsadex.activity.SelectConcernedOrderActivity
import com.dalsadex.adapter.ReasonAdapter
import com.dalsadex.event.ContactFormSubmitStateEvent
import com.dalsadex.event.ContactFormUploadStateChangeEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel
import com.dalsadex.service.ContactSupportService
import com.dalsadex.service.ContactSupportService.SubmitState
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ContactUsFormBinding
import com.google.common.eventbus.Subscribe
import java.io.File

/**
 * The contact form: a reason, the e-mail to answer to, the message, an optional concerned order and
 * attachments. Attachments upload as soon as they are picked; the form is sent through
 * ContactSupportService and the screen closes once the request is created.
 */
class ContactUsFormFragment : BaseFragment(true) {

    /**
     * Supplies the account e-mail that prefills the form and the first name sent with it.
     */
    lateinit var propertiesService: PropertiesService

    /**
     * Handles the form's creation, uploads, upload states, submission and deletion.
     */
    lateinit var contactSupportService: ContactSupportService

    private val viewModel: ContactUsFormViewModel by viewModels()

    private var binding: ContactUsFormBinding? = null

    /**
     * Reading this creates a form on first access and caches its id in the view model. Code that
     * must not create one, such as onDestroy and the event listener, reads viewModel.formId
     * instead.
     */
    private val formId: Long
        get() = viewModel.formId ?: contactSupportService.createContactForm().also { viewModel.formId = it }

    /**
     * Registered as a field initializer, since AndroidX requires launchers to be registered before
     * the fragment is started. A cancelled pick yields null and is ignored.
     */
    private val pickAttachmentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) onAttachmentPicked(uri)
        }

    private val selectOrderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code keeps the previous order, and a missing extra clears it to
                // null.
                viewModel.concernedOrderNumber =
                    result.data?.getStringExtra(SelectConcernedOrderActivity.EXTRA_ORDER_NUMBER)
                showConcernedOrder()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContactUsFormBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.contactUsReason.adapter = ReasonAdapter(inflater)
        // Only on first creation, so a restored field keeps what the user typed over the account
        // e-mail.
        if (savedInstanceState == null) {
            binding.contactUsEmail.setText(propertiesService.email)
        }
        binding.contactUsOrder.setOnClickListener {
            selectOrderLauncher.launch(Intent(requireContext(), SelectConcernedOrderActivity::class.java))
        }
        // The MIME filter limits the picker to images.
        binding.contactUsAddAttachment.setOnClickListener { pickAttachmentLauncher.launch("image/*") }
        binding.contactUsSend.setOnClickListener { onSendClick() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showConcernedOrder()
        showAttachments()
        // Restores the sending state after a view recreation, because the submit may still be
        // running in the service. This read of formId is also what creates the form when the
        // screen first opens.
        showSending(contactSupportService.getFormState(formId) == SubmitState.SENDING)
        // Registered with the view so events can redraw it. onDestroyView unregisters before
        // dropping the binding.
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The form lives as long as the screen; a recreation keeps it.
        if (activity?.isFinishing == true) {
            // Reading viewModel.formId rather than formId avoids creating a form just to delete
            // it.
            viewModel.formId?.let { contactSupportService.deleteContactForm(it) }
        }
    }

    private fun onSendClick() {
        val binding = binding ?: return
        val email = binding.contactUsEmail.text?.toString()
        val message = binding.contactUsMessage.text?.toString()
        // A non-null result is a message to show, and it stops the submit. The email!! below
        // relies on validate returning an error whenever email is null.
        val error = viewModel.validate(email, message)
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            return
        }
        // Controls stay disabled until a SEND_FAILURE event re-enables them or SEND_SUCCESS closes
        // the screen.
        showSending(true)
        // The reason is the tag of the selected spinner row. It is null when no row is selected or
        // when the tag is not a String.
        contactSupportService.submitForm(
            formId,
            propertiesService.firstName,
            email!!.trim(),
            App.instance.apiLanguage,
            binding.contactUsReason.selectedView?.tag as? String,
            message,
            viewModel.concernedOrderNumber,
        )
    }

    private fun onAttachmentPicked(uri: Uri) {
        val context = requireContext()
        // The display name comes from the provider, then from the URI's last path segment, then
        // from a fixed fallback.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment
            ?: "attachment"
        // Falls back to the picker's own filter when the resolver reports no type.
        val mimeType = context.contentResolver.getType(uri) ?: "image/*"
        // The millisecond prefix keeps two picks with the same name from overwriting each other,
        // for example 1700000000000_photo.jpg.
        val file = File(File(context.cacheDir, "contact_us").apply { mkdirs() }, "${System.currentTimeMillis()}_$name")
        // When the stream cannot be opened, nothing is uploaded and the list is not redrawn.
        val input = context.contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }

        contactSupportService.uploadFile(formId, file, mimeType, name)
        // Redraws at once so the new file shows as uploading before its first state event.
        showAttachments()
    }

    private fun showConcernedOrder() {
        val binding = binding ?: return
        val orderNumber = viewModel.concernedOrderNumber
        binding.contactUsOrder.text = if (orderNumber == null) {
            getString(R.string.contact_us_select_order)
        } else {
            getString(R.string.contact_us_order_selected, orderNumber)
        }
    }

    /**
     * One row per attachment, with its upload state; a click removes it from the form.
     */
    private fun showAttachments() {
        val binding = binding ?: return
        binding.contactUsAttachments.removeAllViews()
        contactSupportService.getFormUploads(formId).forEach { file ->
            val state = contactSupportService.getFormUploadState(formId, file)
            // Drops everything up to the first underscore, so 1700000000000_my_photo.jpg shows as
            // my_photo.jpg.
            val name = file.name.substringAfter('_')
            binding.contactUsAttachments.addView(TextView(requireContext()).apply {
                text = when {
                    // A null state means there is no upload result yet.
                    state == null -> getString(R.string.contact_us_attachment_uploading, name)
                    state.isSuccess -> name
                    else -> getString(R.string.contact_us_attachment_failed, name)
                }
                // Padding values are in pixels.
                setPadding(0, 8, 0, 8)
                setOnClickListener {
                    contactSupportService.deleteFormUpload(formId, file)
                    showAttachments()
                }
            })
        }
    }

    private fun showSending(isSending: Boolean) {
        val binding = binding ?: return
        binding.contactUsProgress.isVisible = isSending
        binding.contactUsSend.isEnabled = !isSending
        binding.contactUsAddAttachment.isEnabled = !isSending
    }

    private val eventListener = object {
        @Subscribe
        fun onUploadStateChange(event: ContactFormUploadStateChangeEvent) {
            // Events for other forms, or events that arrive before a form exists, are ignored.
            if (event.formId == viewModel.formId) showAttachments()
        }

        @Subscribe
        fun onSubmitStateChange(event: ContactFormSubmitStateEvent) {
            if (event.formId != viewModel.formId) return
            // Other states, such as SENDING, change nothing here.
            when (event.state) {
                SubmitState.SEND_SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
                    activity?.finish()
                }
                SubmitState.SEND_FAILURE -> {
                    showSending(false)
                    Toast.makeText(
                        requireContext(), event.error ?: getString(R.string.generic_error_retry), Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }
}
