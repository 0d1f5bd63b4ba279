/*
 * Suspends on the device repository's deviceSdCardInfo call, passing the held request.
 */
package app.device.request

class FormatSdCardJob (val request : DeviceZoneInfoRequest) {

    suspend fun execute() = RepositoryProvider.deviceRepository.deviceSdCardInfo(request)
}
