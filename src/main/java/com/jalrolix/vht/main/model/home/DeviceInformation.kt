/*
 * Serializable holder of device status strings and temperature and humidity values, defaulting to
 * empty or zero.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class DeviceInformation(
   val power: String = "",
   val statusDoor: String = "",
   val statusMotion: String = "",
   val temperature: Int = 0,
   val humidity: Int = 0,
   val statusSmoke: String = ""
) : Serializable
