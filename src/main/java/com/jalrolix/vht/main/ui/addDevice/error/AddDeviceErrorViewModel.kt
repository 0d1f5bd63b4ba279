/*
 * An empty view model whose behaviour comes entirely from BaseViewModel.
 */
package com.jalrolix.vht.main.ui.addDevice.error

import app.ui.base.BaseViewModel

class AddDeviceErrorViewModel : BaseViewModel(){
}
