/*
 * Suspends on the device repository's day search (searchVideoByDay) with the held request.
 */
package app.device.request

class SearchJob (val request : SearchVideoByDayRequest) {

    suspend fun execute() = RepositoryProvider.deviceRepository.searchVideoByDay(request)
}
