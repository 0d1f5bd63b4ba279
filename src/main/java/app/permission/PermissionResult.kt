/*
 * The answer for one permission: its name, whether it is granted, and whether the system would
 * still show a rationale. A permission that is denied and gets no rationale was denied for good
 * ("don't ask again"): only the app's settings page can grant it then.
 */
package app.permission

data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
) {
    val permanentlyDenied: Boolean
        get() = !granted && !shouldShowRequestPermissionRationale
}
