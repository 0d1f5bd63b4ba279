/*
 * Holds one MainApi instance, exposed publicly as apiInterface.
 */
package app.camera.scene.remote

import app.network.MainApi

class ApiServiceHolder(public val apiInterface: MainApi)
