/*
 * Shows a camera's alarm schedules in a list, loading them from the device named in the fragment
 * arguments. observeViewModel reads the serial, model and time zone, builds the adapter with that
 * time zone, then starts the load. The load waits until the fragment is started, runs the request
 * on the IO dispatcher with a 30-second limit, and then either fills the adapter and shows the
 * delete icon or clears the list and shows the empty-state views. Without a network connection, an
 * error dialog is shown instead and nothing is requested.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.StateCallbacks
import app.camera.binding.ToolbarScheduleBinding
import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import app.schedulealarm.ui.AddScheduleClickListener
import app.schedulealarm.ui.BaseListScheduleAlarmFragment
import app.schedulealarm.ui.DeleteModeToggleListener
import app.schedulealarm.ui.OpenScheduleAlarmEditorAction
import app.schedulealarm.ui.ScheduleAlarmAdapter
import app.schedulealarm.ui.SendScheduleAlarmAction
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import app.common.hideView
import app.common.showView

class ListScheduleAlarmSettingFragment : BaseListScheduleAlarmFragment<ToolbarScheduleBinding, BaseViewModel>() {

    @Inject
    lateinit var cameraNavigation: StateCallbacks

    /**
     * The same instance is returned from createViewModel and passed to SendScheduleAlarmAction, so
     * the base class and the request share one view model.
     */
    val viewModel: ScheduleAlarmCameraIPCViewModel by viewModels()
    lateinit var adapter: ScheduleAlarmAdapter
    /**
     * Both stay empty when the matching argument key is absent, and the request is then sent with
     * these empty values.
     */
    var deviceSerial = ""
    var typeModelCamera = ""

    val logTag = ListScheduleAlarmSettingFragment::class.simpleName.toString()
    /**
     * Stays empty when the key is absent; when the key is present but its value is null, it
     * becomes the display name of the device's default time zone.
     */
    var typeTimeZoneCamera = ""

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_schedule_alarm
    }

    override fun setupData() {

    }

    /**
     * The back arrow goes through the injected navigation callbacks, while the delete and add
     * listeners are given this fragment so they can act on its list.
     */
    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.navigateBack()
        }
        binding.ivDelete.setOnClickListener(
            DeleteModeToggleListener(this@ListScheduleAlarmSettingFragment)
        )
        binding.addScheduleButton.setOnClickListener(
            AddScheduleClickListener(this)
        )
    }

    override fun observeViewModel() {
        // Arguments are read before the adapter is built below, because the adapter takes the time
        // zone and the load needs the serial and model.
        arguments?.let {
            if (it.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = it.getString("PARAM_DEVICE_SERIAL").orEmpty()
            }
            if (it.containsKey("PARAM_MODEL_CAMERA")) {
                typeModelCamera = it.getString("PARAM_MODEL_CAMERA").orEmpty()
            }

            if (it.containsKey("PARAM_TYPE_TIME_ZONE_CAMERA")) {
                typeTimeZoneCamera = it.getString("PARAM_TYPE_TIME_ZONE_CAMERA")
                    ?: Calendar.getInstance().timeZone.displayName
            }

        }
        // A new adapter replaces any earlier one each time this runs; it is lateinit, so the load
        // must not touch it before this line.
        adapter = ScheduleAlarmAdapter(requireContext(), OpenScheduleAlarmEditorAction(this))
        adapter.timeZone = typeTimeZoneCamera
        binding.scheduleList.adapter = adapter
        getListScheduleAlarmSetting()
    }

    var deleteMode = false
    fun getListScheduleAlarmSetting() {
        val context = this.context
        if (context != null && context.isNetworkConnected()) {
            // Only the model string "HC32" selects function type 1; any other value, including an
            // empty one, selects 0.
            val typeFunction = if (typeModelCamera == "HC32") 1 else 0
            lifecycleScope.launchWhenStarted {
                try {
                    setActivityLoading(true)
                    AppLog.logWithTag(
                        logTag,
                        "getListScheduleAlarmCamera start: serialCamera: ${deviceSerial} + functionType:$typeFunction"
                    )
                    // If the request takes longer than 30000 ms, withTimeout throws, the catch
                    // below logs the error and turns loading off, and the list keeps its previous
                    // contents.
                    val listScheduleAlarm = withTimeout(30000L) {
                        CoroutineUtils.runOnIo(Dispatchers.IO) {
                            SendScheduleAlarmAction(deviceSerial, typeFunction, viewModel).run()
                        }
                    }
                    AppLog.logWithTag(
                        logTag,
                        "getListScheduleAlarmCamera response: $listScheduleAlarm"
                    )
                    // A non-empty result replaces all adapter items rather than merging with them.
                    if (listScheduleAlarm.isNotEmpty()) {
                        adapter.items.clear()
                        adapter.items.addAll(listScheduleAlarm.toMutableList())
                        adapter.notifyDataSetChanged()
                        (binding.ivListAlarmNull).hideView()
                        (binding.tvListAlarmNull).hideView()
                        (binding.ivDelete).showView()

                    } else {
                        // An empty result clears the old rows and switches to the empty-state
                        // image and text, hides delete and relabels the add button.
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                        (binding.ivListAlarmNull).showView()
                        (binding.tvListAlarmNull).showView()
                        (binding.ivDelete).hideView()
                        binding.addScheduleButton.text =
                            getText(R.string.string_add_schedule)
                        deleteMode = false
                    }
                    // Loading is turned off on both result paths and again in the catch, so the
                    // indicator is cleared after any caught failure.
                    setActivityLoading(false)
                } catch (e: Exception) {
                    AppLog.logWithTag(
                        logTag,
                        "getListScheduleAlarmCamera e ${e.message}"
                    )
                    setActivityLoading(false)
                }
            }
        } else {
            val alertDialogBuilder = AlertErrorDialog.getOrCreate(
                requireContext(),
                -1
            )
            alertDialogBuilder.showDialog()
            alertDialogBuilder.setTitleText(getString(R.string.no_connection))
            alertDialogBuilder.setConfirmText(R.string.text_close)
            alertDialogBuilder.showConfirmButton()
            // The confirm button only dismisses the dialog; no reload is attempted.
            alertDialogBuilder.setOnPositivePressed {
                it.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private companion object {
        private const val DEFAULT_FUNCTION_TYPE = 0
    }
}
