/*
 * Camera list layouts, mapped to the integer codes stored in AccountUserDatabase.typeListCamera.
 */
package com.jalrolix.vht.main.model.database

enum class SettingListCamera (val type: Int){
    TYPE_LIST(2),
    TYPE_GRID(1),

}
