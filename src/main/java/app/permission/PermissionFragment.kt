/*
 * Turns permission request results into PermissionResult values handed to waiting subjects.
 * Callers place a subject in subjects under each permission name before requesting; m0 matches
 * each returned permission to its subject, passes it one result, removes the entry and calls d on
 * it, so each subject receives at most one result. X runs the retain-instance steps when the
 * fragment is created.
 */
package app.permission

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import j0.p.c.x

open class PermissionFragment : x() {

    @JvmField
    val subjects: MutableMap<String, m0.a.r.a<PermissionResult>> = HashMap()

    override fun X(savedInstanceState: Bundle?) {
        super.X(savedInstanceState)
        // Marks this fragment as retained, reporting retain-instance usage to strict mode
        val violation = j0.p.c.a1.f(this)
        j0.p.c.a1.d.c(violation)
        val policy = j0.p.c.a1.d.a(this)
        if (policy.a.contains(j0.p.c.a1.d.a.DETECT_RETAIN_INSTANCE_USAGE) &&
            j0.p.c.a1.d.f(policy, javaClass, j0.p.c.a1.f::class.java)
        ) {
            j0.p.c.a1.d.b(policy, violation)
        }
        F = true
        val fragmentManager = w
        if (fragmentManager != null) {
            fragmentManager.M.f(this)
        } else {
            G = true
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun m0(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code used when these permissions were requested
        if (requestCode != 42) return

        val shouldShowRequestPermissionRationale = BooleanArray(permissions.size)

        for (i in permissions.indices) {
            val host = x_2
            // With no host the rationale flag for that permission is false.
            shouldShowRequestPermissionRationale[i] = host?.s(permissions[i]) ?: false
        }

        for (i in permissions.indices) {
            // A permission with no waiting subject logs and returns from the whole method, so
            // later permissions in the same callback get no result.
            val subject = subjects[permissions[i]] ?: run {
                Log.e(
                    PermissionRequester.TAG,
                    "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request."
                )
                return
            }
            // Removing before emitting means a permission listed twice in one callback finds no
            // subject the second time.
            subjects.remove(permissions[i])
            // grantResults is read at the same index as permissions, so both arrays must have the
            // same length.
            val granted = grantResults[i] == PackageManager.PERMISSION_GRANTED
            subject.e(
                PermissionResult(
                    permissions[i],
                    granted,
                    shouldShowRequestPermissionRationale[i]!!
                )
            )
            subject.d()
        }
    }
}
