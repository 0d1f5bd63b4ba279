/*
 * Adds nothing to BaseViewModel; it gives the settings fragment its own view model instance.
 */
package com.jalrolix.vht.device_vhome.ui.superHome

import app.ui.base.BaseViewModel

class SettingViewModel : BaseViewModel()
