/*
 * Runs the repository's camera-data lambda as a flow and hands every emitted result to
 * PackageFilterCollector.
 */
package app.dordenex

import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel
import kotlinx.coroutines.flow.flow

internal suspend fun loadPackages(viewModel: ListDordeNexViewModel) {
    flow(viewModel.cloudRepository.fetchCameraDataLambda()).collect(
        PackageFilterCollector(viewModel)
    )
}
