/*
 * The camera app's dashboard tab: greeting or sign-in links, the chosen home (a popup lists the
 * others), the main feature tiles, the home's cameras, its quick-action scenes and the add-device /
 * create-scene button, with the settings list folding open below the header. Data comes from the
 * activity-scoped AppDataViewModel and ShareViewModel; each click and each LiveData goes to a
 * handler in app.devicehome.superhome.handlers that holds this fragment.
 */
package com.jalrolix.vht.device_vhome.ui.superHome

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.device.config.MqttClient
import app.device.control.ViewUtils
import app.device.request.StreamSessionManager
import app.devicehome.superhome.handlers.*
import app.home.groupdevice.QuickActionAdapter
import app.home.menu.FeatureAdapter
import app.navigation.ScreenCallbacks
import app.organization.adapter.OrganizationAdapter
import app.ui.base.BaseViewModel
import app.ui.binding2.HomeFragmentBinding
import app.ui.binding3.ButtonListBaseBinding
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SuperHomeFragment : SuperHomeBaseFragment<HomeFragmentBinding, BaseViewModel>() {

    val TAG = "SuperHomeFragment"

    @Inject
    lateinit var navigator: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    val appDataModel: AppDataViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    /** The relay session whose authorization AuthProtocolCheck renews. */
    val authHelper = StreamSessionManager

    /** Built in initView; the home header's clicks show and hide it. */
    lateinit var popupChooseHome: PopupWindow

    val homeChooseAdapter = lazy { OrganizationAdapter(requireContext(), ChooseHomeReference(this)) }
    val cameraAdapter by lazy { QuickActionAdapter(QuickActionClickReference(this)) }
    private val featureAdapter by lazy { FeatureAdapter(MainFeatureSelectReference(this)) }

    /** Without a token the dashboard offers sign-in and hides the home's devices and scenes. */
    val isTokenMissing: Boolean
        get() = rxPreferences.getToken().isNullOrEmpty()

    override fun getLayoutId(): Int = R.layout.fragment_super_home

    override fun createViewModel(): BaseViewModel = appDataModel

    override fun observeViewModel() {
        super.observeViewModel()
        binding.rvQuickAction.adapter = cameraAdapter
        binding.rvMainFeature.adapter = featureAdapter
        featureAdapter.submitList(
            listOf(
                FeatureAdapter.FeatureItem(R.drawable.ic_group_lamp_activated, FeatureAdapter.FeatureType.SMART_HOME),
                FeatureAdapter.FeatureItem(R.drawable.ic_group_camera, FeatureAdapter.FeatureType.HOME_CAMERA),
                FeatureAdapter.FeatureItem(R.drawable.ic_hosting_server_cloud, FeatureAdapter.FeatureType.PAY),
                FeatureAdapter.FeatureItem(R.drawable.ic_custom, FeatureAdapter.FeatureType.GIFT)
            )
        )
    }

    override fun initView() {
        val popupBinding = DataBindingUtil.inflate<ButtonListBaseBinding>(
            LayoutInflater.from(requireContext()), R.layout.layout_list_home, binding.root as ViewGroup, false
        )
        popupBinding.itemList.adapter = homeChooseAdapter.value
        popupBinding.actionButton.setOnClickListener(ChooseHomeClickListener(this))
        popupChooseHome = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Signed out: the sign-in and register links; signed in: the greeting, which a long
        // press turns into the debug-mode prompt.
        if (isTokenMissing) ViewUtils.show(binding.groupAuthentication) else ViewUtils.gone(binding.groupAuthentication)
        binding.tvGreeting.setOnLongClickListener(LongClickListener(this))
        binding.tvLogin.setOnClickListener(SignInLinkClickListener(this))
        binding.tvRegister.setOnClickListener(RegisterLinkClickListener(this))

        binding.searchView.setOnClickListener(ComingSoonClickListener(this))
        binding.ivCall.setOnClickListener(ShowDialogClickListener(this))
        binding.ivNotification.setOnClickListener(NotificationClickListener(this))
        binding.ivScanQR.setOnClickListener(CameraPermissionClickListener(this))
        binding.ivExpandSetting.setOnClickListener(FlagToggleClickListener(this))
        binding.tvCustom.setOnClickListener(DevelopmentNoticeClickListener(this))
        binding.tvOverView.setOnClickListener(HomeActionClickListener(this))

        binding.ivCameraPreview.setOnClickListener(DeviceItemClickListener(this))
        binding.btnAddCamera.setOnClickListener(DialogOpenClickListener(this))
        binding.ivQuantityCamera.setOnClickListener(DevelopingFeatureClickListener(this))
        binding.ivQuantityWarning.setOnClickListener(FeatureNoticeClickListener(this))
        binding.tvQuantityWarning.setOnClickListener(SecondaryActionClickListener(this))

        binding.viewSelectHome.setOnClickListener(PopupToggleClickListener(this))
        binding.viewSelectHome2.setOnClickListener(NoDevicePopupToggleClickListener(this))
        binding.homeInfo.root.setOnClickListener(PopupToggleListener(this))
        binding.ivNoDevice.setOnClickListener(DeviceDialogClickListener(this))
        binding.btnAddDevice.setOnClickListener(AddOrCreateSceneClickListener(this))
    }

    override fun setupData() {
        appDataModel.organizations.observe(viewLifecycleOwner, OrganizationsObserver(this))
        appDataModel.devices.observe(viewLifecycleOwner, DeviceListObserver(this))
        appDataModel.sceneList.observe(viewLifecycleOwner, SelroNiaObserver(this))
        appDataModel.userInfoLiveData.observe(viewLifecycleOwner, GreetingObserver(this))
        appDataModel.toggleFlag.observe(viewLifecycleOwner, ExpandStateObserver(this))
        if (!isTokenMissing) {
            authHelper.initialize(rxPreferences)
            viewLifecycleOwner.lifecycleScope.launch { AuthProtocolCheck(this@SuperHomeFragment).check() }
        } else {
            // Signed out no home or device list comes: the no-camera panel, and neither home panel.
            updateCameraInfo(emptyList())
            OrganizationsObserver(this).onChanged(emptyList())
        }
    }

    /**
     * Back from another screen (a sign-out and the homes and rooms lists clear the model): signed
     * in, the account's homes and profile load again.
     */
    override fun onResume() {
        super.onResume()
        if (!isTokenMissing) appDataModel.reloadAccount()
    }

    fun togglePopup(anchor: View, show: Boolean) {
        if (show) popupChooseHome.showAsDropDown(anchor) else popupChooseHome.dismiss()
    }

    /**
     * With quick actions the scene row shows; otherwise the empty panel, whose button adds a
     * device while the home has none and creates a scene once it has some.
     */
    fun updateEmptyState() {
        if (isTokenMissing) return
        val hasActions = appDataModel.sceneList.value.orEmpty().any { it.onClick }
        if (hasActions) {
            ViewUtils.show(binding.groupSmartHome)
            ViewUtils.gone(binding.groupNoDevice)
        } else {
            ViewUtils.gone(binding.groupSmartHome)
            ViewUtils.show(binding.groupNoDevice)
            binding.btnAddDevice.text = getString(
                if (appDataModel.devices.value.isNullOrEmpty()) R.string.add_device else R.string.add_scene
            )
        }
    }

    /** The camera card: the first camera's name and the count, or the no-camera panel. */
    fun updateCameraInfo(devices: List<DeviceDataResponse>) {
        val cameras = devices.filter { it.deviceType == "cam" || it.deviceType == "camIpc" || it.deviceType == "camVTT" }
        if (cameras.isEmpty()) {
            ViewUtils.gone(binding.groupHomeCamera)
            ViewUtils.show(binding.groupNoCamera)
        } else {
            ViewUtils.show(binding.groupHomeCamera)
            ViewUtils.gone(binding.groupNoCamera)
            binding.tvCameraName.text = cameras[0].name
            binding.tvQuantityCamera.text = cameras.size.toString()
        }
    }

    /** Subscribes to each device's attribute reports, so their state changes reach the app. */
    fun collectDeviceIds(client: MqttClient, devices: List<DeviceDataResponse>) {
        client.subscribe(devices.map { "messages/${it.id}/attribute" }, false)
    }
}
