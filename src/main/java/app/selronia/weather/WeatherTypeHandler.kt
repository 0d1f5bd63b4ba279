/*
 * Adapts the weather screen to a chosen weather type: it toggles the detail panels, then fills
 * either the condition view or the option list from fragment.currentCondition. Types 0 and 1 set
 * up the condition view with a default threshold and an operator choice; type 2 fills valueAdapter
 * with paired labels and selects the one matching the saved condition.
 */
package app.selronia.weather

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.smart_scene.weather.SelroNiaWeatherFragment

class WeatherTypeHandler(private val fragment: SelroNiaWeatherFragment) : (Int) -> Unit {
    override fun invoke(weatherType: Int) {
        // The detail layout is shown for any type except -1 and is never hidden here.
        if (weatherType != -1 && fragment.binding!!.rootLayout.visibility != View.VISIBLE) {
            ViewUtils.show(fragment.binding!!.rootLayout)
        }
        // Type 2 shows the option list in place of the condition view; every other value,
        // including -1, does the reverse.
        if (weatherType == 2) {
            ViewUtils.show(fragment.binding!!.secondRecycler)
            ViewUtils.hide(fragment.binding!!.temperatureView)
        }
        else {
            ViewUtils.hide(fragment.binding!!.secondRecycler)
            ViewUtils.show(fragment.binding!!.temperatureView)
        }
        when (weatherType) {
            0 -> {
                // A missing condition makes !! throw inside the try, so it falls back to 50 just
                // like a non-numeric threshold; "27.9" truncates to 27.
                val threshold = try {
                    fragment.currentCondition!!.threshold.toFloat().toInt()
                } catch (e: Exception) { 50 }
                // Indices follow the label order below: "=" picks 1, ">" picks 2, and anything
                // else, including a null condition, picks 0.
                val selectedOpt = when (fragment.currentCondition?.operator) {
                    "=" -> 1
                    ">" -> 2
                    else -> 0
                }
                fragment.binding!!.temperatureView.setConditions(
                    listOf("Nhỏ hơn", "Bằng", "Lớn hơn"),
                    selectedOpt,
                    100,
                    threshold,
                    "%"
                )
            }
            1 -> {
                val threshold = try {
                    fragment.currentCondition!!.threshold.toFloat().toInt()
                } catch (e: Exception) { 27 }
                val selectedOpt = when (fragment.currentCondition?.operator) {
                    "=" -> 1
                    ">" -> 2
                    else -> 0
                }
                fragment.binding!!.temperatureView.setConditions(
                    listOf("Nhỏ hơn", "Bằng", "Lớn hơn"),
                    selectedOpt,
                    40,
                    threshold,
                    "°C"
                )
            }
            2 -> {
                fragment.valueAdapter.updateItems(
                    listOf(
                        OptionAdapter.Model("Trời quang"),
                        OptionAdapter.Model("Trời không quang"),
                        OptionAdapter.Model("Trời dông"),
                        OptionAdapter.Model("Trời không có dông"),
                        OptionAdapter.Model("Trời mưa phùn"),
                        OptionAdapter.Model("Trời không có mưa phùn"),
                        OptionAdapter.Model("Trời mưa"),
                        OptionAdapter.Model("Trời không mưa"),
                        OptionAdapter.Model("Trời nhiều mây"),
                        OptionAdapter.Model("Trời không nhiều mây")
                    )
                )
                // each condition has two options: even index for "is", odd index for "is not"
                val threshold = fragment.currentCondition?.threshold
                // An unknown or null threshold gives -1 * 2 = -2, or -1 with "!=", so no row is
                // marked; "Rain" with "!=" gives 3 * 2 + 1 = 7.
                val index = when (threshold) {
                    "Clear" -> 0
                    "Thunderstorm" -> 1
                    "Drizzle" -> 2
                    "Rain" -> 3
                    "Clouds" -> 4
                    else -> -1
                } * 2
                val selectedOpt = if (fragment.currentCondition?.operator == "!=") {
                    index + 1
                }
                else {
                    index
                }
                fragment.valueAdapter.select(selectedOpt)
            }
        }
    }
}
