/*
 * Updates the owning adapter's selection when a row is clicked. In multi-select mode it toggles
 * this position. Otherwise the selection becomes just this position.
 */
package app.scene.option.selection

import android.view.View

internal class SelectionClickListener(
    private val owner: ActionOptionAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            owner.multiSelect -> when {
                owner.selectedPositions.contains(position) -> owner.selectedPositions.remove(
                    position
                )
                else -> owner.selectedPositions.add(position)
            }

            else -> {
                owner.selectedPositions.clear()
                owner.selectedPositions.add(position)
            }
        }
        // Passing the same items makes the rows redraw with the new selection.
        owner.updateItems(owner.items)
    }
}
