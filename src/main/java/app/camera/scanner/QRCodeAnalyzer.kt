/*
 * Looks for a QR code in each camera frame of the scan screen: the frame's luminance (its Y plane)
 * goes to ZXing's QR reader, and a code found goes to the callback. Frames without a code are
 * dropped. Each frame is closed when done, so the camera can hand in the next one.
 */
package app.camera.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class QRCodeAnalyzer(private val onResult: (Result) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // rows may be padded: the row stride is the width of the data
            val source = PlanarYUVLuminanceSource(
                bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: NotFoundException) {
                null
            } catch (e: ReaderException) {
                null
            }
            result?.let(onResult)
        } finally {
            image.close()
        }
    }
}
