/*
 * Declares an empty view model that the service fragment passes to its base class.
 */
package com.jalrolix.vht.device_vhome.ui.service

import app.ui.base.BaseViewModel

class ServiceViewModel() : BaseViewModel() {
}
