package app.bridalor

import app.settingdevice.SettingItem

/**
 * A static, immutable singleton Function2.
 * Using an 'object' ensures only one instance of this "do-nothing" logic ever exists in memory.
 */
object NoOpCallback : Function2<SettingItem, @ParameterName(name = "value") Boolean, Unit> {
    override fun invoke(data: SettingItem, value: Boolean) {
        // Explicitly doing nothing.
    }
}
