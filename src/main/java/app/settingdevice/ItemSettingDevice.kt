/*
 * Holds one settings row: name, type, editable content and a checked flag, with empty or false
 * defaults.
 */
package app.settingdevice

data class ItemSettingDevice(
    val name: String = "",
    val type: String = "",
    var content: String = "",
    val isChecked: Boolean = false,
)
