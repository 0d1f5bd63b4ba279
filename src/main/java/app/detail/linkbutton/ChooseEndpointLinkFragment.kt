/*
 * Lists the target device's endpoints so one can be picked for linking with the old device's
 * endpoint. Both devices and that endpoint come from the arguments bundle. Taps reach
 * OnItemClickFunction through the adapter. LinkButtonStateObserver watches the view model's state
 * for as long as the view lives.
 */
package app.detail.linkbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding3.ChooseEndpointLinkBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel

class ChooseEndpointLinkFragment(val onSuccess: () -> Unit) : HiltFragmentBase() {

    lateinit var binding: ChooseEndpointLinkBaseBinding

    val adapterLazy = lazy { EndpointAdapter(OnItemClickFunction(this)) }
    val viewModelLazy = viewModels<LinkButtonViewModel>()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<ChooseEndpointLinkBaseBinding>(inflater, R.layout.fragment_choose_endpoint_link, group, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.recyclerView.adapter = adapterLazy.value

        val n = getTargetDevice().endpointCount()
        val models = ArrayList<EndpointAdapter.EndpointModel>()
        // Leaves out only the old endpoint, and only when both devices are the same: one device
        // with 3 endpoints and argument endpoint 2 gives models for 1 and 3.
        for (i in 1..n) {
            if (i == requireArguments().getInt("endpoint") && getOldDevice().id == getTargetDevice().id) {
                continue
            } else {
                models.addAll(listOf(EndpointAdapter.EndpointModel(getTargetDevice().getCustomName(i), i)))
            }
        }
        adapterLazy.value.submitList(models)
        viewModelLazy.value.stateLiveData.observe(viewLifecycleOwner, LinkButtonStateObserver(this))
    }

    companion object {
        const val DEFAULT_ENDPOINT = 0
    }

    /**
     * Throws if the arguments or the entry are missing, since the cast is to a non-null type.
     */
    fun getOldDevice(): DeviceDataResponse {
        return requireArguments().getSerializable("PARAM_OLD_DEVICE") as DeviceDataResponse
    }

    fun getTargetDevice(): DeviceDataResponse {
        return requireArguments().getSerializable("PARAM_TARGET_DEVICE") as DeviceDataResponse
    }
}
