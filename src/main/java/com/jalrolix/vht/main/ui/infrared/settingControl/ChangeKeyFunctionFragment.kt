/*
 * Lets the user create or edit one infrared remote key (its name, main or sub-option placement,
 * and colour) and then sends the result on according to the "type" argument. observeViewModel
 * copies the navigation arguments into the fields and fills in the form, and initView wires the
 * toolbar and the option rows. The right toolbar button builds an IrDataResponse from the form.
 * For "ADD_NEW_KEY" that key is appended to the activity-scoped key set and the key screen opens;
 * for the two function types the shared IR data list is rewritten and either a device request is
 * launched on the view model or the setting screen opens. Replies to those requests come back
 * through the observers registered in setupData.
 */
package com.jalrolix.vht.main.ui.infrared.settingControl

import app.ui.binding3.ColorPickerBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.jalrolix.VTHome.R
import app.ui.base.BaseViewModel
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.model.irData.IrKeyData
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.ShareViewModel
import app.infrared.listdevice.InfraredDeviceData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import app.infrared.settingcontrol.HiltChangeKeyFunctionFragment
import app.infrared.settingcontrol.IrDataSaveObserver
import app.infrared.settingcontrol.KeyFunctionStateObserver
import app.infrared.settingcontrol.MainModeClickListener
import app.infrared.settingcontrol.PrimaryToggleClickListener
import app.infrared.settingcontrol.SubOptionClickListener
import app.infrared.settingcontrol.WhiteColorClickListener

@AndroidEntryPoint
class ChangeKeyFunctionFragment : HiltChangeKeyFunctionFragment<ColorPickerBinding, BaseViewModel>() {

    override fun setupData() {
        // The observers are bound to viewLifecycleOwner, so they are detached when the view is
        // destroyed and are not registered twice when the view is recreated.
        viewModel.irDataSaveEvent.observe(viewLifecycleOwner, IrDataSaveObserver(this))
        viewModel.keyFunctionStateEvent.observe(viewLifecycleOwner, KeyFunctionStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_change_key_function

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    /**
     * Filled only from arguments; this fragment reads it and forwards it to the next screen in its
     * bundles.
     */
    var deviceItem: DeviceDataResponse? = null
    var settingKey = false
    var infraredDevice: InfraredDeviceData? = null
    private val viewModel: SettingControlViewModel by viewModels()
    /**
     * Activity-scoped, so the key set and IR data list written here are still there for the
     * screens opened next in the same activity.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()

    private var irCode = ""
    /**
     * Default "main" means a new key with no PARAM_ITEM_SETTING argument is saved as a main key.
     */
    var btnType = "main"
    var irDataResponse: IrDataResponse = IrDataResponse()
    private var keyName = ""
    /**
     * Decides both the toolbar title and which save path the right button takes; "ADD_NEW_KEY"
     * applies when no "type" argument is given.
     */
    var type = "ADD_NEW_KEY"
    /**
     * -1 means no list position to overwrite when the shared IR data list is rebuilt.
     */
    var index = -1

    override fun observeViewModel() {
        super.observeViewModel()
        // Keys are read in a fixed order, so later ones win: an "IRCode" argument replaces the
        // code taken from PARAM_ITEM_SETTING.
        arguments?.let { bundle ->
            if (bundle.containsKey("DEVICE_ITEM")) {
                deviceItem = bundle.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            }
            if (bundle.containsKey("PARAM_ITEM_SETTING")) {
                irDataResponse = bundle.getSerializable("PARAM_ITEM_SETTING") as IrDataResponse
                binding.colorEditText.setText(irDataResponse.btnName)
                btnType = "${irDataResponse.btnType}"
                irCode = irDataResponse.IRCode
                // Any btnType other than "main", null included, selects the sub-option row.
                if (irDataResponse.btnType == "main") {
                    binding.checkBoxThree.isChecked = true
                    binding.checkBoxTwo.isChecked = false

                } else {
                    binding.checkBoxTwo.isChecked = true
                    binding.checkBoxThree.isChecked = false
                }
                // The wheel is moved only when a stored colour exists; otherwise it keeps its own
                // starting colour.
                if (irDataResponse.btnColor.isNullOrEmpty().not()) {
                    val color = Color.parseColor(irDataResponse.btnColor)
                    binding.colorWheel.rgb = color
                }

                // Lowercasing makes the check case-insensitive, so a stored "#FFFFFF" also selects
                // the white option.
                if (irDataResponse.btnColor?.lowercase(Locale.getDefault()) == "#ffffff") {
                    binding.checkBoxOne.isChecked = true
                    binding.checkBoxFour.isChecked = false
                } else {
                    binding.checkBoxFour.isChecked = true
                    binding.checkBoxOne.isChecked = false
                }
            }
            if (bundle.containsKey("INDEX")) {
                index = bundle.getInt("INDEX", -1)
            }
            if (bundle.containsKey("IRCode")) {
                irCode = bundle.getString("IRCode") as String
            }
            if (bundle.containsKey("name")) {
                keyName = bundle.getString("name") as String
            }
            if (bundle.containsKey("type")) {
                type = bundle.getString("type") as String
                // Any other type value leaves the title and the layouts' visibility as the layout
                // file sets them; "CHANGE_KEY_FUNCTION" does not make the footer and content
                // layouts visible here.
                when (type) {
                    "CHANGE_KEY_FUNCTION" -> {
                        binding.toolbar.setStringTitle(getString(R.string.change_key_function))
                    }
                    "ADD_NEW_KEY", "ADD_KEY_FUNCTION" -> {
                        binding.toolbar.setStringTitle(getString(R.string.create_keyboard))
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            if (bundle.containsKey("SETTING_KEY")) {
                settingKey = bundle.getBoolean("SETTING_KEY")
            }
            if (bundle.containsKey("PARAM_INFRARED_DEVICE")) {
                infraredDevice = bundle.getSerializable("PARAM_INFRARED_DEVICE") as InfraredDeviceData
            }
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // settingKey, taken from the arguments, picks which of the two back routes is used.
            if (settingKey) {
                appNavigation.navigateUpFromSettingKey()
            } else {
                appNavigation.navigateUp()
            }
        }

        binding.toolbar.setOnRightClickListener {
            // The IR code, button type and trimmed key name must all be non-empty;
            // otherwise only a message is shown and nothing is saved.
            if (irCode.isNotEmpty() && btnType.isNotEmpty() && binding.colorEditText.text.toString()
                    .trim().isNotEmpty()
            ) {
                val btnColor: String?
                if (binding.checkBoxFour.isChecked) {
                    val c: Int = binding.colorWheel.rgb
                    btnColor = String.format(
                        "#%02x%02x%02x",
                        c shr 16 and 0xFF,
                        c shr 8 and 0xFF,
                        c and 0xFF
                    )
                } else {
                    btnColor = "#ffffff"
                }
                // When changing a function, the record keeps the key's old name and the edited
                // name is sent separately in the request below.
                val name = if (type != "CHANGE_KEY_FUNCTION") {
                    binding.colorEditText.text.toString().trim()
                } else {
                    irDataResponse.btnName
                }
                // A fresh object replaces the one read from the arguments, so any field not passed
                // here falls back to the constructor's default.
                irDataResponse = IrDataResponse(
                    btnName = name,
                    IRCode = irCode,
                    btnType = btnType,
                    btnColor = btnColor,
                    backUp = irDataResponse.backUp,
                )
                // Reached by "ADD_NEW_KEY" and by any type value other than the two function
                // types.
                if (type != "CHANGE_KEY_FUNCTION" && type != "ADD_KEY_FUNCTION") {
                    val bundle = Bundle()
                    bundle.putSerializable("PARAM_IR_KEY", irDataResponse)
                    bundle.putSerializable("DEVICE_ITEM", deviceItem)
                    bundle.putSerializable("PARAM_INFRARED_DEVICE", infraredDevice)
                    // An existing set gets its name overwritten with keyName and the new key
                    // appended. Reassigning the same mutated object to value is what notifies its
                    // observers.
                    shareViewModel.irKeyLiveData.value?.let {
                        it.apply {
                            this.name = keyName
                            listKey.add(irDataResponse)
                        }
                        shareViewModel.irKeyLiveData.value = it
                    } ?: run {
                        shareViewModel.irKeyLiveData.value =
                            IrKeyData(keyName, ArrayList(listOf(irDataResponse)))
                    }

                    appNavigation.openIrKeyScreen(bundle)
                } else {
                    // lstData starts as a copy of the shared list, with slot index replaced first
                    // when an index was given. A null or empty shared list leaves lstData empty.
                    val data = shareViewModel.getIrDataList()
                    val lstData = ArrayList<IrDataResponse>()
                    data?.run {
                        if (data.isNotEmpty()) {
                            if (index != -1) {
                                data[index] = irDataResponse
                            }
                            lstData.addAll(data)
                        }
                    }
                    if (type == "CHANGE_KEY_FUNCTION") {
                        // No request is sent without a device, but the shared list below is still
                        // rewritten.
                        deviceItem?.let {
                            val newBtnName = binding.colorEditText.text.toString().trim()
                            val attributes = ArrayList<AttributeRequest>()
                            val jsonKeyObject = JSONObject()
                            if (irDataResponse.btnType != null) {
                                jsonKeyObject.put("btn_type", irDataResponse.btnType)
                            }
                            if (irDataResponse.btnColor != null) {
                                jsonKeyObject.put("btn_color", irDataResponse.btnColor)
                            }
                            if (irDataResponse.backUp != null) {
                                jsonKeyObject.put("back_up", irDataResponse.backUp)
                            }
                            jsonKeyObject.put("ir_code", irDataResponse.IRCode)
                            // An unchanged name is sent as an empty new name
                            val changedName = if (irDataResponse.btnName == newBtnName) "" else newBtnName
                            // The attribute carries the old name, the new or empty name, the flag
                            // false, and the key fields as a JSON string tagged "JSON".
                            attributes.add(
                                AttributeRequest(attributeKey = irDataResponse.btnName, newAttributeKey = changedName, value = jsonKeyObject.toString(), valueType = "JSON")
                            )
                            val request = EntityRequest(it.id, "DEVICE", attributes)
                            // Launched in the view model's own scope, so the request keeps running
                            // if this fragment's view goes away first.
                            viewModel.viewModelScope.launch {
                                viewModel.changeIrKey(request)
                            }
                        }
                    } else {
                        // A function added to an existing key goes on the end of the list.
                        lstData.add(irDataResponse)
                        deviceItem?.let {
                            // "custom" devices save the key straight away with a null new name.
                            // Unlike the change path, back_up is not put in the payload.
                            if (it.iRType == "custom") {
                                val attributes = ArrayList<AttributeRequest>()
                                val jsonKeyObject = JSONObject()
                                if (irDataResponse.btnType != null) {
                                    jsonKeyObject.put("btn_type", irDataResponse.btnType)
                                }
                                if (irDataResponse.btnColor != null) {
                                    jsonKeyObject.put("btn_color", irDataResponse.btnColor)
                                }
                                jsonKeyObject.put("ir_code", irDataResponse.IRCode)
                                attributes.add(
                                    AttributeRequest(attributeKey = irDataResponse.btnName, value = jsonKeyObject.toString(), valueType = "JSON")
                                )
                                val request = EntityRequest(it.id, "DEVICE", attributes)
                                viewModel.viewModelScope.launch {
                                    viewModel.addIrKey(request)
                                }
                            } else {
                                // Other IR types pass the key, the device and the mode flags to
                                // the setting screen, which continues the add there.
                                val bundle = Bundle()
                                bundle.putSerializable("PARAM_IR_KEY", irDataResponse)
                                bundle.putSerializable("DEVICE_ITEM", it)
                                bundle.putBoolean("SETTING_KEY", settingKey)
                                bundle.putString("type", type)
                                bundle.putSerializable("PARAM_INFRARED_DEVICE", infraredDevice)
                                appNavigation.openIrKeySettingScreen(bundle)
                            }
                        }
                    }
                    // Runs for both function types, whatever happened with deviceItem above.
                    shareViewModel.setIrDataList(lstData)
                }
            } else {
                ViewUtils.showMessage(
                    this@ChangeKeyFunctionFragment,
                    getString(R.string.info_not_empty)
                )
            }
        }

        binding.mainModeLayout.setOnClickListener(MainModeClickListener(this))
        binding.subOptionModeLayout.setOnClickListener(SubOptionClickListener(this))
        binding.childKeyColorLayout.setOnClickListener(PrimaryToggleClickListener(this))
        binding.whiteColorLayout.setOnClickListener(WhiteColorClickListener(this))
        // Turning the wheel to any non-white colour switches the selection from white to the
        // custom colour. Turning it to white does not switch the selection back.
        binding.colorWheel.setColorChangeListener { color ->
            val colorHex = String.format(
                "#%02x%02x%02x",
                color shr 16 and 0xFF,
                color shr 8 and 0xFF,
                color and 0xFF
            )
            if (colorHex != "#ffffff") {
                if (binding.checkBoxOne.isChecked) {
                    binding.checkBoxFour.isChecked = true
                    binding.checkBoxOne.isChecked = false
                }
            }
        }
    }

}
