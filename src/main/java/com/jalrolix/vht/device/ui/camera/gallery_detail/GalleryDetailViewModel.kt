/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.jalrolix.vht.device.ui.camera.gallery_detail

import app.ui.base.BaseViewModel

class GalleryDetailViewModel : BaseViewModel() {

}
