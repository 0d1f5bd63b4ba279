/*
 * Opens the key-setting screen with type ADD_NEW_KEY on every click, ignoring which view was
 * tapped; a fresh bundle is built each time.
 */
package app.ui.infrared.connect

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment

class AddKeyClickListener(
    private val fragment: ScannerKeyboardInfraredFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("type", "ADD_NEW_KEY")
        fragment.appNavigation.openKeySetting(bundle)
    }
}
