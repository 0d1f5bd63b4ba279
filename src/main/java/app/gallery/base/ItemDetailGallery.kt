/*
 * One gallery file: its path, a mutable check state and a selection-mode flag.
 */
package app.gallery.base

data class ItemDetailGallery(
    val path: String,
    var isChecked: Boolean,
    var isModeChecked : Boolean
)
