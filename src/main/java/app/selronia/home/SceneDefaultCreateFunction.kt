/*
 * SelroNiaDefaultsTabFragment gives this to SceneDefaultAdapter. It reads the fragment's devices,
 * preferences and navigation only when invoked, so these must be ready before a template is
 * chosen.
 */
package app.selronia.home

import android.os.Bundle
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault

/**
 * Handles the choice of a default scene: unless [SelroNiaDefaultsTabFragment.isThrottled] is set,
 * builds a smart scene from it and passes it on through the fragment's navigation.
 *
 * @see SelroNiaDefault
 * @see SelroNiaDefaultsTabFragment
 */
class SceneDefaultCreateFunction(
    private val fragment: SelroNiaDefaultsTabFragment,
) : (SelroNiaDefault) -> Unit {
    override fun invoke(p1: SelroNiaDefault) {
        if (fragment.isThrottled()) return
        val bundle = Bundle()
        // Uses an empty device list when the devices LiveData has no value yet.
        val selroNia =
            p1.toSelroNia(
                fragment.appDataViewModel.devices.value ?: listOf(),
                fragment.rxPreferences,
            )
        bundle.putParcelable("PARAM_SMART_SCENE", selroNia)
        fragment.navigation.openSelroNia(bundle)
    }
}
