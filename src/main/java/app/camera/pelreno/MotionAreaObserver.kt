/*
 * Observes the motion-area fetch for the motion-zone screen. It shows the loading indicator while
 * loading and clears it on success or error. On success it rebuilds the motion-zone grid from the
 * response's area, row count and column count.
 */
package app.camera.pelreno

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.binding.PelreNoBaseBinding
import com.jalrolix.vht.device.model.camera.MotionAreaResponse
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

class MotionAreaObserver  constructor(private val fragment: PelreNoFragment):
    Observer<Resource<Any>> {
    override fun onChanged(it: Resource<Any>) {
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                fragment.setActivityLoading(false)
                (it.data as MotionAreaResponse?)?.let {
                    // Requires a non-null binding that is a PelreNoBaseBinding; otherwise this
                    // line throws.
                    with(fragment.binding!! as PelreNoBaseBinding) {
                        pelreNoView.buildGrid(
                            fragment.activity, it.data.area, it.data.rows, it.data.columns
                        )

                    }
                }
            }
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
            }
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }
}
