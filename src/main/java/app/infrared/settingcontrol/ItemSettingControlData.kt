/*
 * Serializable id and name pair; the no-argument constructor gives id 0 and an empty name.
 */
package app.infrared.settingcontrol

import java.io.Serializable

data class ItemSettingControlData(
    val id: Int,
    val name: String
) : Serializable {
    constructor() : this(0, "")
}
