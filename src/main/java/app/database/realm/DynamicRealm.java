/*
 * A RealmSchema subclass that passes its realm and column indices straight to the superclass and
 * adds nothing else.
 */
package app.database.realm;

import app.database.realm.internal.ColumnIndices;

public class DynamicRealm extends RealmSchema {

    public DynamicRealm(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }
}
