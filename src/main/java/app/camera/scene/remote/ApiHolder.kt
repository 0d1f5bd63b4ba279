/*
 * Wraps one MainApi so that flows such as StructureFetchFlow can take it as a dependency.
 */
package app.camera.scene.remote

import app.network.MainApi

class ApiHolder(val apiInterface: MainApi)
