/*
 * Fetches the camera's SD card recordings for the event time. It enables the action button, with a
 * red border and white text, only when one recording spans that time, and otherwise calls
 * resetSearch.
 */
package app.history.event

import android.util.Log
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

suspend fun DetailEventFragment.searchSdCardListLambda() {
    val sdList = viewModel.fetchDeviceData(cameraId, createTime)
    Log.d(tag, "searchVideoInSdCard: list = ${sdList.size}")
    Log.d(tag, "searchVideoInSdCard: createTime = $createTime")

    // A recording on the card covers the event's time
    val isVideoInSdCard = sdList.any { it.startTime <= createTime && it.endTime >= createTime }

    if (isVideoInSdCard) {
        with(binding) {
            actionButton.setBackgroundResource(R.drawable.bg_10_red_border)
            actionButton.setTextColor(resources.getColor(com.tuya.sdk.log.R.color.white))
            actionButton.isEnabled = true
        }
    } else {
        resetSearch()
    }
}
