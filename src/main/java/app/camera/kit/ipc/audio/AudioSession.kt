/*
 * The push-to-talk audio channel: the UDP socket that sendAudioPtt sends the camera its RTP
 * packets on while talking; closing it (stopAudioPtt) ends the sending.
 */
package app.camera.kit.ipc.audio

import java.net.DatagramSocket

object AudioSession {
    @Volatile
    var client: DatagramSocket? = null
}
