/*
 * Consumer that fills a caller's map, keyed by device id, with DeviceBizPropBean entries. Beans
 * that are null or have an empty device id are logged and skipped.
 */
package device.cache;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;

import java.util.Map;
import java.util.function.Consumer;

public final class DeviceBizPropCacheConsumer implements Consumer {
    /**
     * This is the caller's own map, written directly, so accepted beans appear there at once.
     */
    public final Map cache;

    public DeviceBizPropCacheConsumer(Map cache) {
        this.cache = cache;
    }

    @Override
    public final void accept(Object deviceBizPropBean) {
        // An argument of any other type throws ClassCastException here.
        DeviceBizPropBean bean = (DeviceBizPropBean) deviceBizPropBean;
        if (bean != null && !TextUtils.isEmpty(bean.getDevId())) {
            // A second bean with the same device id replaces the first, so the last one accepted
            // wins.
            cache.put(bean.getDevId(), bean);
        } else {
            L.e("TuyaDeviceBizPropMemoryCache", "illegal deviceBizPropBean.");
        }
    }
}
