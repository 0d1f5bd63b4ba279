/*
 * Applies a pairing mode picked in the guide screen. It updates the adapter's selection, the
 * fragment's pairMode, the toolbar title and the view model, then closes the mode popup.
 */
package app.pair.tutorial

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment

class GuideDeviceSelectAction(private val fragment: DeviceSetUpGuideFragment) :
    Function2<Int, ModePairingItem, Unit> {

    override fun invoke(i: Int, t: ModePairingItem) {

        // When throttleFirst returns true, this pick is dropped before any state changes.
        if (fragment.isThrottled()) {
            return
        }
        //setup ui select
        fragment.adapter.setSelectedType(t.type)

        fragment.pairMode = t.type


        //show the selected mode in the toolbar
        fragment.binding.toolbar.title = t.name

        //share the selected mode with the view model
        fragment.viewModel.pairStatusLiveData.setValue(t.type)

        //close the popup after picking an item
        fragment.popupWindow?.run {
            // The popup reference is cleared whether or not the popup was still showing.
            if (isShowing) {
                dismiss()
            }
            fragment.popupWindow = null
        }
    }
}
