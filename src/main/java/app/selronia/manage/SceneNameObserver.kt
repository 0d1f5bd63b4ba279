/*
 * Copies the observed scene name into the name input field, so the field follows the view model.
 */
package app.selronia.manage

import android.widget.TextView
import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class SceneNameObserver(private val fragment: ManageSelroNiaFragment) : Observer<Any?> {
    override fun onChanged(text: Any?) {
        // The cast allows null; a null name never equals the field's text, so it is always written
        // to the field.
        text as String?
        // Skip when the field already shows this name, so the cursor is not reset
        if (fragment.binding.inputText.text.toString().equals(text))
            return
        fragment.binding.inputText.setText(text, TextView.BufferType.EDITABLE)
    }
}
