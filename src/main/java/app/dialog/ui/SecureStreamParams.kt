/*
 * Holds a share key, an SDPDescribe, an IV and a salt, all nullable and mutable, with hand-written
 * equality, hashing and string form.
 */
package app.dialog.ui

import app.device.request.SDPDescribe
import java.util.Arrays

class SecureStreamParams(var shareKey: ByteArray? = null, var sdp: SDPDescribe? = null, var iv: ByteArray? = null, var salt: ByteArray? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecureStreamParams) return false

        if (!Arrays.equals(shareKey, other.shareKey)) return false
        if (sdp != other.sdp) return false
        if (!Arrays.equals(iv, other.iv)) return false
        if (!Arrays.equals(salt, other.salt)) return false

        return true
    }

    override fun hashCode(): Int {
        // Arrays are hashed by content and folded with multiplier 31, and a null field adds 0, so
        // with every field null the hash is 0.
        var result = shareKey?.contentHashCode() ?: 0
        result = 31 * result + (sdp?.hashCode() ?: 0)
        result = 31 * result + (iv?.contentHashCode() ?: 0)
        result = 31 * result + (salt?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays print element by element rather than as object identities.
        return "SecureStreamParams(shareKey=${shareKey?.contentToString()}, sdp=$sdp, iv=${iv?.contentToString()}, salt=${salt?.contentToString()})"
    }

}
