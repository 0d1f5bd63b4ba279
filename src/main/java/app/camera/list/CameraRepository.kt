/*
 * Holds the camera cloud API for the camera list screen; the DI builds it over the camera API
 * alone, since that screen signs in to the camera cloud itself instead of reading a stored token.
 */
package app.camera.list

import network.api.CameraApi

class CameraRepository(val apiService: CameraApi)
