/*
 * Handles a broadcast in two steps. On the first broadcast this class receives, it reads the app's
 * live activities out of ActivityThread by reflection; if it finds none, it calls
 * qqddbbd.pdqppqb(), and a static flag keeps this check to one run. Then, for the
 * ACTION_SCAN_FILTER_RECEIVE action, it passes the intent to the object returned by
 * qbdbdbd.bdpdqbp(). The reflection helpers log failures and return null or an empty list rather
 * than throwing.
 */
package com.tuya.smart.ble.bs.beacon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tuya.sdk.bluetooth.qbdbdbd;
import com.tuya.sdk.bluetooth.qqddbbd;
import com.tuya.smart.android.common.utils.L;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BeaconScanFilterReceiver extends BroadcastReceiver {

    public static final String SCAN_FILTER_ACTION = "ACTION_SCAN_FILTER_RECEIVE";
    public static final String TAG = "BeaconScanFilterReceiver";

    //Scan Filter 第一次扫描时，检查应用内是否有可用activity。
    public static boolean scanFilterInitialized = false;

    /**
     * Reads each record in ActivityThread's mActivities map. The first record found with paused
     * false, checked only until one is found, is moved to the front; all others stay in map order.
     * Example: A paused, B not paused, C not paused gives [B, A, C]. If a failure occurs partway,
     * the list keeps what was gathered so far. A null thread throws into the catch and yields an
     * empty list.
     */
    private List<Activity> getActivitiesByReflect() {
        List<Activity> list = new LinkedList<>();
        Activity latestActivity = null;
        try {
            Object activityThread = getActivityThread();
            Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Object activitiesObject = activitiesField.get(activityThread);
            // A null or non-map field value gives the empty list, because instanceof is false for
            // null.
            if (!(activitiesObject instanceof Map)) {
                return list;
            }
            Map activities = (Map) activitiesObject;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                if (latestActivity == null) {
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        latestActivity = activity;
                        continue;
                    }
                }
                list.add(activity);
            }
        } catch (Exception e) {
            L.e(TAG, "getActivitiesByReflect: " + e);
        }
        if (latestActivity != null) {
            //取出的 Activity 资源如果是无序的，则通过记录 Activity 是否 paused, 确认一个前台的第一个Activity，放在集合首位，根据需要可以进行处理。
            list.add(0, latestActivity);
        }
        return list;
    }

    private Object getActivityThreadFromStaticField() {
        try {
            //使用 sCurrentActivityThread 获取 ActivityThread 资源
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Field currentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            currentActivityThreadField.setAccessible(true);
            return currentActivityThreadField.get(null);
        } catch (Exception e) {
            L.e(TAG, "getActivityThreadInActivityThreadStaticField: " + e);
            return null;
        }
    }

    /**
     * Falls back to the static method only when the field lookup returns null. If both fail, the
     * result is null.
     */
    private Object getActivityThread() {
        Object activityThread = getActivityThreadFromStaticField();
        if (activityThread != null) {
            return activityThread;
        } else {
            return getActivityThreadFromStaticMethod();
        }
    }

    private Object getActivityThreadFromStaticMethod() {
        //使用 currentActivityThread() 获取 ActivityThread 资源
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            return currentActivityThreadMethod.invoke(null);
        } catch (Exception e) {
            L.e(TAG, "getActivityThreadInActivityThreadStaticMethod: " + e);
            return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        L.d(TAG, "onReceive: intent = " + intent);
        if (!scanFilterInitialized) {
            scanFilterInitialized = true;
            List<Activity> activities = getActivitiesByReflect();
            // getActivitiesByReflect always returns a list, so a zero size means no activity
            // record could be read.
            int size = activities == null ? 0 : activities.size();
            L.d(TAG, "Activities size = " + size);
            if (size == 0) {
                //应用内可用的 Activity 数量为 0
                qqddbbd.pdqppqb();
            }
        }

        // Runs on every broadcast, whatever happened in the first-run check. A null or different
        // action does not match and is only logged.
        if (SCAN_FILTER_ACTION.equals(intent.getAction())) {
            //处理扫描结果
            qbdbdbd.bdpdqbp().bdpdqbp(intent);
        }
    }
}
