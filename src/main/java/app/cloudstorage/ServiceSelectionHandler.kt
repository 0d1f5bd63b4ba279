/*
 * Row-click callback that ignores throttled taps. Otherwise it saves the tapped service's id as
 * the selection and redraws every row, so the old check clears and the new one shows.
 */
package app.cloudstorage

import com.jalrolix.vht.device.model.camera.CloudStorageService
import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment

internal class ServiceSelectionHandler(private val fragment: CloudStorageFragment) :
        (Int, CloudStorageService) -> Unit {

    override fun invoke(position: Int, item: CloudStorageService) {
        if (!fragment.isThrottled()) {
            fragment.adapter.selectedId = item.id.toString()
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
