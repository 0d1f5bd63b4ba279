/*
 * Adds nothing to BaseViewModel; it only gives PairGuideFragment its view model type.
 */
package com.jalrolix.vht.main.ui.pair_device.guide

import app.ui.base.BaseViewModel

class PairGuideViewModel: BaseViewModel() {
}
