/*
 * CacheManager time source that reads a cache object's max-age timestamp, and returns 0 for a null
 * object.
 */
package cache.callback;

import com.tuya.smart.cache.bean.CacheObj;
import com.tuya.smart.cache.core.CacheManager;

public final class CacheObjMaxAgeCallback implements CacheManager.CacheObjTimeBeforeCallback {
    public static final CacheObjMaxAgeCallback instance = new CacheObjMaxAgeCallback();

    @Override
    public final long getTimeBefore(CacheObj cacheObj) {
        // Returning 0 lets callers pass null without a NullPointerException.
        if (cacheObj == null) {
            return 0L;
        } else {
            return cacheObj.maxAgeTimestamp;
        }
    }
}
