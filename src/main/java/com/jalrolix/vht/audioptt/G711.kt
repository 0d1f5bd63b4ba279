/*
 * G.711 mu-law (PCMU, the payload the camera's RTP audio set-up names): each 16-bit PCM sample
 * becomes one 8-bit code, returned as its unsigned value.
 */
package com.jalrolix.vht.audioptt

class G711 {

    fun encodeUShort(samples: ShortArray): ShortArray =
        ShortArray(samples.size) { (linearToUlaw(samples[it].toInt()) and 0xFF).toShort() }

    private fun linearToUlaw(sample: Int): Int {
        var pcm = sample
        val sign = if (pcm < 0) 0x80 else 0
        if (pcm < 0) pcm = -pcm
        if (pcm > CLIP) pcm = CLIP
        pcm += BIAS
        var exponent = 7
        var mask = 0x4000
        while (exponent > 0 && pcm and mask == 0) {
            exponent--
            mask = mask shr 1
        }
        val mantissa = (pcm shr (exponent + 3)) and 0x0F
        return (sign or (exponent shl 4) or mantissa).inv() and 0xFF
    }

    private companion object {
        const val BIAS = 0x84
        const val CLIP = 32635
    }
}
