/*
 * Pairs a camera with a mutable selection flag that the click listeners flip in place.
 */
package app.camera.select

import com.jalrolix.vht.main.model.home.ItemCameraResponse

data class SelectDevice(val camera: ItemCameraResponse, var isSelect: Boolean)
