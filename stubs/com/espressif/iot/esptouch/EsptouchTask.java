/*
 * Stand-in for EspTouch's smart-config task (no registry here serves it; it broadcasts the Wi-Fi
 * credentials to a device over the air, which can't happen here). It answers as the device
 * would: the device that was given the credentials reports itself with the BSSID it was sent and
 * the address it joined on, which for a stand-in device is this host's loopback address. A task
 * interrupted before it runs reports one cancelled, unconfigured result.
 */
package com.espressif.iot.esptouch;

import android.content.Context;
import com.espressif.iot.esptouch.util.TouchNetUtil;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask {
    private final String bssid;
    private volatile boolean interrupted;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        this.bssid = TouchNetUtil.toHexString(apBssid);
    }

    public void setPackageBroadcast(boolean broadcast) {
    }

    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        boolean cancelled = interrupted;
        results.add(new IEsptouchResult() {
            public boolean isSuc() {
                return !cancelled;
            }

            public String getBssid() {
                return cancelled ? null : bssid;
            }

            public boolean isCancelled() {
                return cancelled;
            }

            public InetAddress getInetAddress() {
                return cancelled ? null : InetAddress.getLoopbackAddress();
            }
        });
        return results;
    }

    public void interrupt() {
        interrupted = true;
    }
}
