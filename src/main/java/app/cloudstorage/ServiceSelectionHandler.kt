/*
 * Row-click callback that ignores throttled taps. Otherwise it saves the tapped service's id as
 * the selection and redraws every row, so the old check clears and the new one shows.
 */
package app.cloudstorage

import com.jalrolix.vht.device.model.camera.CloudStorageService
import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment

internal class ServiceSelectionHandler(private val fragment: CloudStorageFragment) :
        (position: Int, item: CloudStorageService) -> Unit {

    override fun invoke(position: Int, item: CloudStorageService) {
        if (!fragment.isThrottled()) {
            fragment.adapterLazy.value.selectedId = item.id.toString()
            fragment.adapterLazy.value.notifyDataSetChanged()
        }
    }
}
