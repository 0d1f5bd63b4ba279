/*
 * One process-wide subject, created when the object is first accessed.
 */
package app.network.bus

object EventBus {
    val subject: m0.a.r.a<Any> = m0.a.r.a()
}
