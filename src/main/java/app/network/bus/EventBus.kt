/*
 * One process-wide subject, created when the object is first accessed.
 */
package app.network.bus

import io.reactivex.subjects.PublishSubject

object EventBus {
    val subject: PublishSubject<Any> = PublishSubject.create()
}
