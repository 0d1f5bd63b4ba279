/*
 * Realm-stored room or group entry, where an id of -1 marks it as unassigned.
 */
package com.jalrolix.vht.main.model.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HomeRoomDatabase(
    @PrimaryKey var id: Int = -1,
    var groupId: String = "",
    var content: String = ""
): RealmObject()
