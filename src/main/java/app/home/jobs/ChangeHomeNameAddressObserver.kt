/*
 * Takes each non-null address that is emitted and stamps it with the name currently typed in
 * homeNameEdit. It then stores it as the fragment's address and shows its text in addressEdit.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameAddressObserver(
    private val fragment: ChangeHomeNameFragment
) : Observer<AddressData?> {

    override fun onChanged(address: AddressData?) {
        address?.let {
            // An empty field leaves the address's existing nameHome as it is. A non-empty name is
            // copied untrimmed.
            if (fragment.binding.homeNameEdit.text.toString().isNotEmpty()) {
                it.nameHome = fragment.binding.homeNameEdit.text.toString()
            }

            fragment.address = it
            fragment.binding.addressEdit.setText(it.address)
        }
    }
}
