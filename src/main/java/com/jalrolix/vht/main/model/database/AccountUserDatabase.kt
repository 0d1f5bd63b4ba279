/*
 * Realm-stored user record holding its id, organization and camera layout, defaulting to the list
 * layout.
 */
package com.jalrolix.vht.main.model.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccountUserDatabase(
    @PrimaryKey var idUser: String = "",
    var typeListCamera: Int = SettingListCamera.TYPE_LIST.type,
   var idOrganization: String = ""
): RealmObject()
