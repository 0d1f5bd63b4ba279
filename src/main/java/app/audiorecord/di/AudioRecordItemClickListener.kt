/*
 * Toggles one position in a StringSelectAdapter's multi-selection: tapping a selected row removes
 * it, and tapping any other row adds it. All rows are then redrawn.
 */
package app.audiorecord.di

import android.view.View

internal class AudioRecordItemClickListener(
    private val adapter: StringSelectAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(adapter) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            notifyDataSetChanged()
        }
    }
}
