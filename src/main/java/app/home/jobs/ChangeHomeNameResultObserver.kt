/*
 * Continues a home rename once the rename result arrives. On SUCCESS it writes the trimmed name
 * into the fragment's address, shares that address and renames the organization. If an address is
 * known, it also sends the coordinates and address text as ORGANIZATION attributes through
 * addEntityAttributes or updateEntity. Without an address it navigates back and hides loading at
 * once. LOADING shows loading and ERROR hides it.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment
import kotlinx.coroutines.launch

class ChangeHomeNameResultObserver(
    private val fragment: ChangeHomeNameFragment
) : Observer<Resource<HomeResponse?>> {

    override fun onChanged(state: Resource<HomeResponse?>) {
        when (state.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                // A SUCCESS without data returns before any state is touched, which leaves the
                // loading indicator as it was.
                state.data ?: return

                // Setting addressLiveData publishes the renamed address to every observer of the
                // shared ViewModel's addressLiveData.
                fragment.address?.let { address ->
                    address.nameHome = fragment.binding.homeNameEdit.text.toString().trim()
                    fragment.shareViewModel.addressLiveData.value = address
                }

                // With no organization the method returns here, so no attribute request is sent
                // and no navigation happens.
                val org = fragment.organization ?: return
                org.name = fragment.binding.homeNameEdit.text.toString().trim()

                fragment.address?.let { address ->
                    // Existing location attributes are updated, otherwise they are added
                    if (org.attributes.isNullOrEmpty()) {
                        val model = fragment.changeHomeNameViewModel
                        // org.id!! throws if the organization has no id. Latitude and longitude
                        // are sent as strings typed DBL, and the address text as STR.
                        val request = EntityRequest(
                            entityId = org.id!!,
                            entityType = "ORGANIZATION",
                            attributes = arrayListOf(
                                AttributeRequest(attributeKey = "latitude", value = address.lat.toString(), valueType = "DBL"),
                                AttributeRequest(attributeKey = "longitude", value = address.long.toString(), valueType = "DBL"),
                                AttributeRequest(attributeKey = "address", value = address.address, valueType = "STR")
                            )
                        )
                        model.viewModelScope.launch {
                            SubmitEntityJob(model, request).execute()
                        }
                    } else {
                        val model = fragment.changeHomeNameViewModel
                        val request = EntityRequest(
                            entityId = org.id!!,
                            entityType = "ORGANIZATION",
                            attributes = arrayListOf(
                                AttributeRequest(attributeKey = "latitude", value = address.lat.toString(), valueType = "DBL"),
                                AttributeRequest(attributeKey = "longitude", value = address.long.toString(), valueType = "DBL"),
                                AttributeRequest(attributeKey = "address", value = address.address, valueType = "STR")
                            )
                        )
                        model.viewModelScope.launch {
                            UpdateEntityJob(model, request).execute()
                        }
                    }
                    // Returning here means this observer neither navigates back nor hides loading
                    // once an attribute request has been launched.
                    return
                }
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
