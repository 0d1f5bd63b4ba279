/*
 * The camera relay's wire format (live view, playback and camera settings all go through it): a
 * DeviceMessage framed by PacketCodec.encodeWithHeader ("VPR", version, little-endian length) and
 * read back by parseStreamMsg, as SocketSession sends and receives them.
 */
package app.device.relay

import app.common.concatByteArrays
import app.common.parseStreamMsg
import app.common.proto.device.message.AppDescribe
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.proto.message.model.Identity
import app.device.protocol.socket.message.SdpDescribeContent
import app.dialog.ui.PacketCodec
import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checks that DeviceMessage frames built by PacketCodec.encodeWithHeader come back from
 * parseStreamMsg field by field, whether they arrive whole or in two reads, and that nested
 * payloads decode again with their own parsers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelayFrameTest {

    /**
     * Frames the message, checks its eight-byte header and returns what the parser reads back, so
     * the header is checked for every method used below.
     */
    private fun roundTrip(message: DeviceMessage): DeviceMessage {
        val frame = PacketCodec.encodeWithHeader(message)
        // The first four bytes are the ASCII letters VPR followed by the version byte 1.
        assertArrayEquals("VPR".toByteArray() + byteArrayOf(1), frame.copyOfRange(0, 4))
        val size = message.serializedSize
        // Bytes four to seven hold the body length, low byte first. A 300-byte body (0x012C) gives
        // 2C 01 00 00. The two high bytes are expected to be zero, so this check holds only for
        // bodies under 65536 bytes.
        assertArrayEquals(byteArrayOf(size.toByte(), (size shr 8).toByte(), 0, 0), frame.copyOfRange(4, 8))
        val (pending, parsed) = parseStreamMsg(frame)
        // A null pending part means the parser used the whole frame and has nothing left over to
        // carry into the next read.
        assertNull(pending)
        return parsed!!
    }

    @Test
    fun registerDescribeAndDeviceControlMessagesComeBackWhole() {
        // step one of register, as registerUserKeyOne builds it
        val identity = Identity.getDefaultInstance().toBuilder()
            .setClientIp("127.0.0.1").setClientPort("5120").setAppVersion("1.0").setOsVersion("35").build()
        val register = roundTrip(
            DeviceMessage.newBuilder()
                .setMethod(CommandMethod.METHOD_REGISTER).setVersion(0).setSeq(7)
                .setDeviceId("cam-1").setClientId("client-1").setUserId("user-1")
                .setPayload(identity.toByteString()).setNeedResponse(true).build()
        )
        assertEquals(CommandMethod.METHOD_REGISTER, register.method)
        assertEquals(7, register.seq)
        assertEquals("client-1", register.clientId)
        assertTrue(register.needResponse)
        // The frame treats the payload as plain bytes, so the Identity inside is decoded on its
        // own to show it came through intact.
        assertEquals("5120", Identity.parseFrom(register.payload).clientPort)

        // the relay's describe reply, as DeviceResponseHandler reads it
        val sdp = "v=0\r\na=control:rtsp://127.0.0.1/live/cam-1\r\n"
        val describe = roundTrip(
            DeviceMessage.newBuilder()
                .setMethod(CommandMethod.METHOD_DESCRIBE).setSeq(8).setCode(200)
                .setPayload(SdpDescribeContent.newBuilder().setSdp(sdp).setContentType("application/sdp").build().toByteString())
                .build()
        )
        assertEquals(200, describe.code)
        assertEquals(sdp, SdpDescribeContent.parseFrom(describe.payload).sdp)
        // Round-trips AppDescribe through its own bytes only, without a frame.
        assertEquals(5, AppDescribe.parseFrom(AppDescribe.newBuilder().setDescribeId(5).build().toByteString()).describeId)

        // a human-detection setting, as requestHumanDetectSetting builds it
        val header = Header.getDefaultInstance().toBuilder().setVersion(1).setLength(2).setChecksum(3).build()
        // The control message nests twice: a Header inside an Event inside the DeviceMessage
        // payload. Each layer is unpacked in turn below.
        val event = Event.newBuilder().setKind(ControlCommand.CONTROL_HUMAN_DETECT_SETTING)
            .setPayload(header.toByteString()).build()
        val control = roundTrip(
            DeviceMessage.newBuilder()
                .setMethod(CommandMethod.METHOD_DEVICE_CONTROL).setSeq(9).setDeviceId("cam-1").setVersion(0)
                .setSessionId("s-1").setToken("t").setNeedResponse(true).setPayload(event.toByteString()).build()
        )
        assertTrue(control.hasPayload())
        val sent = Event.parseFrom(control.payload)
        assertEquals(ControlCommand.CONTROL_HUMAN_DETECT_SETTING, sent.kind)
        // The inner Header is read with the default instance's parser, and the checksum 3 set
        // above shows the innermost bytes survived.
        assertEquals(3, Header.DEFAULT_INSTANCE.parserForType.parseFrom(sent.payload).checksum)
    }

    @Test
    fun aFrameSplitAcrossReadsParsesOnlyOnceJoined() {
        val frame = PacketCodec.encodeWithHeader(
            DeviceMessage.newBuilder().setMethod(CommandMethod.METHOD_STOP_STREAM).setSeq(3).setCode(200).build()
        )
        // Every byte except the last two, as when a socket read stops in the middle of a frame.
        val first = frame.copyOfRange(0, frame.size - 2)
        val (pending, none) = parseStreamMsg(first)
        assertNull(none)
        // When a frame is incomplete, the parser returns no message and gives back all the bytes
        // it was handed, to keep until more arrive.
        assertArrayEquals(first, pending)
        // Joining the kept bytes with the missing two rebuilds the full frame, which now parses.
        val (_, joined) = parseStreamMsg(concatByteArrays(pending!!, frame.copyOfRange(frame.size - 2, frame.size)))
        assertEquals(CommandMethod.METHOD_STOP_STREAM, joined!!.method)
        assertEquals(3, joined.seq)
    }
}
