/*
 * Shows a fixed list of UTC offsets for a camera and preselects the offset passed in by the
 * caller. observeViewModel reads the offset and device serial from the fragment arguments and
 * attaches the adapter. setupData then turns the labels into TimeZone items and marks the matching
 * one. The view model is scoped to the activity, so it is shared with other screens there.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone

import app.ui.binding.ButtonRecyclerToolbarBinding
import androidx.fragment.app.activityViewModels
import app.camera.settings.TimeZoneAdapter
import app.ui.navigation.CameraNavigation
import app.ui.preferences.RxPreferences
import app.settings.timezone.BaseTimeZoneSettingFragment
import app.settings.timezone.TimeZoneApplyListener
import app.settings.timezone.TimeZoneSelectHandler
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.TimeZone
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import javax.inject.Inject

class TimeZoneSettingFragment : BaseTimeZoneSettingFragment<ButtonRecyclerToolbarBinding, BaseViewModel>() {

    @Inject
    lateinit var cameraNavigation: CameraNavigation

    @Inject
    lateinit var rxPreferences: RxPreferences

    private var timeZoneValue: String? = null
    var selectedTimeZone: TimeZone? = null
    val TAG = TimeZoneSettingFragment::class.simpleName.toString()
    val viewModel by activityViewModels<SettingCameraViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_list_time_zone
    }
    var deviceSerial: String = ""
    /**
     * There are 24 zero-padded labels from UTC-11 to UTC+12 in one-hour steps; list order is also
     * adapter position.
     */
    private var timeZones = listOf(
        "UTC-11",
        "UTC-10",
        "UTC-09",
        "UTC-08",
        "UTC-07",
        "UTC-06",
        "UTC-05",
        "UTC-04",
        "UTC-03",
        "UTC-02",
        "UTC-01",
        "UTC-00",
        "UTC+01",
        "UTC+02",
        "UTC+03",
        "UTC+04",
        "UTC+05",
        "UTC+06",
        "UTC+07",
        "UTC+08",
        "UTC+09",
        "UTC+10",
        "UTC+11",
        "UTC+12"
    )

    /**
     * Lazy so that requireContext runs only after the fragment is attached; item taps go through a
     * handler that holds this fragment.
     */
    val zoneAdapter by lazy {
        TimeZoneAdapter(requireContext(), TimeZoneSelectHandler(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener { cameraNavigation.navigateBack() }
        binding!!.btnLibrary.setOnClickListener(TimeZoneApplyListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let {
            if (it.containsKey("PARAM_TIME_ZONE")) {
                timeZoneValue = it.getString("PARAM_TIME_ZONE")
            }

            // Requires PARAM_DEVICE_SERIAL in the arguments, because the cast to String fails on a
            // null value.
            deviceSerial = it.getString("PARAM_DEVICE_SERIAL") as String
        }
        binding!!.recyclerView.adapter = zoneAdapter
    }

    override fun setupData() {
        // Shadows the label field. Each label becomes a TimeZone whose tzValue is the label text.
        val timeZones = timeZones.map { com.jalrolix.vht.device.model.camera.TimeZone(tzValue = it) }
        zoneAdapter.setTimeZones(timeZones)
        // Depends on observeViewModel having already read the arguments; without an offset,
        // nothing is preselected.
        timeZoneValue?.let { tzValue ->
            zoneAdapter.setSelectedItem(tzValue)
            // Matching is by exact string. An offset outside the list, such as UTC+13, is still
            // marked in the adapter but yields no position, while UTC+07 yields index 18.
            val selectedZone = timeZones.firstOrNull { it.tzValue == tzValue }
            selectedZone?.let {
                // Scroll to the selected item
                binding!!.recyclerView.scrollToPosition(
                    timeZones.indexOf(
                        it
                    )
                )
            }
        }
    }
}
