/*
 * Serializable so a device can travel in a Bundle between screens.
 */
package app.infrared.listdevice

import java.io.Serializable

data class InfraredDeviceData(
    val image: Int = 0,
    val title: String = "",
    val content: String = "",
    val type: String = "",
    val irType: String = ""
) : Serializable
