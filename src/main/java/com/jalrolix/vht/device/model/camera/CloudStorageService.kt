/*
 * Immutable value pairing an integer id with title and content strings.
 */
package com.jalrolix.vht.device.model.camera

data class CloudStorageService(val id: Int, val title: String, val content: String)
