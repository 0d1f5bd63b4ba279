/*
 * Runs an AsyncTask-like sequence on coroutines. execute launches a coroutine on the dispatcher
 * BaseViewModel uses for uiScope and calls onPreExecute there. It then starts doInBackground with
 * async on the given dispatcher and keeps it in deferred. After that launch finishes, and unless
 * cancelled is set, the result is awaited and passed to onPostExecute, and status becomes
 * FINISHED.
 */
package app.ui.base

import android.util.Log
import app.device.control.TaskState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Class that creates and executes an background task.
 */
abstract class BackgroundTask<Params, Progress, Result> {
    /**
     * Log tag, the simple name of [BackgroundTask].
     */
    val tag: String by lazy(TagSupplier)
    object TagSupplier: () -> String {
        override fun invoke(): String = BackgroundTask::class.java.simpleName
    }

    /**
     * Starts as PENDING and only changes to FINISHED, after onPostExecute has run.
     */
    var status: TaskState = TaskState.PENDING
    var job: Job? = null
    var deferred: Deferred<Result>? = null
    var cancelled = false

    /**
     * Runs on the UI thread before [doInBackground].
     * Override this.
     */
    open fun onPreExecute() {}

    /**
     * Override this. Runs on the dispatcher passed to [execute].
     */
    abstract fun doInBackground(vararg params: Params?): Result

    /**
     * Can be used to update any result received from the [doInBackground] while that task is
     * still running. Override this.
     */
    open fun onProgressUpdate(vararg values: Progress) {}

    /**
     * Runs on the UI thread after [doInBackground]. The specified result is the value
     * returned by [doInBackground]. Override this.
     */
    open fun onPostExecute(result: Result) {}

    /**
     * A prior execute must have set deferred; if this is called earlier, the !! throws
     * NullPointerException.
     */
    suspend fun awaitResult() { deferred!!.await() }

    suspend fun CoroutineScope.execute(dispatcher: CoroutineDispatcher,
                           vararg params: Params?) {
        job = this@execute.launch(Dispatchers.Main) {
            log("onPreExecute started")
            onPreExecute()
            log("onPreExecute finished")
            deferred = async(dispatcher) { // runs on the given dispatcher
                log("doInBackground started")
                doInBackground(*params)
            }
        }
        job!!.join() // waits until onPreExecute has run and the background work is started
        // cancelled is read once here, so setting it after this point does not stop onPostExecute.
        if (!cancelled) {
            withContext(Dispatchers.Main) {
                val result = deferred!!.await()
                onPostExecute(result)
                log("doInBackground finished")
                status = TaskState.FINISHED
            }
        }
    }

    private fun log(message: String) {
        Log.d(tag, message)
    }

    /**
     * Calls [onProgressUpdate]
     */
    protected fun publishProgress(vararg values: Progress) {
        // Values are dropped once cancelled is true.
        if (!cancelled) {
            onProgressUpdate(*values)
        }
    }
}
