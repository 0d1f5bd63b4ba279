/*
 * Three mutable strings for attribute buffer, attribute id and cluster id, all empty by default.
 */
package com.jalrolix.vht.main.model.device

data class DataDeviceLocal(
    var attributeBuffer:String = "",
    var attributeId:String = "",
    var clusterId:String = ""
){
}
