/*
 * Handles curtain attribute request state. Every status turns the activity loading indicator off.
 * On success the data is read as an InfoAttributeResponse, and on error the message goes to
 * Timber under an ERROR tag.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import timber.log.Timber

class DetailSmartCurtainsStateObserver(private val fragment: DetailSmartCurtainsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A value that is not a Resource throws ClassCastException here.
        val state = it as Resource<*>
        when (state.status) {
            Status.SUCCESS -> {
                // The nullable cast accepts missing data, so a null payload goes straight to
                // hiding the loader.
                val response = state.data as InfoAttributeResponse?
                if (response != null) {
                    response.attributes?.let { attributes ->
                        for (attribute in attributes) {
                        }
                    }
                }
                fragment.setActivityLoading(false)
            }

            Status.LOADING -> {
                fragment.setActivityLoading(false)
            }

            Status.ERROR -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR").e("${state.message}")
            }
        }
    }
}
