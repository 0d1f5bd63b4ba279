/*
 * An empty view model that gives the tutorial list screen base behaviour.
 */
package com.jalrolix.vht.main.ui.list_tutorial

import app.ui.base.BaseViewModel

class BridaLorViewModel : BaseViewModel()
