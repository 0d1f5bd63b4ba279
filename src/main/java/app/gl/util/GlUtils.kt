/*
 * GLES error check: after a GL call, any error the context has recorded fails the operation named
 * by op.
 */
package app.gl.util

import android.opengl.GLES20

object GlUtils {
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$op: glError 0x${Integer.toHexString(error)}")
        }
    }
}
