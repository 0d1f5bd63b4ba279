/*
 * Fills the three selection adapters from a successful StructureResponse. If the fragment's
 * arguments carry a Prediction, it then preselects that prediction's devices and label. Other
 * results are ignored.
 */
package app.audiorecord.di

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.dataset.Prediction
import com.jalrolix.vht.main.model.dataset.StructureResponse
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.ui.resource.Resource

internal class AudioRecordStructureObserver(
    private val fragment: AudioRecordFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        val result = it as Resource<*>
        if (result is Resource.SuccessResult) {
            with(fragment) {
                // Success is assumed to carry data, so null data throws here.
                recentAdapter.submitList((result.data!! as StructureResponse).labels)
                historyAdapter.submitList((result.data!! as StructureResponse).deviceTypes)
                suggestionAdapter.submitList((result.data!! as StructureResponse).attributes)
                arguments?.run {
                    getParcelable<Prediction>("prediction")?.let { prediction ->
                        // Preselect the predicted devices and label
                        historyAdapter.selectedPositions.clear()
                        // Devices missing from the current list are skipped; for example, devices
                        // [lamp, tv] against the list [fan, lamp] select only index 1.
                        for (device in prediction.devices) {
                            val index = historyAdapter.currentList.indexOf(device)
                            if (index != -1) {
                                historyAdapter.selectedPositions.add(index)
                            }
                        }
                        historyAdapter.notifyDataSetChanged()
                        val label = prediction.label
                        // Matching uses label.toString(). With no match, selectedPosition becomes
                        // -1, and the submit listener then treats the label as empty.
                        recentAdapter.selectedPosition = recentAdapter.currentList.indexOfFirst {
                            it.label == label.toString()
                        }
                        recentAdapter.notifyItemRangeChanged(0, recentAdapter.itemCount)
                        return
                    }
                }
            }
        }
    }
}
