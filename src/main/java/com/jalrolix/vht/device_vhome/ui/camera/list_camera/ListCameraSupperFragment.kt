/*
 * Camera list screen that shares AppDataViewModel with the rest of its host activity. setupData
 * subscribes helper observers to the organization and camera streams and asks for the cameras of
 * the stored organization, while initView wires the header, refresh, layout and permission buttons
 * to helper listener objects that each receive this fragment. Organizations are requested from
 * observeViewModel the first time this instance's view is set up, which sets hasCreated, so later
 * calls do not fetch them again.
 * Navigation goes through the injected ScreenCallbacks.
 */
package com.jalrolix.vht.device_vhome.ui.camera.list_camera

import app.ui.binding2.HomeBaseBinding
import android.os.Bundle
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.callback.DialogResultListener
import app.camera.homelist.CameraListAdapter
import app.camera.homelist.CameraListObserver
import app.camera.homelist.CameraPermissionClickListener
import app.camera.homelist.CameraPermissionRequestListener
import app.camera.homelist.DeviceItemClickAction
import app.camera.homelist.HomePopupClickListener
import app.camera.homelist.LayoutToggleClickListener
import app.camera.homelist.ListCameraHiltFragment
import app.camera.homelist.ListLayoutClickListener
import app.camera.homelist.OrganizationAdapter
import app.camera.homelist.OrganizationChangeObserver
import app.camera.homelist.OrganizationSelectAction
import app.camera.homelist.SwipeRefreshListener
import app.camera.homelist.ViewTypeButtonClickListener
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListCameraSupperFragment : ListCameraHiltFragment<HomeBaseBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.list_camera_supper_fragment

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    var popupWindow: PopupWindow? = null
    /**
     * Scoped to the activity, so this instance and its LiveData outlive the fragment's view and
     * are shared with other fragments of the same activity.
     */
    val appDataViewModel: AppDataViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    override fun setupData() {
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and do not pile up when the view is recreated.
        appDataViewModel.organizations.observe(viewLifecycleOwner, OrganizationChangeObserver(this))
        appDataViewModel.devices.observe(viewLifecycleOwner, CameraListObserver(this))

        // A null stored organization id falls back to an empty string, so loading is still
        // requested when no organization is saved.
        appDataViewModel.loadDevices(rxPreferences.getOrganizationId() ?: "")
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // hasCreated turns true with the first request, so a view set up again does not repeat it.
        if (!hasCreated) {
            appDataViewModel.loadOrganizations()
            hasCreated = true
        }
        // Reading listAdapter here creates it lazily, and its requireContext call needs the
        // fragment to be attached.
        binding!!.deviceRecyclerView.setAdapter(listAdapter)
    }

    override fun initView() {
        // Left and right buttons
        binding!!.toolBar.setOnLeftClickListener {
            // Ignore repeated clicks
            if (!isThrottled()) {
                appNavigation.openMenu()
            }
        }
        binding!!.swipeLayout.setOnRefreshListener(SwipeRefreshListener(this))
        binding!!.toolBar.setOnRightClickListener {
            if (!isThrottled()) {
                // The add-camera screen receives showBack set to true in its arguments.
                val bundle = Bundle()
                bundle.putBoolean("showBack", true)
                appNavigation.openAddCamera(bundle)
            }
        }

        binding!!.homeInfo.root.setOnClickListener(HomePopupClickListener(this))

        // Starts in the activated state each time the view is set up.
        binding!!.gridSortIv.isActivated = true
        binding!!.gridSortIv.setOnClickListener(LayoutToggleClickListener(this))
        binding!!.listSortIv.setOnClickListener(ListLayoutClickListener(this))
        binding!!.typeShowTv.setOnClickListener(ViewTypeButtonClickListener(this))
        binding!!.ivAddCamera.setOnClickListener(CameraPermissionClickListener(this))

        binding!!.btnAdd.setOnClickListener(CameraPermissionRequestListener(this))
    }

    var currentKeyword = ""

    private val cameraItems = ArrayList<Any>()

    @Inject
    lateinit var cameraNavigation: DialogResultListener

    val menuAdapter: OrganizationAdapter by lazy {
        OrganizationAdapter(
            requireContext(),
            OrganizationSelectAction(this)
        )
    }

    val listAdapter: CameraListAdapter by lazy {
        CameraListAdapter(
            DeviceItemClickAction(this),
            requireContext(),
            lifecycleScope
        )
    }

    private var hasCreated = false

    override fun createViewModel(): BaseViewModel {
        // Hands the base class the activity-scoped model rather than one owned by this fragment.
        return appDataViewModel
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
