/*
 * Lists the control operations as enum constants, each carrying a fixed int code in number, and
 * maps a code back to its constant through fromNumber. The codes run from 0 to 32 without gaps in
 * declaration order, so for every constant, number equals ordinal().
 */
package app.device.relay;

import com.google.protobuf.Internal;

public enum ControlCommand implements Internal.EnumLite {
    CONTROL_FIRMWARE_UPGRADE(0),
    CONTROL_WIFI_CONNECT(1),
    CONTROL_WIFI_INFO(2),
    CONTROL_VIDEO_INFO(3),
    CONTROL_VIDEO_SETTING(4),
    CONTROL_VIDEO_FLIP(5),
    CONTROL_SDCARD_INFO(6),
    CONTROL_SDCARD_FORMAT(7),
    CONTROL_ONVIF_SETTING(8),
    CONTROL_DEVICE_INFO(9),
    CONTROL_TIME_SETTING(10),
    CONTROL_PTZ_MANAGEMENT(11),
    CONTROL_RECORDING_STATE(12),
    CONTROL_PLAYBACK_STATE(13),
    CONTROL_VIDEO_SEARCH(14),
    CONTROL_MOTION_DETECT_SETTING(15),
    CONTROL_HUMAN_DETECT_SETTING(16),
    CONTROL_STATUS_LED_SETTING(17),
    CONTROL_WHITE_LED_SETTING(18),
    CONTROL_PRIVACY_PROTECTION_SETTING(19),
    CONTROL_MOTION_TRACKING_SETTING(20),
    CONTROL_REBOOT_DEVICE(21),
    CONTROL_FACTORY_RESET(22),
    CONTROL_PING_CONNECTION(23),
    CONTROL_ALARM_SETTING(24),
    CONTROL_ALARM_CONTROL(25),
    CONTROL_CLOUD_INFO_REQUEST(26),
    CONTROL_DETECTION_ZONE_SETTING(27),
    CONTROL_DETECTION_ZONE_INFO(28),
    CONTROL_DETECTION_SCHEDULE_SETTING(29),
    CONTROL_DETECTION_SCHEDULE_INFO(30),
    CONTROL_VOLUME_SETTING(31),
    CONTROL_RESTORE_DEFAULT_SETTING(32),

    ;

    /**
     * Holds the code given to the constructor. fromNumber repeats the same mapping in its switch,
     * so a new constant needs both a constructor value and a matching case.
     */
    public final int number;

    ControlCommand(int value) {
        this.number = value;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /**
     * Returns the constant whose number equals the argument; for example, 21 gives
     * CONTROL_REBOOT_DEVICE and 7 gives CONTROL_SDCARD_FORMAT.
     */
    public static ControlCommand fromNumber(int number) {
        switch (number) {
            case 0:
                return CONTROL_FIRMWARE_UPGRADE;
            case 1:
                return CONTROL_WIFI_CONNECT;
            case 2:
                return CONTROL_WIFI_INFO;
            case 3:
                return CONTROL_VIDEO_INFO;
            case 4:
                return CONTROL_VIDEO_SETTING;
            case 5:
                return CONTROL_VIDEO_FLIP;
            case 6:
                return CONTROL_SDCARD_INFO;
            case 7:
                return CONTROL_SDCARD_FORMAT;
            case 8:
                return CONTROL_ONVIF_SETTING;
            case 9:
                return CONTROL_DEVICE_INFO;
            case 10:
                return CONTROL_TIME_SETTING;
            case 11:
                return CONTROL_PTZ_MANAGEMENT;
            case 12:
                return CONTROL_RECORDING_STATE;
            case 13:
                return CONTROL_PLAYBACK_STATE;
            case 14:
                return CONTROL_VIDEO_SEARCH;
            case 15:
                return CONTROL_MOTION_DETECT_SETTING;
            case 16:
                return CONTROL_HUMAN_DETECT_SETTING;
            case 17:
                return CONTROL_STATUS_LED_SETTING;
            case 18:
                return CONTROL_WHITE_LED_SETTING;
            case 19:
                return CONTROL_PRIVACY_PROTECTION_SETTING;
            case 20:
                return CONTROL_MOTION_TRACKING_SETTING;
            case 21:
                return CONTROL_REBOOT_DEVICE;
            case 22:
                return CONTROL_FACTORY_RESET;
            case 23:
                return CONTROL_PING_CONNECTION;
            case 24:
                return CONTROL_ALARM_SETTING;
            case 25:
                return CONTROL_ALARM_CONTROL;
            case 26:
                return CONTROL_CLOUD_INFO_REQUEST;
            case 27:
                return CONTROL_DETECTION_ZONE_SETTING;
            case 28:
                return CONTROL_DETECTION_ZONE_INFO;
            case 29:
                return CONTROL_DETECTION_SCHEDULE_SETTING;
            case 30:
                return CONTROL_DETECTION_SCHEDULE_INFO;
            case 31:
                return CONTROL_VOLUME_SETTING;
            case 32:
                return CONTROL_RESTORE_DEFAULT_SETTING;
            // Codes outside 0 to 32, such as -1 or 33, give null rather than an exception, so
            // callers must check the result.
            default:
                return null;
        }
    }
}
