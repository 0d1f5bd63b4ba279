/*
 * Serializable endpoint number with its input and output cluster lists.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class Endpoint(
   val clusterIn: List<String> = emptyList(),
   val clusterOut: List<String> = emptyList(),
   val endpoint: Int = 0
) : Serializable
