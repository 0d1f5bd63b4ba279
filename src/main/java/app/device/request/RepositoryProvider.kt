/*
 * Hands the relay request jobs (FactoryResetJob, FormatSdCardJob, SearchJob) their device
 * repository: the one StreamSessionManager that wraps the shared camera socket session.
 */
package app.device.request

object RepositoryProvider {
    val deviceRepository: StreamSessionManager
        get() = StreamSessionManager
}
