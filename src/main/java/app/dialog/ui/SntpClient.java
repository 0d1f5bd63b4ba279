/*
 * Queries a time server over UDP and keeps the server-corrected current time, in Unix
 * milliseconds, in ntpTime. requestTime writes the local send time into a 48-byte request with
 * writeTimestamp. It then reads the server's timestamps back out of the same buffer with
 * readTimestamp, which uses readUnsignedInt for each 32-bit half.
 */
package app.dialog.ui;

import android.os.SystemClock;
import android.util.Log;

import core.smart.home.main.di.Endpoints;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpClient {
  /**
   * Holds the last successful result and is left unchanged when a request fails.
   */
  public long ntpTime;

  
    // Reads a big-endian unsigned 32-bit value.
    public final long readUnsignedInt(byte[] someArray, int pos) {
        // A byte read into an int is sign-extended, so the high bit is rebuilt: byte 0xF0 gives
        // -16, which becomes 0x80 + 0x70 = 240.
        int offset1 = (someArray[pos]);
        if ((offset1 & 0x80) == 0x80) {
            offset1 = (0x80) + (offset1 & 0x7F);
        }
        int offset2 = (someArray[pos + 1]);
        if ((offset2 & 0x80) == 0x80) {
            offset2 = (0x80) + (offset2 & 0x7F);
        }
        int offset3 = (someArray[pos + 2]);
        if ((offset3 & 0x80) == 0x80) {
            offset3 = (0x80) + (offset3 & 0x7F);
        }
        int offset4 = (someArray[pos + 3]);
        if ((offset4 & 0x80) == 0x80) {
            offset4 = (0x80) + (offset4 & 0x7F);
        }

        // Each part is widened to long before shifting, so 240 << 24 stays 4026531840 instead of
        // turning negative.
        long seconds = ((long) offset1) << 24L;
        seconds += ((long) offset2) << 16L;
        seconds += ((long) offset3) << 8L;
        seconds += ((long) offset4);
        return seconds;
    }

    public final long readTimestamp(byte[] someArray, int pos) {
        long seconds = this.readUnsignedInt(someArray, pos);
        long milliSeconds = this.readUnsignedInt(someArray, pos + 4);

        // The fraction counts units of 2^-32 s; 2208988800 s lie between the NTP and Unix epochs.
        milliSeconds = milliSeconds * 1000 / 4294967296L;
        // Example: seconds 2208988801 with fraction 0x80000000 (500 ms) give 1000 + 500 = 1500 ms
        // of Unix time.
        return seconds * 1000 + milliSeconds - 2208988800000L;
    }

    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length,
                    address, Endpoints.port("ntp.port"));
            buffer[0] = 0x1b;

            // send request
            long requestTicks = System.currentTimeMillis();
            // The receive time is later derived from this monotonic clock, so a wall-clock change
            // during the round trip does not skew it.
            long requestTicksElapsedTime = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTicks);
            socket.send(request);

            // read response
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = requestTicks + (SystemClock.elapsedRealtime() - requestTicksElapsedTime);

            long clockOffset = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32); // receive time(T2)
            long transmitTime = readTimestamp(buffer, 40); // transmit time(T3)

            // Adds half of the two measured skews to the local receive time. With 1000 read at
            // offset 24, server times 1600 and 1610, and local receive 1020, the result is 1020 +
            // (1610 - 1020 + 1600 - 1000) / 2 = 1615.
            ntpTime = responseTicks
                    + (transmitTime - responseTicks + receiveTime - clockOffset) / 2;
            return true;
        } catch (Exception e) {
            Log.d("SntpClient", "request time failed: " + e);

            // Any failure, a receive timeout included, ends here, and the finally block still
            // closes the socket.
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public final void writeTimestamp(byte[] someArray, int pos, long time) {
        long seconds = time / 1000;
        long milliseconds = time - seconds * 1000;
        // NTP seconds count from 1900, 2208988800 s before the Unix epoch
        long ntpSeconds = seconds + 2208988800L;

        // seconds
        someArray[pos + 0] = (byte) (ntpSeconds >> 24);
        someArray[pos + 1] = (byte) (ntpSeconds >> 16);
        someArray[pos + 2] = (byte) (ntpSeconds >> 8);
        someArray[pos + 3] = (byte) (ntpSeconds >> 0); // sec (32bit unsigned int)

        // milliseconds
        long fraction = (milliseconds * 0x100000000L / 1000); //milliseconds * (2^32)/1000  (unsigned int)
        // Example: 500 ms gives fraction 0x80000000, written as 0x80, 0x00, 0x00.
        someArray[pos + 4] = (byte) (fraction >> 24);
        someArray[pos + 5] = (byte) (fraction >> 16);
        someArray[pos + 6] = (byte) (fraction >> 8);

        // low order bits should be random data
        someArray[pos + 7] = (byte) (Math.random() * 255.0);
    }
}
