/*
 * Reacts to a Resource for the event detail by showing the progress bar while loading and hiding
 * it on error. On success it stores the returned value as the fragment's video file.
 */
package app.history.event

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.hideView
import app.common.showView
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResponseStatus
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class LoadingStateObserver(private val fragment: DetailEventFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast throws if the value emitted is not a Resource.
        val resource = it as Resource<*>
        when (resource.status) {
            ResponseStatus.LOADING -> fragment.binding.progressBar!!.showView()
            ResponseStatus.SUCCESS -> {
                fragment.videoUrl = resource.data as String?
                if(resource.data == null){
                    val timestamp = fragment.createTime
                    fragment.lifecycleScope.launchWhenStarted { fragment.requestStream(timestamp) }
                    fragment.lifecycleScope.launchWhenResumed { fragment.searchVideoInSdCard() }
                }else{
                    fragment.enableActionButton()
                    fragment.playVideo(resource.data as String? ?: "", true)
                }
            }
            ResponseStatus.ERROR -> fragment.binding.progressBar!!.hideView()
        }
    }
}
