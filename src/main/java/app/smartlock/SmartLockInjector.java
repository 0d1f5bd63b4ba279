package app.smartlock;

import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment;

public interface SmartLockInjector {
    void injectSmartLockFragment(SmartLockFragment fragment);
}
