/*
 * Calls updateHomeName for the given home id and name, and suspends while every emitted Resource
 * goes to an UpdateHomeNameCollector.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel

class UpdateHomeNameLambda(
    private val viewModel: AddRoomViewModel,
    private val homeId: String,
    private val homeName: String
) {
    suspend fun invoke() {
        viewModel.roomRepository.updateHomeName(homeId, homeName)
            .collect(UpdateHomeNameCollector(viewModel))
    }
}
