/*
 * Shows an error dialog for a failed picture download, with the error message, a preview of the
 * picture and buttons to retry or close. createDialog stores the message and the GalleryPicture in
 * the arguments under "message" and "picture", and onCreateView reads both back. On accept,
 * onClick reads the picture again and posts a DownloadTaskRetryEvent carrying the activity. Both
 * buttons dismiss the dialog.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dalsadex.data.domain.GalleryPicture
import com.dalsadex.event.DownloadTaskRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger

class DownloadTaskErrorDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        fun createDialog(errorMessage: String?, picture: GalleryPicture): DownloadTaskErrorDialogFragment {
            val arguments = Bundle()
            arguments.putString("message", errorMessage)
            arguments.putParcelable("picture", picture)

            val fragment = DownloadTaskErrorDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    init {
        // STYLE_NO_TITLE removes the dialog's title area, and a theme of 0 keeps the default
        // theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()

        val view = inflater.inflate(R.layout.dialog_download_task_error, container, false)
        view.findViewById<TextView>(R.id.dialog_download_task_error_message).text = arguments.getString("message")

        val picture = arguments.getParcelable<GalleryPicture>("picture")
        Logger.debug("DownloadTaskErrorDialogFragment", picture.toString())

        val image = view.findViewById<ImageView>(R.id.dialog_download_task_error_pic)
        // The picture must have been supplied through createDialog; if the "picture" argument is
        // missing, this line throws.
        ImageService.displayImageWithGlide(picture!!.previewUri, image, false)

        view.findViewById<View>(R.id.dialog_download_task_decline).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_download_task_accept).setOnClickListener(this)

        return view
    }

    override fun onClick(v: View) {
        // Any other click, which here means decline, only dismisses the dialog.
        if (v.id == R.id.dialog_download_task_accept) {
            val picture = requireArguments().getParcelable<GalleryPicture>("picture")
            EventBus.post(DownloadTaskRetryEvent(requireActivity(), picture!!))
        }

        dismiss()
    }

}
