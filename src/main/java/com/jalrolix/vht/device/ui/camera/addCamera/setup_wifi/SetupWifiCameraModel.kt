/*
 * Holds an empty view model that only extends BaseViewModel.
 */
package com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi

import app.ui.base.BaseViewModel

class SetupWifiCameraModel : BaseViewModel() {
}
