/*
 * Lets the user pick a city, a weather attribute and a threshold or sky state, then builds a
 * weather Condition for the scene held in the shared SelroNiaViewModel. observeViewModel fills
 * the city and attribute lists and preselects them from the condition found at the "INDEX"
 * argument. The toolbar's right button maps the selected positions back to a city id, attribute
 * name, operator and value. The resulting Condition either replaces the one at that index or is
 * appended before the screen pops. The position-to-id and position-to-name tables appear twice, so
 * their order must stay in step.
 */
package com.jalrolix.vht.main.ui.smart_scene.weather

import androidx.navigation.navGraphViewModels
import app.ui.binding3.ConditionListBinding
import app.device.control.ViewUtils
import app.navigation.ScreenCallbacks
import app.selronia.weather.HiltSelroNiaWeatherFragment
import app.selronia.weather.OptionAdapter
import app.selronia.weather.OptionAdapter.Model
import app.selronia.weather.WeatherTypeHandler
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.model.smart_scene.SelroNia.Condition
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import javax.inject.Inject

class SelroNiaWeatherFragment() : HiltSelroNiaWeatherFragment<ConditionListBinding, BaseViewModel>() {
    @Inject lateinit var navigation: ScreenCallbacks

    /**
     * Scoped to the manage_scene_navigation graph, so the scene edited here is the same instance
     * the other screens in that graph read.
     */
    private val viewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)

    private val cityAdapter by lazy { OptionAdapter() }

    private val attributeAdapter by lazy { OptionAdapter(WeatherTypeHandler(this)) }

    val valueAdapter by lazy { OptionAdapter() }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_scene_weather
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding!!.firstRecycler.adapter = cityAdapter
        // The list must be submitted before select, because select takes a position into it. A new
        // condition (index -1) has no currentCondition, so it falls to -1.
        cityAdapter.submitList(listOf(Model("Hà Nội"), Model("Đà Nẵng"), Model("Hồ Chí Minh")))
        // Weather service city ids
        cityAdapter.select(
            when (currentCondition?.deviceName) {
                "1581129" -> 0
                "1905468" -> 1
                "1580578" -> 2
                else -> -1
            },
        )
        binding!!.thirdRecycler.adapter = attributeAdapter
        attributeAdapter.submitList(listOf(Model("Độ ẩm"), Model("Nhiệt độ"), Model("Bầu trời")))
        // Positions 0–2 follow the list order on the line above and must match the attribute names
        // written on the confirm path.
        attributeAdapter.select(
            when (currentCondition?.attributeName) {
                "humidity" -> 0
                "temp" -> 1
                "sky" -> 2
                else -> -1
            },
        )

        binding!!.secondRecycler.adapter = valueAdapter
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener {
            // Clicks are ignored while isThrottled() returns true, on both toolbar buttons.
            if (!isThrottled()) {
                navigation.navigateUp()
            }
        }
        binding!!.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                // Reverse of the city table in observeViewModel; no selection gives "", which
                // blocks saving.
                val deviceId =
                    when (cityAdapter.selectedPosition) {
                        0 -> "1581129"
                        1 -> "1905468"
                        2 -> "1580578"
                        else -> ""
                    }
                if (deviceId.isBlank()) {
                    ViewUtils.trackEvent(this, "Vui lòng chọn thành phố")
                } else {
                    val attributePosition = attributeAdapter.selectedPosition
                    // Read for every attribute but used only by the humidity and temperature
                    // branch.
                    val value = binding!!.temperatureView.getCurrentProgress().toString()
                    val condition =
                        when (attributePosition) {
                            0, 1 -> {
                                // getSelectedOperatorIndex 1 gives "=", 2 gives ">", and any other value
                                // falls back to "<".
                                val operator =
                                    when (binding!!.temperatureView.getSelectedOperatorIndex()) {
                                        1 -> "="
                                        2 -> ">"
                                        else -> "<"
                                    }
                                Condition(
                                    deviceId = "weather",
                                    conditionType = "weather",
                                    deviceName = deviceId,
                                    attributeName =
                                        when (attributePosition) {
                                            0 -> "humidity"
                                            1 -> "temp"
                                            else -> ""
                                        },
                                    operator = operator,
                                    threshold = value,
                                )
                            }
                            2 -> {
                                // Sky options come in pairs per weather state: even positions mean
                                // "=", odd mean "!=". For example, position 5 gives "Drizzle" with
                                // "!=", and position 6 gives "Rain" with "=".
                                val attributeValue =
                                    when (valueAdapter.selectedPosition) {
                                        // Clear 0, 1
                                        0, 1 -> "Clear"
                                        // Thunderstorm 2, 3
                                        2, 3 -> "Thunderstorm"
                                        // Drizzle 4, 5
                                        4, 5 -> "Drizzle"
                                        // Rain 6, 7
                                        6, 7 -> "Rain"
                                        // Clouds 8, 9
                                        8, 9 -> "Clouds"
                                        else -> ""
                                    }
                                // Blank when nothing is selected (-1) or the position is past 9.
                                // The screen then stays open with a message.
                                if (attributeValue.isNotBlank()) {
                                    // Chỉ chọn "=" hoặc "!="
                                    val operator =
                                        if (valueAdapter.selectedPosition % 2 == 0) "=" else "!="
                                    Condition(
                                        deviceId = "weather",
                                        conditionType = "weather",
                                        deviceName = deviceId,
                                        attributeName = "sky",
                                        operator = operator,
                                        threshold = attributeValue,
                                    )
                                } else {
                                    ViewUtils.trackEvent(this, "Vui lòng điền đầy đủ thông tin")
                                    null
                                }
                            }
                            else -> null
                        }
                    // A null condition, from no attribute selected or an incomplete sky choice,
                    // leaves the scene untouched and the screen open.
                    if (condition != null) {
                        // Requires the scene value to be set; the !! throws otherwise.
                        val oldSman = viewModel.scene.value!!
                        val conditions =
                            if (conditionIndex != -1) {
                                // Editing assumes the list exists and conditionIndex is within it.
                                // Otherwise the !! or set throws.
                                oldSman.conditions!!.toMutableList()
                                    .apply { set(conditionIndex, condition) }
                            } else {
                                (oldSman.conditions?.toMutableList() ?: mutableListOf()).apply {
                                    add(condition)
                                }
                            }
                        // A copy of the scene carries the new list, and navigation pops only after
                        // it has been handed back.
                        viewModel.scene.postValue(viewModel.scene.value!!.copy(conditions = conditions))
                        navigation.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * getOrNull makes this null for index -1 or any index past the end of the list.
     */
    val currentCondition: Condition?
        get() = viewModel.scene.value!!.conditions?.getOrNull(conditionIndex)

    /**
     * -1 when the argument is absent, meaning a new condition is being added. requireArguments
     * throws if the fragment has no arguments bundle.
     */
    private val conditionIndex: Int
        get() = requireArguments().getInt("INDEX", -1)

    companion object
}
