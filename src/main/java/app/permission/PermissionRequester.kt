/*
 * Asks for runtime permissions on behalf of a fragment and answers through Rx. Permissions already
 * granted answer at once; the others are asked for together through a headless PermissionFragment
 * added to the fragment, which hands each answer to the subject waiting under that permission's
 * name. request(...) emits once whether all of them are granted; ensureEach(...) turns each
 * trigger into one PermissionResult per permission, in the order asked.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

class PermissionRequester(private val fragment: Fragment) {

    companion object {
        const val TAG = "PermissionRequester"

        /** The item to start a request from: Observable.just(TRIGGER).compose(ensureEach(...)). */
        @JvmField
        val TRIGGER = Any()
    }

    private val permissionFragment: PermissionFragment by lazy {
        val manager = fragment.childFragmentManager
        manager.findFragmentByTag(TAG) as? PermissionFragment
            ?: PermissionFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.just(TRIGGER).compose(ensureEach(*permissions))
            .buffer(permissions.size)
            .map { results -> results.all { it.granted } }

    fun ensureEach(vararg permissions: String): ObservableTransformer<Any, PermissionResult> =
        ObservableTransformer { trigger -> trigger.flatMap { requestEach(permissions) } }

    private fun requestEach(permissions: Array<out String>): Observable<PermissionResult> {
        val answers = ArrayList<Observable<PermissionResult>>(permissions.size)
        val toAsk = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(PermissionResult(permission, true, false)))
                continue
            }
            // a permission already being asked for waits on the same answer
            val subject = permissionFragment.subjects.getOrPut(permission) {
                toAsk.add(permission)
                PublishSubject.create()
            }
            answers.add(subject)
        }
        if (toAsk.isNotEmpty()) {
            // request code 42 is the one PermissionFragment answers to
            permissionFragment.requestPermissions(toAsk.toTypedArray(), 42)
        }
        return Observable.concat(answers)
    }
}
