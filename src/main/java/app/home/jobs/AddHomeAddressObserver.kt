/*
 * Copies each non-null address that is emitted into the fragment's selectedAddress and shows its
 * address text in emailInput. A null emission changes neither of them.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeAddressObserver(
    private val fragment: AddHomeFragment
) : Observer<AddressData?> {

    override fun onChanged(addressData: AddressData?) {
        addressData?.let {
            fragment.selectedAddress = it
            fragment.binding.emailInput.setText(it.address)
        }
    }
}
