/*
 * Exposes one AccountUserDatabase row through realmGet$ and realmSet$ accessors. These read and
 * write the row held in proxyState, using column indices from AccountUserDatabaseColumnInfo.
 * initProxy must run first: it copies the realm, row, column info and default-value flags from the
 * session in BaseRealm.LOCAL_REALMS. Setters take one of two paths depending on
 * proxyState.underConstruction, and the primary key idUser refuses changes outside construction.
 * equals and hashCode identify an object by realm path, table name and row index, not by field
 * values.
 */
package app.database.realm;

import app.database.realm.internal.ColumnInfo;
import app.database.realm.internal.RealmProxy;
import app.database.realm.internal.Row;
import com.jalrolix.vht.main.model.database.AccountUserDatabase;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

public class AccountUserDatabaseProxy extends AccountUserDatabase
        implements RealmProxy, AccountUserDatabaseInterface {

    /**
     * Built once in the static initializer and shared by every instance; being final, it is fixed
     * from class load onward.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the column indices every accessor uses; it is assigned only in initProxy, so accessors
     * called before that fail on a null reference.
     */
    public AccountUserDatabaseColumnInfo columnInfo;
    /**
     * Null until initProxy runs; initProxy treats that null as its cue for first-time setup and
     * leaves an existing state untouched.
     */
    public ProxyState<AccountUserDatabase> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccountUserDatabase", false, 3, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("idUser", stringType, true, false, true);
        builder.addPersistedProperty("typeListCamera", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idOrganization", stringType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Maps each field to the long column index passed to Row and Table calls; the three indices
     * are filled once from the schema and afterwards only copied.
     */
    public static final class AccountUserDatabaseColumnInfo extends ColumnInfo {
        public long idUserIndex;
        public long typeListCameraIndex;
        public long idOrganizationIndex;

        public AccountUserDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The schema entry is looked up by the type name AccountUserDatabase, the same name
            // the static block uses, and each index comes from addColumnDetails for that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountUserDatabase");
            this.idUserIndex = this.addColumnDetails("idUser", "idUser", objectSchemaInfo);
            this.typeListCameraIndex = this.addColumnDetails("typeListCamera", "typeListCamera", objectSchemaInfo);
            this.idOrganizationIndex = this.addColumnDetails("idOrganization", "idOrganization", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to this concrete type, so passing any other ColumnInfo
            // subclass throws ClassCastException; only the three index values are copied.
            AccountUserDatabaseColumnInfo srcInfo = (AccountUserDatabaseColumnInfo) src;
            AccountUserDatabaseColumnInfo dstInfo = (AccountUserDatabaseColumnInfo) dst;
            dstInfo.idUserIndex = srcInfo.idUserIndex;
            dstInfo.typeListCameraIndex = srcInfo.typeListCameraIndex;
            dstInfo.idOrganizationIndex = srcInfo.idOrganizationIndex;
        }
    }

    public AccountUserDatabaseProxy() {
        this.proxyState.underConstruction = false;
    }

    @Override
    public void initProxy() {
        // Calling initProxy again does nothing, so the first session read stays in effect even if
        // the session changes later.
        if (proxyState != null) {
            return;
        }
        // The session must already hold the realm, row, column info and flags for this object when
        // initProxy is called; its columnInfo is cast to this proxy's type.
        final BaseRealm.RealmSession realmSession = (BaseRealm.RealmSession) BaseRealm.LOCAL_REALMS.get();
        this.columnInfo = (AccountUserDatabaseColumnInfo) realmSession.columnInfo;
        this.proxyState = new ProxyState<AccountUserDatabase>(this);
        proxyState.realm = realmSession.realm;
        proxyState.row = realmSession.row;
        proxyState.acceptDefaultValue = realmSession.acceptDefault;
        proxyState.excludeFields = realmSession.excludeFields;
    }

    @Override
    public String realmGet$idUser() {
        // Each getter validates the realm first, so a read never reaches the row through a realm
        // that checkIfValid rejects.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idUserIndex);
    }

    @Override
    public void realmSet$idUser(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'idUser' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$typeListCamera() {
        proxyState.realm.checkIfValid();
        // The stored value is a long narrowed to int; values outside the int range wrap, for
        // example 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.typeListCameraIndex);
    }

    @Override
    public void realmSet$typeListCamera(int value) {
        if (proxyState.underConstruction) {
            // During construction a value is written only if acceptDefaultValue is set; otherwise
            // the call is silently ignored and the field keeps whatever the row already holds.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            Table table = row.getTable();
            long columnIndex = columnInfo.typeListCameraIndex;
            long rowIndex = row.getIndex();
            // This path writes directly through the table by row index and never calls
            // checkIfValid.
            table.setLong(columnIndex, rowIndex, value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.typeListCameraIndex, value);
        }
    }

    @Override
    public String realmGet$idOrganization() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idOrganizationIndex);
    }

    @Override
    public void realmSet$idOrganization(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // Null is refused in both branches because the field is non-nullable; the check comes
            // before any write, so a null leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idOrganization' to null.");
            }
            row.getTable().setString(columnInfo.idOrganizationIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idOrganization' to null.");
            }
            proxyState.row.setString(columnInfo.idOrganizationIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AccountUserDatabase = proxy[");
        stringBuilder.append("{idUser:");
        stringBuilder.append(realmGet$idUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeListCamera:");
        stringBuilder.append(realmGet$typeListCamera());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idOrganization:");
        stringBuilder.append(realmGet$idOrganization());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derived only from realm path, table name and row index, matching what equals compares.
     * Example with null path, null table name and row index 5: 17, then 527, then 16337, then
     * 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves; for index
        // 4294967297 this gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AccountUserDatabaseProxy.class != o.getClass()) return false;

        AccountUserDatabaseProxy aAccountUserDatabase = (AccountUserDatabaseProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aAccountUserDatabase.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal when only one realm is in a transaction, or when
        // their version IDs differ.
        if (realm.isInTransaction() != otherRealm.isInTransaction()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAccountUserDatabase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aAccountUserDatabase.proxyState.row.getIndex()) return false;

        return true;
    }

}
