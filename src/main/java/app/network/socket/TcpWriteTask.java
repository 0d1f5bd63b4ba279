/*
 * Writes one outgoing message to the connection's channel: framed mode puts the data frame type 0
 * in front, and raw mode sends the bytes as they are.
 */
package app.network.socket;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TcpWriteTask implements Runnable {

    public final TcpConnection connection;

    public final byte[] data;

    public TcpWriteTask(TcpConnection connection, byte[] data) {
        this.connection = connection;
        this.data = data;
    }

    @Override
    public void run() {
        int size = data.length;
        // Capacity is size in raw mode and size + 1 in framed mode, e.g. 5 data bytes become a
        // 6-byte frame.
        ByteBuffer buffer = ByteBuffer.allocate((connection.raw ? size - 1 : size) + 1);
        // frame type: data
        if (!connection.raw) buffer.put(new byte[] { 0 });
        buffer.put(data);
        ((Buffer) buffer).flip();
        try {
            while (buffer.hasRemaining()) connection.channel.write(buffer);
        } catch (IOException | NullPointerException e) {
            // Write failures, and a channel already set to null by TcpConnection.close, are only
            // printed.
            e.printStackTrace();
        }
    }

}
