/*
 * Bottom sheet that lists cameras through a CameraListAdapter and shares a HistoryViewModel
 * with its parent fragment. Picking an item triggers nothing at once. The checked cameras are
 * written to selectedDevices only when the sheet is destroyed; each emission of the device list
 * refills the choices through DeviceListObserver.
 */
package app.history.event

import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.ui.binding2.RecyclerTitleBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel

class ChooseCameraSheet : BaseFragment<RecyclerTitleBinding, HistoryViewModel>() {

    /**
     * Scoped to the parent fragment, so the selection written in onDestroy reaches the
     * HistoryViewModel that the parent reads.
     */
    val viewModel: HistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun createViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_bottom_sheet_chosse_camera

    lateinit var adapter: CameraListAdapter

    override fun observeViewModel() {
        super.observeViewModel()
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            adapter = CameraListAdapter()
            recyclerView.adapter = adapter
            adapter.itemClickListener = CameraItemNoOpAction

            viewModel.deviceListLiveData.observe(viewLifecycleOwner, DeviceListObserver(this@ChooseCameraSheet))
        }
    }

    object CameraItemNoOpAction : (CameraChoice) -> Unit {
        override fun invoke(choice: CameraChoice) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val choices = adapter.items
        // A null or empty list leaves selectedDevices unchanged.
        if (!choices.isNullOrEmpty()) {
            // If the first entry is checked, the filter becomes an empty list. Otherwise, with
            // entries 2 and 4 checked, the filter becomes exactly those two cameras.
            viewModel.selectedDevices.value = if (choices[0].selected) {
                emptyList()
            } else {
                choices.filter { it.selected }.map { it.camera }
            }
        }
    }
}
