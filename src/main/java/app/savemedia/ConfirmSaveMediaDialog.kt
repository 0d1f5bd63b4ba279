/*
 * Full-screen dialog that the user cannot cancel, asking whether to save a video or a photo.
 * newInstance puts the media type in the arguments, and onCreateView reads it back. onViewCreated
 * chooses the message and connects both buttons to listeners that notify listener and dismiss the
 * dialog.
 */
package app.savemedia

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.ConfirmDialogBaseBinding
import com.jalrolix.VTHome.R

class ConfirmSaveMediaDialog : DialogFragment() {

    companion object {
        /**
         * Only this value shows the video message, and any other media type shows the photo
         * message.
         */
        const val VIDEO_MEDIA_TYPE = 0

        fun newInstance(mediaType: Int): ConfirmSaveMediaDialog {
            val fragment = ConfirmSaveMediaDialog()
            val args = Bundle()
            args.putInt("MEDIA_TYPE", mediaType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ConfirmDialogBaseBinding
    /**
     * When null, button taps only dismiss the dialog.
     */
    var listener: ConfirmSaveMediaListener? = null
    private var mediaType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_save_media, container, false)
        // Missing arguments fall back to 0, the video type.
        mediaType = arguments?.getInt("MEDIA_TYPE") ?: 0
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists. Match-parent fills the screen, and the
        // transparent background removes the default window backdrop.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        // Back presses and outside taps are ignored, so only the two buttons close it.
        dialog?.setCancelable(false)
    }

    fun setOnConfirmSaveMediaListener(onConfirmSaveMediaListener: ConfirmSaveMediaListener) {
        listener = onConfirmSaveMediaListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.saveButton.setOnClickListener(ConfirmClickListener(this))
        val messageRes = if (mediaType == VIDEO_MEDIA_TYPE) {
            R.string.dialog_confirm_save_video
        } else {
            R.string.dialog_confirm_save_photo
        }
        binding.messageText.text = getString(messageRes)
    }

    interface ConfirmSaveMediaListener {
        fun onConfirm()
        fun onCancel()
    }
}
