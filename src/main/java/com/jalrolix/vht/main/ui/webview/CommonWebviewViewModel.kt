/*
 * Empty BaseViewModel subclass that gives the web view fragment its own instance.
 */
package com.jalrolix.vht.main.ui.webview

import app.ui.base.BaseViewModel

class CommonWebviewViewModel : BaseViewModel()
