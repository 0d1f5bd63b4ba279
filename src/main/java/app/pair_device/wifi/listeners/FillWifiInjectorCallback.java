/*
 * One stateless ActivityResultCallback shared by everyone through a static instance. Its handler
 * only casts the result and reads FillWifiFragment.DEFAULT_INDEX.
 */
package app.pair_device.wifi.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment;

public final class FillWifiInjectorCallback implements ActivityResultCallback{
    public static final FillWifiInjectorCallback instance=new FillWifiInjectorCallback();

    // The result itself is not used.
    @Override
    public final void onActivityResult(Object o){
        // This cast throws ClassCastException if the raw callback gets anything other than an
        // ActivityResult.
        ActivityResult result=(ActivityResult) o;
        int defaultIndex=FillWifiFragment.DEFAULT_INDEX;
    }

}
