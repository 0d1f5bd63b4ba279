/*
 * Empty Hilt-injectable view model that adds nothing to BaseViewModel.
 */
package com.jalrolix.vht.device.ui.camera.addCamera.info_camera

import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckInformationCameraModel @Inject constructor() : BaseViewModel()
