/*
 * Turns each device-data result the repository emits into the list of infrared keys the setting
 * screen works with. emit first hands every result, whatever its status, to the view model's
 * deviceDataResult. Only on success with data does it build IrDataResponse items from the device's
 * attributes and hand that list to irDataItems. The IR type picks which key enum supplies readable
 * feature titles, and the attribute-to-item mapping is otherwise the same for every type.
 */
package com.jalrolix.vht.main.ui.infrared.settingControl

import app.device.control.FanFeature
import app.device.control.RemoteKey
import app.device.control.TvRemoteKey
import app.ui.device.AttributeUtils
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the view model only to write its two fields and keeps no state of its own, so one instance
 * per collect call is enough.
 */
class StatusCollector(
    private val viewModel: SettingControlViewModel
) : FlowCollector<Resource<DeviceDataResponse?>> {
    /**
     * Flow collection calls this once per value on the collecting coroutine, so each value updates
     * both fields before the next one is handled.
     */
    override suspend fun emit(value: Resource<DeviceDataResponse?>) {
        // This runs before the status check, so loading and error results reach deviceDataResult
        // too, not just successes.
        viewModel.deviceDataResult.setValue(value)
        // Any status other than SUCCESS stops here and leaves irDataItems untouched; a SUCCESS
        // with null data does the same at the let below.
        if (value.status == ResourceStatus.SUCCESS) {
            // Example: a "fan" device has one attribute with key k1 and valueType "JSON" and
            // another, k2, with a different valueType. It yields one item, since k2 is dropped.
            // That item's name is the title of the first FanFeature whose key equals k1, or k1
            // itself when none matches, so unknown keys still get a label.
            value.data?.let {
                // buildList makes a fresh list per emission and fills it with one IrDataResponse
                // per kept attribute, in attribute order.
                viewModel.irDataItems.setValue(buildList {
                    // iRType is matched exactly: "tv" looks up titles in TvRemoteKey, "stb" in
                    // RemoteKey and "fan" in FanFeature. Any other value, including a different
                    // case such as "TV", takes the else branch, which passes no name. Every
                    // branch keeps only attributes whose valueType is "JSON", and a null
                    // attributes list gives an empty list, so irDataItems still receives an empty
                    // list. Each item's btnName is the attribute key; btnType, btnColor, IRCode and
                    // backUp come from AttributeUtils.getAttributeString with "btn_type",
                    // "btn_color", "ir_code" and "back_up".
                    addAll(when (it.iRType) {
                        "tv" -> it.attributes?.filter { attribute ->
                            attribute.valueType == "JSON"
                        }?.let { attributes ->
                            attributes
                                .map { attribute ->
                                    IrDataResponse(
                                        name = TvRemoteKey.values().firstOrNull
                                        { key -> key.key == attribute.attributeKey }
                                            ?.title ?: attribute.attributeKey,
                                        btnName = attribute.attributeKey,
                                        btnType = AttributeUtils.getAttributeString(
                                            "btn_type",
                                            attribute
                                        ),
                                        btnColor = AttributeUtils.getAttributeString(
                                            "btn_color",
                                            attribute
                                        ),
                                        IRCode = AttributeUtils.getAttributeString(
                                            "ir_code",
                                            attribute
                                        ),
                                        backUp = AttributeUtils.getAttributeString(
                                            "back_up",
                                            attribute
                                        )
                                    )
                                }
                        } ?: emptyList()

                        "stb" -> it.attributes?.filter { attribute ->
                            attribute.valueType == "JSON"
                        }?.let { attributes ->
                            attributes
                                .map { attribute ->
                                    IrDataResponse(
                                        name = RemoteKey.values().firstOrNull
                                        { key -> key.key == attribute.attributeKey }
                                            ?.title ?: attribute.attributeKey,
                                        btnName = attribute.attributeKey,
                                        btnType = AttributeUtils.getAttributeString(
                                            "btn_type",
                                            attribute
                                        ),
                                        btnColor = AttributeUtils.getAttributeString(
                                            "btn_color",
                                            attribute
                                        ),
                                        IRCode = AttributeUtils.getAttributeString(
                                            "ir_code",
                                            attribute
                                        ),
                                        backUp = AttributeUtils.getAttributeString(
                                            "back_up",
                                            attribute
                                        )
                                    )
                                }
                        } ?: emptyList()

                        "fan" -> it.attributes?.filter { attribute ->
                            attribute.valueType == "JSON"
                        }?.let { attributes ->
                            attributes
                                .map { attribute ->
                                    IrDataResponse(
                                        name = FanFeature.values().firstOrNull
                                        { key -> key.key == attribute.attributeKey }
                                            ?.title ?: attribute.attributeKey,
                                        btnName = attribute.attributeKey,
                                        btnType = AttributeUtils.getAttributeString(
                                            "btn_type",
                                            attribute
                                        ),
                                        btnColor = AttributeUtils.getAttributeString(
                                            "btn_color",
                                            attribute
                                        ),
                                        IRCode = AttributeUtils.getAttributeString(
                                            "ir_code",
                                            attribute
                                        ),
                                        backUp = AttributeUtils.getAttributeString(
                                            "back_up",
                                            attribute
                                        )
                                    )
                                }
                        } ?: emptyList()

                        else -> it.attributes?.filter { attribute ->
                            attribute.valueType == "JSON"
                        }?.let { attributes ->
                            attributes.map { attribute ->
                                IrDataResponse(
                                    btnName = attribute.attributeKey,
                                    btnType = AttributeUtils.getAttributeString(
                                        "btn_type",
                                        attribute
                                    ),
                                    btnColor = AttributeUtils.getAttributeString(
                                        "btn_color",
                                        attribute
                                    ),
                                    IRCode = AttributeUtils.getAttributeString(
                                        "ir_code",
                                        attribute
                                    ),
                                    backUp = AttributeUtils.getAttributeString(
                                        "back_up",
                                        attribute
                                    )
                                )
                            }
                        } ?: emptyList()
                    })
                })
            }
        }
    }
}
