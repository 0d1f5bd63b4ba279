/*
 * Collects the recognised text, the selected label, the selected device types and the attribute
 * from the form, and submits them as a DatasetRequest. Nothing is submitted for a throttled click
 * (within 500 ms of the last one) or when a required field is blank.
 */
package app.audiorecord.di

import android.view.View
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.ui.binding3.RecordBinding
import app.device.control.showMessage

internal class AudioRecordSubmitClickListener(
    private val fragment: AudioRecordFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            if (isThrottled()) return

            val text = (binding as RecordBinding).edtRecordResult.text.toString()
            // No selection (or an out-of-range one) yields an empty label
            val label = try {
                recentAdapter.currentList[recentAdapter.selectedPosition].label
            } catch (e: Exception) {
                ""
            }
            // Selected indices are joined in the order selectedPositions yields them. For example,
            // positions 0 and 2 of [fan, lamp, tv] give "fan,tv", and no selection gives an empty
            // string.
            val deviceType = historyAdapter.selectedPositions.toList().joinToString(",") {
                historyAdapter.currentList[it]
            }
            // The attribute is optional: an empty value is still submitted.
            val attribute = try {
                suggestionAdapter.currentList[suggestionAdapter.selectedPosition].label
            } catch (e: Exception) {
                ""
            }

            if (text.isNotBlank() && label.isNotBlank() && deviceType.isNotBlank()) {
                viewModel.fetchDataset(
                    DatasetRequest(
                        text,
                        label,
                        deviceType,
                        attribute
                    )
                )
                return
            }
            // Reached only when the text, the label or the device types are blank.
            showMessage("Vui lòng chọn đầy đủ thông tin")
        }
    }
}
