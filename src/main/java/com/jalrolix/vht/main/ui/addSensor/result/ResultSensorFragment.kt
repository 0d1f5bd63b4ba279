/*
 * Shows the devices that result from the add-sensor flow, plus a confirm button. observeViewModel
 * asks the activity-scoped AppDataViewModel to load devices and attaches the adapter. setupData
 * feeds that device LiveData to a ResultDeviceObserver for the view's lifetime. Toolbar back and
 * system back both call navigation.goBack, so navigation must be assigned first.
 */
package com.jalrolix.vht.main.ui.addSensor.result

import app.ui.binding3.AddSensorResultBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.addsensor.result.ResultDeviceObserver
import app.addsensor.result.ResultDoneClickListener
import app.addsensor.pairing.PairedIdItemDecoration as ResultItemDecoration
import app.addsensor.result.ResultSensorAdapter
import app.addsensor.result.ResultSensorFragmentBase
import app.addsensor.result.SensorItemClickReference
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel

class ResultSensorFragment : ResultSensorFragmentBase<AddSensorResultBinding, BaseViewModel>(){
    lateinit var navigation: ScreenCallbacks
    private val addSensorViewModel: AddSensorViewModel by viewModels()
    /**
     * Scoped to the activity, so its device list is shared with other fragments of that activity.
     */
    private val appDataViewModel: AppDataViewModel by activityViewModels()
    val resultAdapter: ResultSensorAdapter by lazy {
        ResultSensorAdapter(SensorItemClickReference(this))
    }

    override fun setupData() {
        appDataViewModel.devices.observe(viewLifecycleOwner, ResultDeviceObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return addSensorViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only starts the load; results reach the list through the devices LiveData observed in
        // setupData.
        appDataViewModel.loadDevices()
        binding.rvDevice.adapter = resultAdapter
        binding.rvDevice.addItemDecoration(ResultItemDecoration())
    }

    override fun initView() {
        binding.btnConfirm.setOnClickListener(ResultDoneClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            navigation.goBack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it is enabled from
        // the start and replaces default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
                true) {
            override fun handleOnBackPressed() {
                navigation.goBack()
            }
        })
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_add_sensor_result

    companion object {
        const val defaultCode = 0
    }


}
