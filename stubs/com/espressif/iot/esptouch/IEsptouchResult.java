/*
 * Stand-in for EspTouch's result of a smart-config run: whether a device was configured, its
 * BSSID and the address it got on the network.
 */
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();

    boolean isCancelled();

    InetAddress getInetAddress();
}
