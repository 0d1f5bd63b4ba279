/*
 * Holds the permission array for camera access, which contains only CAMERA.
 */
package app.camera.addcamera

import android.Manifest

object CameraPermissions {
    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
