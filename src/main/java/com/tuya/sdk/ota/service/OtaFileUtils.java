/*
 * Static helpers for the firmware file: finding a cache directory, verifying a downloaded file and
 * reading it into memory. getCacheDirectory saves the app's files directory in preferences on
 * first use, and getDeletableCacheDirectory builds the download folder under it. After a download,
 * verifyFirmwareFile runs before readFileBytes, and the bytes then go to the mesh upgrade.
 */
package com.tuya.sdk.ota.service;

import android.text.TextUtils;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.blemesh.bean.BLEUpgradeBean;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.common.util.AppUtils;

public class OtaFileUtils {

    public static final String TAG = "OTAFileUtils";
    /**
     * Preferences key under which getCacheDirectory stores the chosen path.
     */
    private static final String TUYA_CACHE_INTERNAL_DIRECTORY = "tuya_cache_internal_directory";

    /**
     * Returns true only when the file exists, its length equals getFileSize and its Base64 MD5
     * equals getMd5; an IOException while hashing counts as failure. For a 1024-byte package, a
     * 1023-byte file fails on size before any hashing.
     */
    public static boolean verifyFirmwareFile(String iFirmwareFilePath, BLEUpgradeBean upgradeInfoBean){
        File file = new File(iFirmwareFilePath);
        if (!file.exists()){
            return false;
        }
        //Check file size
        if (file.length() != upgradeInfoBean.getFileSize()) {
            return false;
        }
        //Check MD5
        try {
            String oldMD5 = MD5Util.md5AsBase64(file);
            if (!oldMD5.equals(upgradeInfoBean.getMd5())) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * A stored value wins. Otherwise the files directory path is saved and returned, and an empty
     * string comes back when both are empty.
     */
    public static String getCacheDirectory() {
        String directory = PreferencesUtil.getString(TUYA_CACHE_INTERNAL_DIRECTORY);
        if (!TextUtils.isEmpty(directory)) {
            return directory;
        }

        directory = TuyaSmartSdk.getApplication().getFilesDir().getAbsolutePath();
        if (!TextUtils.isEmpty(directory)) {
            PreferencesUtil.set(TUYA_CACHE_INTERNAL_DIRECTORY, directory);
            return directory;
        }
        return "";
    }

    /**
     * Returns null for a missing file or any exception. The array is sized from available() and
     * filled by one read call, and the stream is closed in finally whenever it was opened.
     */
    public static byte[] readFileBytes(String path) {
        FileInputStream inputStream = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                L.e(TAG, "[getByteArrayFromFile] bin file not exist. ");
                return null;
            }
            inputStream = new FileInputStream(file);
            byte[] binArray = new byte[inputStream.available()];

            inputStream.read(binArray);
            return binArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns an empty string when there is no cache directory. Otherwise it passes the directory,
     * a separator, deletable and a separator to appendThreeStrings.
     */
    public static String getDeletableCacheDirectory() {
        String cacheDirectory = getCacheDirectory();
        if (TextUtils.isEmpty(cacheDirectory)) {
            return "";
        }

        return AppUtils.appendThreeStrings(new StringBuilder(cacheDirectory),
                File.separator, "deletable", File.separator);
    }
}
