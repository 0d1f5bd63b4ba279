/*
 * Thrown by NetworkInterceptor when the device has no network, before any request is sent. It is
 * an IOException, so OkHttp and Retrofit hand it to the caller as a failed call.
 */
package app.ui.exception

import java.io.IOException

class NoNetworkException : IOException("No network connection")
