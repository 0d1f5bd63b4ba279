/*
 * Same shape as CacheObjMaxAgeCallback, but it reads maxStaleTimestamp. A null object gives 0.
 */
package cache.callback;

import com.tuya.smart.cache.bean.CacheObj;
import com.tuya.smart.cache.core.CacheManager;

public final class CacheObjMaxStaleCallback implements CacheManager.CacheObjTimeBeforeCallback {
    public static final CacheObjMaxStaleCallback instance = new CacheObjMaxStaleCallback();

    @Override
    public final long getTimeBefore(CacheObj cacheObj) {
        // Returning 0 lets callers pass null without a NullPointerException.
        if (cacheObj == null) {
            return 0L;
        } else {
            return cacheObj.maxStaleTimestamp;
        }
    }
}
