/*
 * The common web-view screen's client: with a WebViewClient set, links the page opens load inside
 * the screen's WebView instead of leaving for a browser.
 */
package app.webview.di

import android.webkit.WebViewClient

class CommonWebViewClient : WebViewClient()
