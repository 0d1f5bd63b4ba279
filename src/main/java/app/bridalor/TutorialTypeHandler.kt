/*
 * Turns an ItemSettingDevice into a tutorial screen. When the fragment is not throttled, the
 * item's type string picks one of four tutorial kinds. That kind is passed under the key
 * TYPE_TUTORIAL in a Bundle to appNavigation.openTutorialDetail. Any other type, including one
 * that differs only in letter case, opens nothing.
 */
package app.bridalor

import android.os.Bundle
import app.settingdevice.ItemSettingDevice
import com.jalrolix.vht.main.ui.list_tutorial.BridaLorFragment

class TutorialTypeHandler(
    private val fragment: BridaLorFragment
) : Function1<ItemSettingDevice, Unit> {

    override fun invoke(data: ItemSettingDevice) {
        val DEFAULT_INDEX = BridaLorFragment.DEFAULT_INDEX

        // When isThrottled reports true, the whole call is dropped and nothing is navigated.
        if (!fragment.isThrottled()) {
            val type = data.type

            // Equivalent to Java String equals, which also benefits from a fast hash-based comparison
            when (type) {
                "TUTORIAL_HOME" -> {
                    // Each branch forwards the matched type unchanged as the bundle value; for
                    // example, an item of type TUTORIAL_TIME yields TYPE_TUTORIAL=TUTORIAL_TIME.
                    val bundle = Bundle().apply { putString("TYPE_TUTORIAL", "TUTORIAL_HOME") }
                    fragment.appNavigation.openTutorialDetail(bundle)
                }
                "TUTORIAL_TIME" -> {
                    val bundle = Bundle().apply { putString("TYPE_TUTORIAL", "TUTORIAL_TIME") }
                    fragment.appNavigation.openTutorialDetail(bundle)
                }
                "TUTORIAL_SCENCE" -> {
                    val bundle = Bundle().apply { putString("TYPE_TUTORIAL", "TUTORIAL_SCENCE") }
                    fragment.appNavigation.openTutorialDetail(bundle)
                }
                "TUTORIAL_AI" -> {
                    val bundle = Bundle().apply { putString("TYPE_TUTORIAL", "TUTORIAL_AI") }
                    fragment.appNavigation.openTutorialDetail(bundle)
                }
                // No default branch needed in when(type) if there's no default action
            }
        }
    }
}
