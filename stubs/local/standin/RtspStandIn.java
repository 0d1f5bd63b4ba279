/*
 * Stand-in for an IPC camera's RTSP stream (the a=control URL of the relay's SDP): binds 127.0.0.1
 * on a free port and answers OPTIONS, DESCRIBE (an SDP of one H.264 track), SETUP (RTP over UDP to
 * the client's ports, as ffmpeg's RTSP client asks by default; other transports are answered 461),
 * PLAY and TEARDOWN. The clip is two seconds of ffmpeg's test pattern, made with the ffmpeg program
 * on the first DESCRIBE; PLAY has ffmpeg send it, looped in real time, as RTP to the client's port
 * until TEARDOWN or the connection closes.
 */
package local.standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspStandIn implements Closeable {

    private static final Pattern CLIENT_PORTS = Pattern.compile("client_port=(\\d+)-(\\d+)");

    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private File clip;

    public RtspStandIn() throws IOException {
        Thread acceptor = new Thread(this::acceptLoop, "rtsp-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread session = new Thread(() -> serve(socket), "rtsp-stand-in-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One client's session: requests in turn until TEARDOWN or the connection closes. */
    private void serve(Socket socket) {
        Process sender = null;
        int[] clientPorts = null;
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) continue;
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
                String url = request.length > 1 ? request[1] : "";
                String reply = "";
                String status = "200 OK";
                byte[] body = new byte[0];
                switch (request[0]) {
                    case "OPTIONS":
                        reply = "Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n";
                        break;
                    case "DESCRIBE":
                        clip();
                        body = ("v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=camera\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\n"
                                + "m=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\na=fmtp:96 packetization-mode=1\r\n"
                                + "a=control:" + url + "/track1\r\n").getBytes(StandardCharsets.UTF_8);
                        reply = "Content-Type: application/sdp\r\nContent-Base: " + url + "/\r\n";
                        break;
                    case "SETUP":
                        Matcher ports = CLIENT_PORTS.matcher(headers.getOrDefault("transport", ""));
                        if (headers.getOrDefault("transport", "").contains("TCP") || !ports.find()) {
                            status = "461 Unsupported Transport";
                            break;
                        }
                        clientPorts = new int[]{Integer.parseInt(ports.group(1)), Integer.parseInt(ports.group(2)), freePort()};
                        reply = "Transport: RTP/AVP/UDP;unicast;client_port=" + clientPorts[0] + "-" + clientPorts[1]
                                + ";server_port=" + clientPorts[2] + "-" + (clientPorts[2] + 1) + "\r\nSession: 1\r\n";
                        break;
                    case "PLAY":
                        if (clientPorts == null) {
                            status = "455 Method Not Valid in This State";
                            break;
                        }
                        if (sender == null) sender = send(clientPorts);
                        reply = "Session: 1\r\nRange: npt=0.000-\r\n";
                        break;
                    case "TEARDOWN":
                        break;
                    default:
                        status = "501 Not Implemented";
                        break;
                }
                String head = "RTSP/1.0 " + status + "\r\nCSeq: " + headers.getOrDefault("cseq", "0") + "\r\n" + reply
                        + (body.length > 0 ? "Content-Length: " + body.length + "\r\n" : "") + "\r\n";
                out.write(head.getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
                if (request[0].equals("TEARDOWN")) return;
            }
        } catch (IOException | InterruptedException endOfSession) {
            // the client closed the connection, or ffmpeg could not make the clip
        } finally {
            if (sender != null) sender.destroy();
        }
    }

    /** Two seconds of test pattern, H.264 with parameter sets before each keyframe in MPEG-TS, made once. */
    private synchronized File clip() throws IOException, InterruptedException {
        if (clip == null) {
            File file = File.createTempFile("rtsp-stand-in", ".ts");
            file.deleteOnExit();
            Process make = ffmpeg(List.of("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-t", "2",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-x264-params", "keyint=25:repeat-headers=1",
                    "-f", "mpegts", "-y", file.getPath()));
            if (make.waitFor() != 0) throw new IOException("ffmpeg could not make the clip");
            clip = file;
        }
        return clip;
    }

    /** ffmpeg sending the clip, looped in real time, as RTP from the server's ports to the client's. */
    private Process send(int[] ports) throws IOException {
        return ffmpeg(List.of("-re", "-stream_loop", "-1", "-i", clip.getPath(), "-c", "copy",
                "-f", "rtp", "rtp://127.0.0.1:" + ports[0] + "?rtcpport=" + ports[1] + "&localrtpport=" + ports[2]
                        + "&localrtcpport=" + (ports[2] + 1)));
    }

    private static Process ffmpeg(List<String> arguments) throws IOException {
        List<String> command = new java.util.ArrayList<>(List.of("ffmpeg", "-nostdin", "-loglevel", "error"));
        command.addAll(arguments);
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    }

    /** A UDP port free on this machine now, for the sender's RTP (and the next one for its RTCP). */
    private static int freePort() throws IOException {
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        }
    }
}
