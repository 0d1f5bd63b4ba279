/*
 * Receives one line of text, such as the joined log line sendConcatenatedToLogger hands over.
 */
package app.common.sink

fun interface StringConsumer {
    fun accept(text: String)
}
