/*
 * The task the login screen posts on its main-thread handler 3 s after an account deletion
 * (DeleteAccountObserver) and removes in onDestroy. Like LoginSupperCallback it keeps no state and
 * has nothing left to do when it runs: the pause itself is what the screen waits for.
 */
package app.loginv2.listener

object LoginSupperDelayedTask : Runnable {
    override fun run() {
    }
}
