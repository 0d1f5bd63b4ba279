/*
 * Applies a pairing mode picked in the steps screen. It marks the choice in the adapter, stores it
 * in the fragment and the view model, then navigates up.
 */
package app.pair.tutorial

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment

class StepsDeviceSelectAction(private val fragment: DeviceSetUpStepsFragment) :
    Function2<Int, ModePairingItem, Unit> {

    override fun invoke(i: Int, t: ModePairingItem) {

        if (fragment.isThrottled()) {
            return
        }
        //setup ui select
        fragment.adapter.setSelectedType(t.type)

        // The view model below is given this stored value, which is the same as t.type.
        fragment.pairMode = t.type


        //share the selected mode with the view model
        fragment.viewModel.pairStatusLiveData.setValue(fragment.pairMode)

        //go back to the previous screen
        fragment.appNavigation.navigateUp()
    }
}
