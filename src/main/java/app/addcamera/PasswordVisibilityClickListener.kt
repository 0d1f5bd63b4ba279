/*
 * Toggles whether the password field shows its text and swaps the eye icon to match. It then
 * returns the cursor and focus to the field and reapplies the app font.
 */
package app.addcamera

import android.os.Build
import android.text.InputType
import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment
import app.camera.binding.CameraDetailBaseBinding

class PasswordVisibilityClickListener(private val fragment: WifiRoomAddCameraFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) = with(fragment.binding as CameraDetailBaseBinding) {
        imageView.apply {
            // Hidden means the input type is exactly text plus the password variation. Any other
            // type counts as visible, so a tap switches it to hidden.
            val isHidden = inputName.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputName.inputType = if (isHidden) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            setImageResource(if (isHidden) R.drawable.ic_eye_open else R.drawable.ic_eye_close)
        }
        inputName.run {
            val trimmedText = text.toString().trim { it <= ' ' }
            // The cursor goes to the trimmed length: for "ab " it lands at 2, before the trailing
            // space.
            setSelection(trimmedText.length)
            requestFocus()
        }
        // Resources.getFont exists only from API 26, so older devices keep the typeface left after
        // the type change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            inputName.typeface = fragment.resources.getFont(R.font.gotham_book)
        }
    }
}
