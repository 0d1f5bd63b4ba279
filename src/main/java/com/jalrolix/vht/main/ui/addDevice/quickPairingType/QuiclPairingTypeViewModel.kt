/*
 * Empty view model that backs the quick pairing type screen.
 */
package com.jalrolix.vht.main.ui.addDevice.quickPairingType

import app.ui.base.BaseViewModel

class QuiclPairingTypeViewModel : BaseViewModel() {
}
