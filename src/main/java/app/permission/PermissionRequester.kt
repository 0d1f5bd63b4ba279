/*
 * Asks for runtime permissions from a fragment and answers through Rx: permissions already granted
 * answer at once; the rest are asked for in one system request made by a PermissionFragment added
 * to the fragment (once, under TAG), whose results reach the subjects placed here per permission.
 * request() answers true only when every permission is granted; ensureEach() gives one
 * PermissionResult per permission for each item of the stream it is composed into.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

class PermissionRequester(private val fragment: Fragment) {

    private val permissionFragment: PermissionFragment by lazy {
        val manager = fragment.childFragmentManager
        manager.findFragmentByTag(TAG) as? PermissionFragment
            ?: PermissionFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.just(TRIGGER).compose(ensure(*permissions))

    fun <T : Any> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
        ObservableTransformer { upstream ->
            requestEach(upstream, permissions).buffer(permissions.size)
                .map { results -> results.isNotEmpty() && results.all { it.granted } }
        }

    fun <T : Any> ensureEach(vararg permissions: String): ObservableTransformer<T, PermissionResult> =
        ObservableTransformer { upstream -> requestEach(upstream, permissions) }

    private fun requestEach(trigger: Observable<*>, permissions: Array<out String>): Observable<PermissionResult> {
        require(permissions.isNotEmpty()) { "PermissionRequester.request needs at least one permission" }
        return trigger.flatMap { requestNow(permissions) }
    }

    private fun requestNow(permissions: Array<out String>): Observable<PermissionResult> {
        val host = permissionFragment
        val answers = ArrayList<Observable<PermissionResult>>()
        val toAsk = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(PermissionResult(permission, true, false)))
                continue
            }
            // A permission already being asked for waits on the same subject.
            val subject = host.subjects[permission] ?: PublishSubject.create<PermissionResult>().also {
                host.subjects[permission] = it
                toAsk.add(permission)
            }
            answers.add(subject)
        }
        if (toAsk.isNotEmpty()) host.requestPermissions(toAsk.toTypedArray(), REQUEST_CODE)
        return Observable.concat(Observable.fromIterable(answers))
    }

    companion object {
        const val TAG = "PermissionRequester"

        /** The request code PermissionFragment answers to. */
        const val REQUEST_CODE = 42

        /** The item a request starts from when it is not composed into another stream. */
        @JvmField
        val TRIGGER = Any()
    }
}
