/*
 * Holds no state of its own; it only supplies the fragment's BaseViewModel.
 */
package com.jalrolix.vht.main.ui.detail_device.smart_lock

import app.ui.base.BaseViewModel

class SmartLockViewModel : BaseViewModel()
