/*
 * Turns permission request results into PermissionResult values handed to waiting subjects.
 * Callers place a subject in subjects under each permission name before requesting;
 * onRequestPermissionsResult matches each returned permission to its subject, passes it one
 * result, removes the entry and calls onComplete on it, so each subject receives at most one
 * result. onCreate runs the retain-instance steps when the fragment is created.
 */
package app.permission

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import io.reactivex.subjects.PublishSubject

open class PermissionFragment : Fragment() {

    @JvmField
    val subjects: MutableMap<String, PublishSubject<PermissionResult>> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this fragment as retained, reporting retain-instance usage to strict mode
        setRetainInstance(true)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code used when these permissions were requested
        if (requestCode != PermissionRequester.REQUEST_CODE) return

        val shouldShowRequestPermissionRationale = BooleanArray(permissions.size)

        for (i in permissions.indices) {
            // With no host the rationale flag for that permission is false.
            shouldShowRequestPermissionRationale[i] = this.shouldShowRequestPermissionRationale(permissions[i])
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
            subject.onNext(
                PermissionResult(
                    permissions[i],
                    granted,
                    shouldShowRequestPermissionRationale[i]!!
                )
            )
            subject.onComplete()
        }
    }
}
