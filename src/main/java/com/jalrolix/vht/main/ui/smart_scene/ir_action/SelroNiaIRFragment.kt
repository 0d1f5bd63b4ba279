/*
 * Puts a device into IR study mode over MQTT while a spinning icon shows the wait, then lets the
 * user add the collected actions to the scene being edited. setupData clears the scene view
 * model's IR study result, registers that view model on EventBus, subscribes to the device's reply
 * topic and publishes an open request. onDestroyView undoes each step and publishes a close
 * request. Results reach the screen only through irStudyData.
 */
package com.jalrolix.vht.main.ui.smart_scene.ir_action

import android.view.animation.Animation
import app.ui.binding3.ImageToolbarBaseBinding
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.navigation.ScreenCallbacks
import app.selronia.iraction.di.HiltIrActionFragment
import app.selronia.iraction.di.IrStudyObserver
import app.ui.device.MqttHelper.MqttTopics
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SelroNiaIRFragment : HiltIrActionFragment<ImageToolbarBaseBinding, BaseViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    val deviceId: String get() = requireArguments().getString("deviceid", "")

    /**
     * Scoped to the manage_scene_navigation graph, so the scene changed here is the same instance
     * the other screens of that graph read after popBackStack.
     */
    val sceneModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)

    private val shareViewModel by activityViewModels<ShareViewModel>()

    var timestamp = 0L

    /**
     * Confirming appends these after the scene's existing actions.
     */
    val actionList: MutableList<SelroNia.Action> by lazy { arrayListOf() }

    override fun setupData() {
        super.setupData()

        // One full turn about the icon's centre every 1.2 s, repeated without end.
        val animation: Animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 1200
        animation.repeatCount = Animation.INFINITE
        binding.ivMapDevice.startAnimation(animation)

        val mqttClient = shareViewModel.mqttClient

        if (mqttClient != null) {
            val model = sceneModel
            val deviceId = deviceId
            // Clearing first keeps a result from an earlier study session from reaching the
            // observer.
            model.irStudy.value = null
            // EventBus throws if a subscriber is registered twice, so the check guards against a
            // repeated setupData.
            if (!EventBus.getDefault().isRegistered(model)) {
                EventBus.getDefault().register(model)
            }
            // Listen for the device's replies, then ask it to open IR study
            mqttClient.subscribe(listOf(MqttTopics.buildIrStudyDataTopic(deviceId)), false)
            mqttClient.publish(MqttTopics.buildIrCommandTopic(deviceId), "{\"action\":\"open\"}")
        }
    }

    override fun observeViewModel() {
        sceneModel.irStudy.observe(viewLifecycleOwner, IrStudyObserver(this))
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (isThrottled()) return@setOnLeftClickListener
            navigation.goBack()
        }
        binding.toolbar.setOnRightClickListener {
            if (isThrottled()) return@setOnRightClickListener
            // Builds a new list and copies the scene instead of mutating it, so observers of scene
            // receive a new value; two existing actions plus one collected gives three, in that
            // order. Throws if no scene is set.
            val newActionList = sceneModel.scene.value!!.action.toMutableList()
            newActionList.addAll(actionList)
            sceneModel.scene.value = sceneModel.scene.value!!.copy(action = newActionList)
            navigation.popBackStack()
        }
    }

    override fun onDestroyView() {

        val mqttClient = shareViewModel.mqttClient

        // Teardown runs only when a client exists, matching the guard in setupData.
        if (mqttClient != null) {
            val model = sceneModel
            val deviceId = deviceId
            model.irStudy.value = null
            // Stop listening and ask the device to close IR study
            mqttClient.unsubscribe(MqttTopics.buildIrStudyDataTopic(deviceId))
            mqttClient.publish(MqttTopics.buildIrCommandTopic(deviceId), "{\"action\":\"close\"}")
            EventBus.getDefault().unregister(model)
        }

        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_scene_ir
    }

    override fun createViewModel(): BaseViewModel {
        return sceneModel
    }
}
