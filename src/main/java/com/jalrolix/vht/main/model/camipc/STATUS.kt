/*
 * Names ten install and update states, each tied to a fixed integer code from zero to nine.
 */
package com.jalrolix.vht.main.model.camipc

enum class STATUS(val code: Int){
    NEW(0),
    WAITING(1),
    SUCCESSFUL(2),
    FAILED(3),
    INSTALLING(4),
    INSTALLED(5),
    UNINSTALLING(6),
    UNINSTALLED(7),
    UPDATING(8),
    UPDATED(9),
}
