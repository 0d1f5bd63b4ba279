/*
 * Suspends on the device repository's searchDevice call with the held day-search request.
 */
package app.device.request

class SearchJob (val request : SearchVideoByDayRequest) {

    suspend fun execute() = RepositoryProvider.deviceRepository.searchDevice(request)
}
