/*
 * Wraps one DataMotion in data, defaulting to a newly constructed instance.
 */
package com.jalrolix.vht.device.model.camera

data class MotionAreaResponse(
    val data: DataMotion = DataMotion()
)
