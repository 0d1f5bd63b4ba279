/*
 * Resets the recording form after a successful submission. It clears the text, drops every list
 * selection, scrolls to the top, reloads the options and shows a fixed Vietnamese confirmation
 * dialog. Results other than SuccessResult are ignored.
 */
package app.audiorecord.di

import android.widget.TextView
import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.ui.resource.Resource
import app.ui.binding3.RecordBinding
import app.ui.dialog.AlertErrorDialog

internal class AudioRecordStateObserver(
    private val fragment: AudioRecordFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        val result = it as Resource<*>
        if (result is Resource.SuccessResult) {
            with(fragment) {
                (binding as RecordBinding).edtRecordResult.setText("", TextView.BufferType.EDITABLE)
                // -1 marks that no label is selected. Notifying the full range redraws every row,
                // so the old highlight disappears.
                recentAdapter.selectedPosition = -1
                recentAdapter.notifyItemRangeChanged(0, recentAdapter.itemCount)
                // The device list keeps a collection of selected positions instead of one index,
                // so it is emptied rather than set to -1.
                historyAdapter.selectedPositions.clear()
                historyAdapter.notifyDataSetChanged()
                suggestionAdapter.selectedPosition = -1
                suggestionAdapter.notifyItemRangeChanged(0, suggestionAdapter.itemCount)
                (binding as RecordBinding).nestedScrollView.smoothScrollTo(0, 0)
                viewModel.fetchOptions()
                AlertErrorDialog.getOrCreate(requireContext(), 4).apply {
                    showDialog()
                    setSubTitles("Cảm ơn bạn đã hỗ trợ chúng tôi nâng cấp tính năng!")
                    showConfirmButton()
                    setOnPositivePressed(DismissDialogLambda(fragment))
                }
            }
        }
    }
}
