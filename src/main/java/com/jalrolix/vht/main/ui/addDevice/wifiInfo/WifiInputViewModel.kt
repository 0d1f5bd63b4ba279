/*
 * Plain BaseViewModel for this screen, constructed with a DeviceRepository.
 */
package com.jalrolix.vht.main.ui.addDevice.wifiInfo

import app.ui.base.BaseViewModel
import app.camera.scene.remote.DeviceRepository

class WifiInputViewModel (addDeviceRepository: DeviceRepository) :
    BaseViewModel()
