/*
 * Collects repository organizations into the view model through a DetailHomeSink; load suspends
 * until the flow completes.
 */
package app.home.detail

import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel

class DetailHomeLoader(private val viewModel: DetailHomeViewModel) {
    suspend fun load() {
        viewModel.homeRepository.getOrganizations().collect(DetailHomeSink(viewModel))
    }
}
