/*
 * Keeps one default Realm in the companion and uses it to insert, merge-or-insert and look up
 * AccountUserDatabase rows keyed by idUser. Every new instance replaces the shared realm. While
 * realm is null, each method does nothing or returns null. updateOrInsertUser passes an existing
 * row to AccountOrganizationTransaction, and getOrganizationIdByUser reads through
 * OrganizationIdQuery. updateIpDevice keeps the address a device last reported in its
 * DeviceDatabase row, adding the row (the device as JSON, as MainActivity reads it back) when the
 * device has none.
 */
package app.user.database

import android.util.Log
import com.google.gson.Gson
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.database.DeviceDatabase
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import io.realm.Realm
import kotlin.jvm.internal.Ref

class UserCameraRepository {
    companion object {
        var instance: UserCameraRepository? = null
        var realm: Realm? = null
    }

    init {
        realm = Realm.getDefaultInstance()
    }

    /**
     * Inserts only when no row has the same idUser, and leaves an existing row untouched, unlike
     * updateOrInsertUser.
     */
    fun insertUserIfAbsent(accountUserDatabase: AccountUserDatabase) {
        realm?.let {
            val check = it.where(AccountUserDatabase::class.java)
            check.equalTo("idUser", accountUserDatabase.idUser)
            if (check.findFirst() == null) {
                it.beginTransaction()
                it.copyToRealm(accountUserDatabase)
                it.commitTransaction()
            }
        }
    }

    fun updateOrInsertUser(accountUserDatabase: AccountUserDatabase) {
        realm?.let {
            val accountUser = Ref.ObjectRef<AccountUserDatabase?>()
            val check = it.where(AccountUserDatabase::class.java)
            check.equalTo("idUser", accountUserDatabase.idUser)
            // Example: the stored row has typeListCamera 2 and the incoming one has 0 and
            // idOrganization "A". After the merge, typeListCamera stays 2 and idOrganization
            // becomes "A".
            accountUser.element = check.findFirst()
            if (accountUser.element != null) {
                it.executeTransaction(
                    AccountOrganizationTransaction(
                        accountUserDatabase,
                        accountUser
                    )
                )
            } else {
                it.beginTransaction()
                it.copyToRealm(accountUserDatabase)
                it.commitTransaction()
            }
        }
    }

    fun getOrganizationIdByUser(usrId: String): String? {
        val idOrganization = Ref.ObjectRef<String?>()
        realm?.let {
            it.executeTransaction(
                OrganizationIdQuery(
                    idOrganization,
                    usrId
                )
            )
        }
        Log.d(
            "Minh",
            "getIdOrganizationListCameraUserToDatabase: ${idOrganization.element}"
        )
        // Null when realm is null or no row has idUser equal to usrId.
        return idOrganization.element
    }

    fun updateIpDevice(device: DeviceDataResponse, ipAddress: String) {
        realm?.let {
            val stored = it.where(DeviceDatabase::class.java).equalTo("deviceId", device.id).findFirst()
            it.beginTransaction()
            if (stored != null) {
                stored.ipAddress = ipAddress
            } else {
                val nextId = it.where(DeviceDatabase::class.java).findAll().size
                it.copyToRealm(DeviceDatabase(nextId, device.id, Gson().toJson(device), device.status, ipAddress))
            }
            it.commitTransaction()
        }
    }
}
