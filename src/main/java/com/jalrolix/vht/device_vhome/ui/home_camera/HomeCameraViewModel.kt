/*
 * Holds no state of its own; it supplies the camera host screen's BaseViewModel.
 */
package com.jalrolix.vht.device_vhome.ui.home_camera

import app.ui.base.BaseViewModel

class HomeCameraViewModel : BaseViewModel()
