/*
 * Merges the same two fields as AccountOrganizationTransaction, skipping a typeListCamera of 0 and
 * an empty idOrganization, but only sets them on accountUser.element without calling
 * copyToRealmOrUpdate.
 */
package app.user.database

import com.jalrolix.vht.main.model.database.AccountUserDatabase
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AccountUserTransaction(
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
    }
}
