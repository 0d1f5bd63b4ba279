/*
 * Realm-stored user record holding its id, organization and camera layout, defaulting to the list
 * layout.
 */
package com.jalrolix.vht.main.model.database

import io.realm.RealmObject

open class AccountUserDatabase(
    var idUser: String = "",
    var typeListCamera: Int = SettingListCamera.TYPE_LIST.type,
   var idOrganization: String = ""
): RealmObject()
