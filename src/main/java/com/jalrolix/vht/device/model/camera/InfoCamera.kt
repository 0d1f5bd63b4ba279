/*
 * Holds a camera's serial number and verify code as a serializable value.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

data class InfoCamera(
    val serialNo: String,
    val verifyCode: String,
) : Serializable{

}
