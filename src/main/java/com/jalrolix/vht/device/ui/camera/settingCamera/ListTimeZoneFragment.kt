/*
 * Shows a camera's time zone list and sends the user back once a new zone is saved. It relies on a
 * view model shared across the activity and watches two results on it. observeViewModel reads the
 * current zone, serial and day format from the arguments, then starts the fetch and attaches the
 * adapter. setupData handles the list result: it drops duplicate tzValues, fills the adapter, then
 * marks and scrolls to the current zone. For the save result, a "200" code goes back after 500 ms;
 * any other code shows the server message in an error dialog.
 */
package com.jalrolix.vht.device.ui.camera.settingCamera

import app.ui.binding.ButtonRecyclerToolbarBinding
import android.os.Handler
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource.Status
import app.ui.dialog.AlertErrorDialog
import app.ui.navigation.CameraNavigation
import app.camera.settings.fetchSwitchListSuspend
import app.camera.settings.ListTimeZoneHiltFragment
import app.camera.settings.TimeZoneAdapter
import app.camera.settings.TimeZoneSelectedHandler
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.model.camera.TimeZone
import com.jalrolix.vht.device.model.camera.TimeZoneDataResponse
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListTimeZoneFragment : ListTimeZoneHiltFragment<ButtonRecyclerToolbarBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * activityViewModels gives every fragment of the same activity one SettingCameraViewModel, so
     * results seen here can also be posted from other screens.
     */
    val viewModel by activityViewModels<SettingCameraViewModel>()

    @Inject
    lateinit var deviceNavigation: CameraNavigation

    @Inject
    lateinit var dialogHelper: RxPreferences

    override fun getLayoutId(): Int = R.layout.fragment_list_time_zone

    /**
     * Null when the arguments lack PARAM_TIME_ZONE; then no row is preselected and the list is not
     * scrolled.
     */
    var timeZoneResponse: TimeZoneResponse? = null

    var deviceSerial: String = ""

    var dayFormat: Int = 0

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used in
     * observeViewModel.
     */
    val timeZoneAdapter by lazy {
        TimeZoneAdapter(requireContext(), TimeZoneSelectedHandler(this))
    }

    override fun setupData() {
        viewModel.apply {
            timeZoneDataResult.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        (it.data as TimeZoneDataResponse?)?.let { dataResponse ->
                            val items = dataResponse.data

                            // Keep only the first time zone for each tzValue
                            val distinctTimeZones = items.fold(mutableListOf<TimeZone>()) { acc, timeZone ->
                                if (acc.none { existingTimeZone -> existingTimeZone.tzValue == timeZone.tzValue }) {
                                    acc.add(timeZone)
                                }
                                acc
                            }

                            timeZoneAdapter.setTimeZones(distinctTimeZones)

                            timeZoneResponse?.let { response ->
                                timeZoneAdapter.setSelectedItem(response.data.timeZone)
                                distinctTimeZones.find { timeZone ->
                                    timeZone.tzValue == response.data.timeZone
                                }?.let {
                                    // A match at the third position gives index 2, so the list
                                    // scrolls to row 2.
                                    val index = distinctTimeZones.indexOf(it)
                                    binding.recyclerView.scrollToPosition(index)
                                }
                            }
                        }

                        // Loading is cleared even when the result carries no data.
                        setActivityLoading(false)
                    }
                    Status.ERROR -> setActivityLoading(false)
                    Status.LOADING -> setActivityLoading(true)
                }
            }

            setTimeZoneResult.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        (it.data as SimpleResponse?)?.let { response ->
                            if (response.code == "200") {
                                Handler().postDelayed({
                                    setActivityLoading(false)
                                    deviceNavigation.navigateBack()
                                }, 500)
                            } else {
                                setActivityLoading(false)
                                // The dialog's title is the server's msg, and its confirm button
                                // only dismisses it.
                                AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                                    showDialog()
                                    setTitleText(response.msg)
                                    showConfirmButton()
                                    setOnPositivePressed {
                                        // Here it is the dialog passed to the callback, not the
                                        // LiveData value.
                                        it.dismiss()
                                    }
                                }
                            }
                        }
                    }
                    Status.ERROR -> setActivityLoading(false)
                    Status.LOADING -> setActivityLoading(true)
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.apply {
            if (containsKey("PARAM_TIME_ZONE"))
                timeZoneResponse =
                    getSerializable("PARAM_TIME_ZONE") as TimeZoneResponse
            // If PARAM_DAY_FORMAT is absent, getInt returns 0, which matches the field's default.
            deviceSerial = getString("PARAM_DEVICE_SERIAL") as String
            dayFormat = getInt("PARAM_DAY_FORMAT")
        }
        // The job runs on the activity-scoped view model's scope, so it keeps running after this
        // fragment's view is destroyed.
        viewModel.viewModelScope.launch { fetchSwitchListSuspend(viewModel) }
        // Attaching the adapter here creates the lazy adapter before any list result is delivered
        // to it.
        binding.recyclerView.adapter = timeZoneAdapter
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }
    }
}
