/*
 * Suspends while the device repository applies the human-detect setting held in the request.
 */
package app.device.request

class FactoryResetJob (val request : HumanDetectParams) {

    suspend fun execute() = RepositoryProvider.deviceRepository.humanDetectSetting(request)
}
