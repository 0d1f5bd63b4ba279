/*
 * Click listener for one row that passes that row's bound position and service to the holder's
 * callback.
 */
package app.cloudstorage

import android.view.View
import com.jalrolix.vht.device.model.camera.CloudStorageService

internal class CloudServiceClickListener(private val holder: CloudStorageViewHolder, private val position: Int, private val service: CloudStorageService)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onClickListener.invoke(position, service)
    }
}
