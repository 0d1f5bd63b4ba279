/*
 * Runs the owner's granted listener when the result is true; otherwise shows a short toast.
 */
package app.ui.base

import android.widget.Toast

class PermissionResultObserver(val owner: BaseFragment2<*, *>) :
    androidx.activity.result.ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) owner.mOnRequestPermissionListener.onGranted() else {
            Toast.makeText(
                owner.requireContext(),
                "This feature is unavailabe because the feature requires a permission that has denied",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
