/*
 * Realm-stored device record, where id defaults to -1 and status to "offline" until they are set.
 */
package com.jalrolix.vht.main.model.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeviceDatabase(
    @PrimaryKey var id: Int = -1,
    var deviceId: String = "",
    var content: String = "",
    var status: String = "offline",
    var ipAddress: String = "",
    var gatewayId: String = ""
): RealmObject()
