/*
 * Realm transaction that merges values from accountUserDatabase into the stored account held in
 * accountUser, then saves that account with copyToRealmOrUpdate. A typeListCamera of 0 or an empty
 * idOrganization leaves the stored field unchanged, and accountUser.element must be non-null.
 */
package app.user.database

import com.jalrolix.vht.main.model.database.AccountUserDatabase
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AccountOrganizationTransaction(
    private val accountUserDatabase: AccountUserDatabase,
    private val accountUser: Ref.ObjectRef<AccountUserDatabase?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        if (accountUserDatabase.typeListCamera != 0) {
            accountUser.element!!.typeListCamera = accountUserDatabase.typeListCamera
        }
        if (accountUserDatabase.idOrganization.isNotEmpty()) {
            accountUser.element!!.idOrganization = accountUserDatabase.idOrganization
        }
        realm.copyToRealmOrUpdate(accountUser.element!!)
    }
}
