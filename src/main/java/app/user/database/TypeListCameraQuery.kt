/*
 * Inside a Realm transaction, reads typeListCamera from the first AccountUserDatabase whose idUser
 * equals usrId and returns it through the ObjectRef, which is null when no row matches.
 */
package app.user.database

import com.jalrolix.vht.main.model.database.AccountUserDatabase
import io.realm.Realm
import kotlin.jvm.internal.Ref

class TypeListCameraQuery (
    private val typeListCamera: Ref.ObjectRef<Int?>,
    private val usrId: String?
): Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(AccountUserDatabase::class.java)
        query.equalTo("idUser", usrId)
        typeListCamera.element = query.findFirst()?.typeListCamera
    }
}
