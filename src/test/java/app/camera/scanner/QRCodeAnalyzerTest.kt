/*
 * Scanning a camera's QR code: a frame showing a QR code made here with ZXing goes through the
 * scan screen's QRCodeAnalyzer, which hands the decoded text on and closes the frame; a frame
 * without a code hands nothing on.
 */
package app.camera.scanner

import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QRCodeAnalyzerTest {

    /** A grey-scale frame as the camera's Y plane, rows padded to a wider stride. */
    private class Frame(private val w: Int, private val h: Int, pixel: (Int, Int) -> Int) : ImageProxy {
        private val stride = w + 16
        private val bytes = ByteArray(stride * h) { i -> pixel(i % stride, i / stride).toByte() }
        var closed = false

        override fun getWidth() = w
        override fun getHeight() = h
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = stride
        })
        override fun close() {
            closed = true
        }
    }

    @Test
    fun qrCodeInTheFrameIsDecoded() {
        val text = "VIETTEL\nM1\nS1\nAA"
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val frame = Frame(240, 240) { x, y -> if (x < 240 && matrix[x, y]) 0 else 255 }
        val results = mutableListOf<String>()

        QRCodeAnalyzer { results.add(it.text) }.analyze(frame)

        assertEquals(listOf(text), results)
        assertTrue(frame.closed)
    }

    @Test
    fun frameWithoutACodeHandsNothingOn() {
        val frame = Frame(120, 120) { _, _ -> 255 }
        val results = mutableListOf<String>()

        QRCodeAnalyzer { results.add(it.text) }.analyze(frame)

        assertEquals(emptyList<String>(), results)
        assertTrue(frame.closed)
    }
}
