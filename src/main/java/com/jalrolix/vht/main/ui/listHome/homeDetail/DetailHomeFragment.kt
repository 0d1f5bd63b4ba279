/*
 * Shows one home's details. It reads the home id and organization from the fragment arguments,
 * binds the matching family from the activity-wide home data, and asks DetailHomeViewModel for the
 * home's last organization. Replies arrive on the view model's three streams, each handled by its
 * own observer class that is given this fragment, and row clicks go to listener classes in the
 * same way.
 */
package com.jalrolix.vht.main.ui.listHome.homeDetail

import androidx.fragment.app.activityViewModels
import app.ui.binding3.FamilyBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.home.detail.RenameHomeClickListener
import app.home.detail.DetailHomeBaseFragment
import app.home.detail.DeviceTypeClickListener
import app.home.detail.HomeDeleteClickListener
import app.home.detail.HomeResetObserver
import app.home.detail.HomeStateObserver
import app.home.detail.OrganizationClickListener
import app.home.detail.OrganizationDataObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.FamilyResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.home.RoomResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailHomeFragment : DetailHomeBaseFragment<FamilyBinding, BaseViewModel>() {

    /**
     * Scoped to the host activity, so the home list and address it holds are shared across
     * screens, while detailViewModel lives only as long as this fragment.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    val detailViewModel: DetailHomeViewModel by viewModels()

    private val layoutId = R.layout.fragment_home_detail
    lateinit var viewState: RxPreferences
    lateinit var appNavigation: ScreenCallbacks
    var deviceList = ArrayList<DeviceDataResponse>()
    var homeId = String()
    var organization = OrganizationResponse()


    override fun setupData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // do not pile up if the view is rebuilt.
        detailViewModel.commandResult.observe(viewLifecycleOwner, HomeResetObserver(this))
        detailViewModel.organizationData.observe(
            viewLifecycleOwner,
            OrganizationDataObserver(this)
        )
        detailViewModel.deviceData.observe(
            viewLifecycleOwner,
            HomeStateObserver(this)
        )
    }

    override fun createViewModel(): BaseViewModel? {
        return detailViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A missing argument becomes the text "null", not a Kotlin null, because toString is
        // called on the nullable result.
        homeId = arguments?.getString("id").toString()
        val homeName = arguments?.getString("name").toString()
        val orgId = arguments?.getSerializable("org_id")
        // The "org_id" argument must hold an OrganizationResponse; a null or any other type makes
        // this cast throw.
        organization = orgId as OrganizationResponse
        // The home the user opened, with its rooms, is the shared home data this header and the
        // rooms and move-devices screens read.
        shareViewModel.homeLiveData.value = HomeResponse(homeId, organization.name, arrayListOf(
            FamilyResponse(homeId, organization.name, ArrayList(organization.subOrg.orEmpty().map { RoomResponse(it.id, it.name) }))))
        val familyList = (shareViewModel.getHomeData())?.familyList
        if (familyList != null) {
            // Every family whose id matches is bound in turn, so if ids repeat, the last match is
            // the one shown.
            for (fa in familyList) {
                if (fa.id == homeId) {
                    // the name is read but not used
                    fa.name
                    binding.setFamily(fa)
                }
            }
        }
        // Runs after homeId is set, and the result is delivered to the OrganizationDataObserver
        // attached to organizationData.
        detailViewModel.getLastOrganization(homeId)

    }


    override fun initView() {
        binding.rlMember.setOnClickListener(RenameHomeClickListener(this))
        binding.rlRoom.setOnClickListener(OrganizationClickListener(this))
        binding.rlHome.setOnClickListener(DeviceTypeClickListener(this))
        binding.tvTitle.setOnClickListener(HomeDeleteClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            findNavController().navigateUp()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared address only when one is set, so screens sharing ShareViewModel no
        // longer see it once this view is gone.
        val addressInfo = shareViewModel.addressLiveData.value
        addressInfo?.apply {
            shareViewModel.addressLiveData.value = null
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }


    companion object {
        const val defaultFlags = 0
    }

}
