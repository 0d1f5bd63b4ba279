/*
 * Where a registered cloud plan stands against the current time.
 */
package com.jalrolix.vht.main.model.camera_cloud

enum class StateCloud {
    USED,
    NOT_ACTIVED,
    EXPIRED,
}
