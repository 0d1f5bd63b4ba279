/*
 * The GLES defaults a texture is made with: unit 0, a 2D target, linear filtering both ways and
 * edges clamped on both axes.
 */
package app.gl.core

import android.opengl.GLES20

object GlConstants {
    const val defaultTextureUnit = GLES20.GL_TEXTURE0
    const val defaultTextureTarget = GLES20.GL_TEXTURE_2D
    const val textureMinFilter = GLES20.GL_TEXTURE_MIN_FILTER
    const val textureMagFilter = GLES20.GL_TEXTURE_MAG_FILTER
    const val minFilterMode = GLES20.GL_LINEAR
    const val magFilterMode = GLES20.GL_LINEAR
    const val textureWrapS = GLES20.GL_TEXTURE_WRAP_S
    const val textureWrapT = GLES20.GL_TEXTURE_WRAP_T
    const val wrapMode = GLES20.GL_CLAMP_TO_EDGE
}
