/*
 * Sets the device's ipAddress only when the new one is non-empty, then saves deviceDatabase with
 * copyToRealmOrUpdate, so an empty address keeps the old value.
 */
package app.user.database

import com.jalrolix.vht.main.model.database.DeviceDatabase
import io.realm.Realm

class DeviceIpTransaction(
    private val ipAddress: String,
    private val deviceDatabase: DeviceDatabase
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        if (ipAddress.isNotEmpty()) {
            deviceDatabase.ipAddress = ipAddress
        }
        realm.copyToRealmOrUpdate(deviceDatabase);
    }
}
