/*
 * Makes the tapped position the single selected label, replacing any earlier one, and redraws
 * every row so the highlight moves.
 */
package app.audiorecord.di

import android.view.View

internal class AudioRecordLabelClickListener(
    private val adapter: LabelSelectAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(adapter) {
            selectedPosition = position
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
