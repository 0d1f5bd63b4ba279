/*
 * The relay request kinds a DeviceMessage carries in its method field. A reply to REGISTER,
 * STOP_STREAM or DEVICE_CONTROL comes back with the method of its request; the app's own
 * requests are answered under the method DeviceResponseHandler reads for them: APP_DESCRIBE
 * under DESCRIBE, APP_RTP_SETUP under SOUND_MESSAGE, APP_OPTION under AUDIO_MESSAGE.
 */
package app.common.proto.device.message;

import com.google.protobuf.Internal;

public enum CommandMethod implements Internal.EnumLite {
    METHOD_REGISTER(0),
    METHOD_APP_OPTION(1),
    METHOD_DESCRIBE(2),
    METHOD_APP_DESCRIBE(3),
    METHOD_APP_RTP_SETUP(4),
    METHOD_STOP_STREAM(5),
    METHOD_DEVICE_CONTROL(6),
    METHOD_SOUND_MESSAGE(7),
    METHOD_AUDIO_MESSAGE(8),
    ;

    public final int number;

    CommandMethod(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for a number this build does not know. */
    public static CommandMethod fromNumber(int number) {
        for (CommandMethod value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
