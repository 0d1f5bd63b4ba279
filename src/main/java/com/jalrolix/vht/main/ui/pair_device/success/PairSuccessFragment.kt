/*
 * Shows the screen that appears after a device has been paired, where the user edits the device
 * name and picks organizations or suggested rooms. setupData attaches two observers. One watches
 * the organization list from the activity-scoped AppDataViewModel and the other watches the
 * uiState of this fragment's own PairSuccessViewModel. observeViewModel fills the name field and
 * sets up both room lists. initView sends the toolbar back button and the system back button to
 * the same navigation choice, and gives saving to SaveNameClickListener.
 */
package com.jalrolix.vht.main.ui.pair_device.success

import android.widget.TextView
import app.ui.binding3.ListScreenBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.pair_device.success.listeners.OrganizationsObserver
import app.pair_device.success.listeners.PairEventObserver
import app.pair_device.success.listeners.PairSuccessFragmentBase
import app.pair_device.success.listeners.SaveNameClickListener
import app.ui.addDevice.success.RoomSelectAdapter
import app.ui.base.BaseViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import javax.inject.Inject

class PairSuccessFragment : PairSuccessFragmentBase<ListScreenBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Callback điều hướng chính của ứng dụng. */
    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    /** ViewModel quản lý trạng thái của PairSuccessFragment. */
    val pairSuccessViewModel by viewModels<PairSuccessViewModel>()

    /** ViewModel dữ liệu ứng dụng được chia sẻ trong Activity. */
    val appDataViewModel: AppDataViewModel by activityViewModels()

    /** Adapter hiển thị danh sách các tổ chức. */
    val organizationAdapter by lazy { RoomSelectAdapter(requireContext(), arrayListOf()) }

    /** Adapter hiển thị danh sách các tổ chức gợi ý. */
    val deviceAdapter by lazy { RoomSelectAdapter(requireContext(), arrayListOf()) }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are not registered twice if the view is recreated.
     */
    override fun setupData() {
        appDataViewModel.organizations.observe(
            viewLifecycleOwner,
            OrganizationsObserver(this)
        )
        pairSuccessViewModel.uiState.observe(viewLifecycleOwner, PairEventObserver(this))
    }

    /**
     * Returns the same fragment-scoped instance whose uiState setupData observes, so the base
     * class and the observers share one state.
     */
    override fun createViewModel(): BaseViewModel {
        return pairSuccessViewModel
    }

    override fun getLayoutId() = R.layout.fragment_pair_success

    override fun observeViewModel() {
        super.observeViewModel()
        // deviceItem reads the fragment arguments again on every access, so this throws if the
        // DEVICE_ITEM argument is missing.
        binding.edtName.setText(deviceItem.name, TextView.BufferType.EDITABLE)

        organizationAdapter.apply {
            // Each RecyclerView needs its own layout manager instance, so the same row-direction,
            // start-aligned, vertically centered Flexbox setup is built twice.
            binding.recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            binding.recyclerView.adapter = this
        }
        deviceAdapter.apply {
            binding.rvSuggestRoom.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            binding.rvSuggestRoom.adapter = this
        }
    }

    override fun initView() {
        // Cấu hình listener cho Toolbar để phản hồi khi người dùng nhấn nút quay lại.
        binding.toolbar.setOnLeftClickListener {
            // Only the toolbar button is throttled; the system back callback below navigates on
            // every press.
            if (!isThrottled()) {
                // The previous back-stack entry's destination label decides the route back:
                // FragmentResultSensor goes to backToResultSensor, and any other value, including
                // null, goes to navigateBack.
                val destinationTag = mainNavigation.navController()?.previousBackStackEntry?.destination?.label
                if (destinationTag == "FragmentResultSensor") {
                    mainNavigation.backToResultSensor()
                } else {
                    mainNavigation.navigateBack()
                }
            }
        }
        // The callback is created enabled and bound to viewLifecycleOwner, so it replaces the
        // default back behaviour only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val destinationTag = mainNavigation.navController()?.previousBackStackEntry?.destination?.label
                    if (destinationTag == "FragmentResultSensor") {
                        mainNavigation.backToResultSensor()
                    } else {
                        mainNavigation.navigateBack()
                    }
                }
            })
        // The listener receives the fragment itself so that it can read its views and view models.
        binding.btnDone.setOnClickListener(SaveNameClickListener(this))
    }

    /**
     * Lấy đối tượng DeviceDataResponse từ các tham số truyền vào.
     * @return Đối tượng DeviceDataResponse chứa thông tin về thiết bị.
     */
    val deviceItem: DeviceDataResponse
        get() = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
}
