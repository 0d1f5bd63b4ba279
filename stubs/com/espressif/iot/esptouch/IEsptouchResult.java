/*
 * Stand-in for EspTouch's result of a smart-config run: the address the configured device got on
 * the network.
 */
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    InetAddress getInetAddress();
}
