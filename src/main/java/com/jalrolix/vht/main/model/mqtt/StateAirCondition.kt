/*
 * Holds one air conditioner state as plain fields; implementing java.io.Serializable lets standard
 * Java serialization write the whole object.
 */
package com.jalrolix.vht.main.model.mqtt

import java.io.Serializable

/**
 * Only power, mode, degrees, fanspeed and swingv are var; change any other field through copy().
 */
data class StateAirCondition(
    val model: Int = -1,
    var power: Boolean = false,
    var mode: Int = -1,
    var degrees: Float = 0f,
    val celsius: Boolean = false,
    var fanspeed: Int = -1,
    val quiet: Boolean = false,
    val swingh: Int = -1,
    var swingv: Int = -1,
    val turbo: Boolean = false,
    val econo: Boolean = false,
    val light: Boolean = false,
    val filter: Boolean = false,
    val clean: Boolean = false,
    val clock: Int = -1,
    val beep: Boolean = false,
    val sleep: Int = -1
) : Serializable
