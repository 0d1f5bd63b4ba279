/*
 * Bottom sheet for choosing an organization. It inflates a recycler layout, attaches the adapter,
 * observes the activity-scoped organization list, and marks the previously chosen id taken from
 * its arguments. Tapping a row calls the Parcelable listener passed in the arguments and then
 * closes the sheet.
 */
package app.room.chooser

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.binding3.AbstractRecyclerBinding
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import javax.inject.Inject

class ChooseRoomFragment : HiltBottomSheetFragment() {

    /**
     * Travels inside the arguments bundle, so it must be Parcelable. It receives the tapped
     * organization.
     */
    interface RoomListener : Parcelable {
        fun onOrganizationSelected(organization: OrganizationResponse)
    }

    /**
     * Injected. OrganizationObserver reads it to get the current username.
     */
    @Inject
    lateinit var rxPreferences: RxPreferences
    private var listener: RoomListener? = null
    private lateinit var binding: AbstractRecyclerBinding
    /**
     * Scoped to the activity, so the organization list and selectedIndex outlive this sheet.
     */
    val viewModel: AppDataViewModel by activityViewModels()
    /**
     * Built on first use. The callback tolerates a null listener and dismisses in both cases.
     */
    val adapter: OrganizationAdapter by lazy {
        OrganizationAdapter {
            listener?.onOrganizationSelected(it)
            dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_choose_room, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The suppression covers this deprecated getParcelable call. With no arguments, the
        // listener stays null.
        listener = arguments?.getParcelable(ARG_ACTION_LISTENER)
        binding.recyclerView.adapter = adapter
        viewModel.organizations.observe(viewLifecycleOwner, OrganizationObserver(this))
        adapter.run {
            // requireArguments throws if no bundle was set. Re-setting the current items redraws
            // every row against the new selectedId.
            selectedId = requireArguments().getString("room_id", "")
            updateItems(items)
        }
    }

    companion object {
        const val ARG_ACTION_LISTENER = "ARG_ACTION_LISTENER"
    }
}
