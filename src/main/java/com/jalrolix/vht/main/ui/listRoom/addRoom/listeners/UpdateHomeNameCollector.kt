/*
 * Passes each Resource<HomeResponse> from the updateHomeName flow to viewModel.updateResult by
 * calling setValue, one at a time in emission order; UpdateHomeNameLambda drives it.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateHomeNameCollector(private val viewModel: AddRoomViewModel) : FlowCollector<Resource<HomeResponse>> {
    override suspend fun emit(value: Resource<HomeResponse>) {
        viewModel.updateResult.setValue(value)
    }
}
