/*
 * Pairs a string key with an optional value of any type.
 */
package app.rx.event

data class RxEvent<T>(
    var keyId: String,
    var value: T?
)
