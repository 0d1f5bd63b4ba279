/*
 * One stateless ActivityResultCallback shared by everyone through a static instance. Its handler
 * only casts the result and reads SettingWifiFragment.DEFAULT_VALUE.
 */
package settingwifi.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment;

public final class SettingWifiInjectorCallback implements ActivityResultCallback{
    public static final SettingWifiInjectorCallback instance=new SettingWifiInjectorCallback();

    // The result itself is not used.
    @Override
    public final void onActivityResult(Object o){
        // This cast throws ClassCastException if the raw callback gets anything other than an
        // ActivityResult.
        ActivityResult result=(ActivityResult) o;
        int defaultValue=SettingWifiFragment.DEFAULT_VALUE;
    }

}
