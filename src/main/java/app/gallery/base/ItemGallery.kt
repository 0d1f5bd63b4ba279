/*
 * A set of gallery items that share one date; dateTime is in epoch milliseconds.
 */
package app.gallery.base

data class ItemGallery(
    val listItem: List<ItemDetailGallery>,
    val dateTime : Long
)
