/*
 * The states a BackgroundTask passes through: PENDING until onPostExecute has run, then FINISHED.
 */
package app.device.control

enum class TaskState {
    PENDING,
    FINISHED
}
