/*
 * Tracks the dataset count request: loading and error toggle the activity loading state, and
 * success writes the response's total into tvCount as text.
 */
package app.audiorecord.di

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.dataset.ListDataSetResponse
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.ui.resource.Resource

internal class AudioRecordCountObserver(
    private val fragment: AudioRecordFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        val r = it as Resource<*>
        when {
            r is Resource.LoadingResult -> fragment.setActivityLoading(true)
            r is Resource.SuccessResult -> {
                // Null data or a null total both display "0"; for example, a total of 12 displays
                // "12".
                fragment.setActivityLoading(false)
                fragment.binding.tvCount.text = if ((r.data as ListDataSetResponse?)?.total != null)
                    (r.data!! as ListDataSetResponse).total.toString()
                else "0"
            }
            // An error only clears the loading state and leaves the displayed count as it was.
            r is Resource.ErrorResult -> fragment.setActivityLoading(false)
        }
    }
}
