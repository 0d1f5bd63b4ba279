/*
 * A stateless view model that Hilt constructs with no dependencies.
 */
package com.jalrolix.vht.main.ui.listAdd

import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListAddViewModel @Inject constructor() : BaseViewModel()
