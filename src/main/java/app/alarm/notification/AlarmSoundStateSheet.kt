/*
 * Bottom sheet that shows the alarm sound mode as three radio buttons. The mode comes from the
 * fragment arguments, and a click listener is attached to each option.
 */
package app.alarm.notification

import app.ui.device.BaseBindingFragment
import app.camera.binding.RadioGroupBinding
import com.jalrolix.VTHome.R

class AlarmSoundStateSheet : BaseBindingFragment<RadioGroupBinding>() {
    /**
     * Holds 0 for silent, 1 for gentle or 2 for repeated, matching the when branches below.
     */
    private var soundState:Int = DEFAULT_SOUND_STATE

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_alarm_sound_state


    override fun initViews() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, which selects silent, the same as
            // the default.
            soundState = it.getInt("PARAM_SETTING_ALARM_SOUND_STATE")
        }
        // Any value outside 0 to 2 leaves all three buttons unchecked.
        when(soundState){
            0 -> binding.silentButton.isChecked = true
            1 -> binding.gentleButton.isChecked = true
            2 -> binding.repeatedButton.isChecked = true
        }

        // Each listener holds this sheet so that it can act on the selected mode.
        binding.silentButton.setOnClickListener(SilentSoundClickListener(this))
        binding.gentleButton.setOnClickListener(GentleSoundClickListener(this))
        binding.repeatedButton.setOnClickListener(RepeatedSoundClickListener(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun observeViewModel() {

    }

    companion object{
        const val DEFAULT_SOUND_STATE = 0
    }
}
