/*
 * Exposes delete-account outcomes to the fragment as a LiveEvent of Resource-wrapped
 * RegisterResponse values, which the fragment observes.
 */
package com.jalrolix.vht.main.ui.deleteAccount

import app.device.control.LiveEvent
import app.camera.scene.remote.UserInfoRepository
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.register.RegisterResponse

class DeleteAccountViewModel(
    val userRepository: UserInfoRepository
) : BaseViewModel() {
    val deleteAccountResult = LiveEvent<Resource<RegisterResponse>>()
}
