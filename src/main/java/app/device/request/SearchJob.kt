/*
 * Suspends on the device repository's searchDevice call with the held request.
 */
package app.device.request

class SearchJob (val request : LiveViewFragment2) {

    suspend fun execute() = RepositoryProvider.deviceRepository.searchDevice(request)
}
