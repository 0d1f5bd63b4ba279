/*
 * An empty ViewModel whose behaviour comes entirely from BaseViewModel.
 */
package com.jalrolix.vht.device.ui.camera.shareCamera

import app.ui.base.BaseViewModel

class ShareCameraViewModel : BaseViewModel() {
}
