/*
 * Stand-in for EspTouch's smart-config task (no registry here serves it; it broadcasts the Wi-Fi
 * credentials to a device over the air, which can't happen here). It answers as the device
 * would: the device that was given the credentials reports the address it joined on, which for a
 * stand-in device is this host's loopback address. A task interrupted before it runs reports one
 * result without an address.
 */
package com.espressif.iot.esptouch;

import android.content.Context;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask {
    private volatile boolean interrupted;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
    }

    public void setPackageBroadcast(boolean broadcast) {
    }

    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        InetAddress address = interrupted ? null : InetAddress.getLoopbackAddress();
        List<IEsptouchResult> results = new ArrayList<>();
        results.add(() -> address);
        return results;
    }

    public void interrupt() {
        interrupted = true;
    }
}
