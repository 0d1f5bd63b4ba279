/*
 * The answer to one runtime permission: its name, whether it was granted, and whether the system
 * would show a rationale for it (denied, but not with "don't ask again"). Denied with no rationale
 * is denied for good: only the app's settings page can grant it then.
 */
package app.permission

data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false,
) {
    val permanentlyDenied: Boolean
        get() = !granted && !shouldShowRequestPermissionRationale
}
