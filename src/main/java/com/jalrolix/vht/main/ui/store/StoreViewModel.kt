/*
 * View model for the store screen that adds no state or behaviour to BaseViewModel.
 */
package com.jalrolix.vht.main.ui.store

import app.ui.base.BaseViewModel

class StoreViewModel: BaseViewModel() {
}
