/*
 * Runs createOrganization for the given home id and name and hands every emitted Resource to a
 * FetchHomeCollector.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel

class FetchHomeLambda(private val viewModel: AddRoomViewModel, private val homeId: String, private val homeName: String) {
    suspend fun invoke() {
        viewModel.roomRepository.createOrganization(homeId, homeName)
            .collect(FetchHomeCollector(viewModel))
    }
}
