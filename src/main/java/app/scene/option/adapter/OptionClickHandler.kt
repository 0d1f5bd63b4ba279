/*
 * Routes a picked option to its screen by the option's id. Where the target screen needs them, it
 * passes the fragment's option type and the id in a Bundle. It is the kind of function
 * OptionAdapter takes as its click callback. Ids not listed here match no branch, so nothing
 * happens.
 */
package app.scene.option.adapter

import android.os.Bundle
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment

internal class OptionClickHandler(
    private val fragment: ConditionActionOptionFragment
) : (OptionAdapter.Model) -> Unit {
    override fun invoke(model: OptionAdapter.Model) {
        // Opens the screen that belongs to the picked option id
        when (model.id) {
            1000 -> {
                // The current scene becomes tap to run: no schedule and no device conditions.
                fragment.sceneViewModel.scene.value = fragment.sceneViewModel.scene.value!!.copy(
                    schedule = SelroNia.Schedule(),
                    onClick = true,
                    conditions = emptyList()
                )
                fragment.navigation.openSchedule()
            }
            // These ids all open one screen, which receives the id under
            // PARAM_CONDITION_ACTION_CODE to tell them apart.
            1001, 2000, 2002, 2004 -> {
                val args = Bundle()
                args.putInt("type", fragment.optionType)
                args.putInt("PARAM_CONDITION_ACTION_CODE", model.id)
                fragment.navigation.openConditionAction(args)
            }
            1002 -> {
                fragment.navigation.openMusic(null)
            }
            // Only the option type is sent, so both ids open the custom-action screen with the
            // same arguments.
            1003, 2005 -> {
                val args = Bundle()
                args.putInt("type", fragment.optionType)
                fragment.navigation.openCustomAction(args)
            }
            1004 -> {
                val bundle = Bundle()
                // INDEX is always -1 for an alarm opened from this list.
                bundle.putInt("INDEX", -1)
                fragment.navigation.openAlarm(bundle)
            }
            2001 -> {
                val bundle = Bundle()
                // Unlike the other cases that send the id, no option type is added here.
                bundle.putInt("PARAM_CONDITION_ACTION_CODE", model.id)
                fragment.navigation.openCombine(bundle)
            }
            2003 -> {
                val bundle = Bundle()
                bundle.putInt("type", fragment.optionType)
                bundle.putInt("PARAM_CONDITION_ACTION_CODE", model.id)
                fragment.navigation.openCustomActionExtension(bundle)
            }
        }
    }
}
