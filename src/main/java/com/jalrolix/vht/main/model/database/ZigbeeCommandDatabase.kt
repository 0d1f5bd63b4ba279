/*
 * Realm-stored Zigbee command, keeping its cluster, attribute and command identifiers as strings,
 * with each raw name and value paired with a display form.
 */
package com.jalrolix.vht.main.model.database

import io.realm.RealmObject

open class ZigbeeCommandDatabase(
    var id: Int = -1,
    var deviceId: String = "-1",
    var attributeId: String = "",
    var attributeValue: String = "",
    var clusterId: String = "",
    var cmdId: String = "",
    var cmdType: String = "",
    var endpoint: Int = -1,
    var noteId: String = "",
    var varName: String = "",
    var varNameDisplay: String = "",
    var varValue: String = "",
    var varValueDisplay: String = "",
): RealmObject()
