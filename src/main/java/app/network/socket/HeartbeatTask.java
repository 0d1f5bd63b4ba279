/*
 * Sends a single heartbeat frame, the byte 2 with no payload, over the connection's channel. Raw
 * connections carry no frames, so for them it returns without writing.
 */
package app.network.socket;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class HeartbeatTask implements Runnable {

    public final TcpConnection connection;

    public HeartbeatTask(TcpConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.raw) return;
        ByteBuffer buffer = ByteBuffer.allocate(1);
        // frame type: heartbeat
        buffer.put(new byte[] { 2 });
        ((Buffer) buffer).flip();
        try {
            // A failed write is only printed, and no event is raised.
            connection.channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
