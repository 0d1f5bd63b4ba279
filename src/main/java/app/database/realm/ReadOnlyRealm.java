/*
 * A RealmSchema subclass whose constructor always passes null as the column indices and keeps only
 * the realm.
 */
package app.database.realm;

public class ReadOnlyRealm extends RealmSchema {

    public ReadOnlyRealm(BaseRealm realm) {
        super(realm, null);
    }
}
