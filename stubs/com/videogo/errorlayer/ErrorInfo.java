/*
 * Stand-in for the EZVIZ SDK's error record that a player failure message carries.
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
}
