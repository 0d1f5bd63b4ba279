/*
 * Sets the custom-control toolbar title from the shared view model's errorLiveData, then clears that
 * value.
 */
package app.infrared.keyboard.adapter

import androidx.lifecycle.Observer
import app.ui.binding3.TwoRecyclerFrameBinding
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment

class TitleObserver(
    private val fragment: CustomControlFragment
) : Observer<String?> {
    override fun onChanged(t: String?) {
        // Null or empty titles leave the toolbar untouched; the binding must be a
        // TwoRecyclerFrameBinding or the cast throws.
        if (!t.isNullOrEmpty()) {
            (fragment.binding as TwoRecyclerFrameBinding).mToolbar.setStringTitle(t)
            // Consume the title so it is applied only once
            fragment.shareViewModel.errorLiveData.setValue(null)
        }
    }
}
