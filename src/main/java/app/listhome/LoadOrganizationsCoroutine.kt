/*
 * Suspends while collecting the repository's organization flow and passes every emission to
 * OrganizationFlowCollector.
 */
package app.listhome

import com.jalrolix.vht.main.ui.listHome.ListHomeViewModel

suspend fun ListHomeViewModel.loadOrganizations() {
    homeRepository.getOrganizations().collect(OrganizationFlowCollector(this))
}
