/*
 * Stand-in for the Tuya home SDK's pairing modes: TY_EZ (smart-config broadcast) and TY_AP (the
 * device's own access point).
 */
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP
}
