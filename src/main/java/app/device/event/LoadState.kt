/*
 * Three states of a load attempt: in progress, succeeded, failed.
 */
package app.device.event

enum class LoadState {
    LOADING,
    SUCCESS,
    FAIL
}
