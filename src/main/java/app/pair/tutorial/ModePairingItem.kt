/*
 * Pairs a pairing mode's display name with the type that the adapter selects rows by.
 */
package app.pair.tutorial

data class ModePairingItem(val name: String, val type: Int)
