/*
 * Frames a serialized DeviceMessage behind a fixed 8-byte header, and formats second counts as
 * minutes and seconds for display.
 */
package app.dialog.ui;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.common.proto.device.message.DeviceMessage;

public class PacketCodec {

public static final byte[] MAGIC = "VPR".getBytes();
private static final byte CURRENT_VERSION = 0x01;

  public static byte[] encodeWithHeader(DeviceMessage pkt) {
      byte[] body;
        try {
            body = new byte[pkt.getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(body, 0, body.length);
            pkt.writeTo(output);
            // The body array is sized from getSerializedSize, so leftover space means the computed
            // size and the bytes actually written disagree.
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + pkt.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
        byte[] result = new byte[body.length + 8]; // 8 = magic(3) + version(1) + length(4)
        Arrays.fill(result, (byte) 0);
        System.arraycopy(MAGIC, 0, result, 0, MAGIC.length);
        result[3] = CURRENT_VERSION;

        int length = body.length;
        byte[] lengthBytes = new byte[4];
        // The length is written least significant byte first: a 300-byte body gives 0x2C, 0x01,
        // 0x00, 0x00.
        for (int i = 0; i < 4; i++) {
            lengthBytes[i] = (byte) (length & 0xFF);
            length >>= 8;
        }
        System.arraycopy(lengthBytes, 0, result, 4, lengthBytes.length);
        // The body always starts at index 8, right after the magic, version and length.
        System.arraycopy(body, 0, result, 8, body.length);
        return result;
    }

    public static String formatDuration(Long duration) {
        if (duration == null) {
            return "00:00";
        }

        // Minutes are not wrapped into hours, so 3725 seconds formats as 62:05.
        long minutes = TimeUnit.MINUTES.toSeconds(1);
        int min = (int) (duration / minutes);
        int sec = (int) (duration % 60);
        return String.format("%02d:%02d", min, sec);
    }
}
