/*
 * Wraps one GLES texture name with the unit and target it is bound to. When no id is given, the
 * constructor generates a name, binds it, sets the filter and wrap parameters from GlConstants,
 * then unbinds. When an id is given, that name is only stored. bind and unbind frame any GL work
 * on the texture, and all calls need a current GLES context on the calling thread.
 */
package app.gl.texture

import android.opengl.GLES20
import app.gl.core.GlConstants
import app.gl.util.GlUtils

/**
 * Represents a texture.
 */
class Texture @JvmOverloads constructor(
    /**
     * Texture unit.
     */
    val unit: Int = GlConstants.defaultTextureUnit,

    /**
     * Texture target.
     */
    val target: Int = GlConstants.defaultTextureTarget,

    /**
     * Texture id.
     */
    id: Int? = null

) {

    /**
     * Width of texture.
     */
    val width: Int? = null


    /**
     * Height of texture.
     */
    val height: Int? = null

    /**
     * Format of pixels.
     */
    val format: Int? = null

    /**
     * Type of data.
     */
    val type: Int? = null

    /**
     * Texture id.
     */
    val textureId: Int


    init {

        // With a supplied id no parameters are set, so that texture keeps whatever setup its
        // creator gave it.
        if (id == null) {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            GlUtils.checkGlError("glGenTextures")
            textureId = textures[0]

            // glTexParameter acts on the texture bound to target on the active unit, so the new
            // name must be bound before the parameter calls below.
            bind()

            // No internal format is given, so no image storage is allocated here
            val internalFormat: Int? = null
            if (width != null && height != null && format != null && internalFormat != null && type != null) {
                GLES20.glTexImage2D(
                    target, 0, internalFormat!!, width!!, height!!, 0, format!!, type!!, null
                )
            }
            GLES20.glTexParameterf(
                target,
                GlConstants.textureMinFilter,
                GlConstants.minFilterMode.toFloat()
            )
            GLES20.glTexParameterf(
                target,
                GlConstants.textureMagFilter,
                GlConstants.magFilterMode.toFloat()
            )
            GLES20.glTexParameteri(target, GlConstants.textureWrapS, GlConstants.wrapMode)
            GLES20.glTexParameteri(target, GlConstants.textureWrapT, GlConstants.wrapMode)
            // One check covers all four parameter calls, so an error is reported as glTexParameter
            // whichever call raised it.
            GlUtils.checkGlError("glTexParameter")
            // Unbinding leaves target empty and the default unit active, so later GL calls cannot
            // change this texture by accident.
            unbind()
        } else {
            textureId = id
        }
    }

    /**
     * Binds this texture to its unit and target.
     */
    fun bind() {
        // unit goes straight to glActiveTexture, so it must be a GL_TEXTUREn enum rather than a
        // zero-based index.
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, textureId)
        GlUtils.checkGlError("bind")
    }

    /**
     * Unbinds this texture and activates the default unit.
     */
    fun unbind() {
        // Binding 0 clears target on whichever unit is active now, which is this texture's unit
        // only if nothing has switched units since bind.
        GLES20.glBindTexture(target, 0)
        GLES20.glActiveTexture(GlConstants.defaultTextureUnit)
        GlUtils.checkGlError("unbind")
    }
}
