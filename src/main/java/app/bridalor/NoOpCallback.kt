package app.bridalor

import app.settingdevice.ItemSettingDevice

/**
 * A static, immutable singleton Function2.
 * Using an 'object' ensures only one instance of this "do-nothing" logic ever exists in memory.
 */
object NoOpCallback : Function2<ItemSettingDevice, @ParameterName(name = "value") Boolean, Unit> {
    override fun invoke(data: ItemSettingDevice, value: Boolean) {
        // Explicitly doing nothing.
    }
}
