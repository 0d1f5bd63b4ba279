/*
 * Groups a condition type and disable flag with a mutable TriggerData list.
 */
package com.jalrolix.vht.main.model.scene

data class SceneConditionData(
    var type:String,
    var disable:Boolean,
    var triggers:MutableList<TriggerData>
)
