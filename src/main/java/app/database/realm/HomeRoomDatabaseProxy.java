/*
 * Exposes one HomeRoomDatabase row, made of an integer primary key id plus the non-nullable
 * strings groupId and content, through realmGet$ and realmSet$ accessors backed by proxyState.
 * initProxy has to run before the accessors, since it fills proxyState and columnInfo from the
 * session in BaseRealm.LOCAL_REALMS. Setters write through the Table during construction when
 * defaults are accepted, and through the Row after construction once checkIfValid passes. Identity
 * for equals and hashCode is realm path, table name and row index.
 */
package app.database.realm;

import app.database.realm.internal.ColumnInfo;
import app.database.realm.internal.RealmProxy;
import app.database.realm.internal.Row;
import com.jalrolix.vht.main.model.database.HomeRoomDatabase;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class HomeRoomDatabaseProxy extends HomeRoomDatabase
        implements RealmProxy, HomeRoomDatabaseInterface {

    /**
     * Created once at class load in the static block from the type name HomeRoomDatabase and three
     * field entries: id, groupId and content.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the indices for the three columns and is assigned only in initProxy; accessors called
     * before then throw NullPointerException on it.
     */
    public HomeRoomDatabaseColumnInfo columnInfo;
    /**
     * Null until initProxy runs; that null is also what initProxy checks so that its setup runs
     * only once.
     */
    public ProxyState<HomeRoomDatabase> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeRoomDatabase", false, 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("groupId", stringType, false, false, true);
        builder.addPersistedProperty("content", stringType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static final class HomeRoomDatabaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long groupIdIndex;
        public long contentIndex;

        public HomeRoomDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Each index is taken from addColumnDetails for the schema entry named
            // HomeRoomDatabase, in the order id, groupId, content.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeRoomDatabase");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.groupIdIndex = this.addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Casting both sides means the copy works only between two HomeRoomDatabaseColumnInfo
            // objects; any other pair throws ClassCastException.
            HomeRoomDatabaseColumnInfo srcInfo = (HomeRoomDatabaseColumnInfo) src;
            HomeRoomDatabaseColumnInfo dstInfo = (HomeRoomDatabaseColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.groupIdIndex = srcInfo.groupIdIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
        }
    }

    public HomeRoomDatabaseProxy() {
        this.proxyState.underConstruction = false;
    }

    @Override
    public void initProxy() {
        if (proxyState != null) {
            return;
        }
        // Everything the proxy needs comes from this session object, so the session must describe
        // this row before initProxy is called.
        final BaseRealm.RealmSession realmSession = (BaseRealm.RealmSession) BaseRealm.LOCAL_REALMS.get();
        this.columnInfo = (HomeRoomDatabaseColumnInfo) realmSession.columnInfo;
        this.proxyState = new ProxyState<HomeRoomDatabase>(this);
        proxyState.realm = realmSession.realm;
        proxyState.row = realmSession.row;
        proxyState.acceptDefaultValue = realmSession.acceptDefault;
        proxyState.excludeFields = realmSession.excludeFields;
    }

    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        // Narrows the stored long to int; for example, a stored 4294967303 reads back as 7.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.underConstruction) {
            // Outside construction any call throws, even one passing the current value;
            // checkIfValid runs first, so a realm problem is reported instead.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$groupId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a construction-time call returns before the null
            // check, so even a null is ignored without error.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            }
            // The table write uses the row index and the groupId column index and bypasses
            // checkIfValid.
            row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
        } else {
            // Validation comes before the null check, so when the realm is invalid and the
            // argument is also null, the realm error is the one thrown.
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            }
            proxyState.row.setString(columnInfo.groupIdIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.underConstruction) {
            // Skipped during construction unless defaults are accepted, and null is always refused
            // whenever a write happens.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            proxyState.row.setString(columnInfo.contentIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed marker, so the getters, each of which calls checkIfValid,
        // are not reached.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like HomeRoomDatabase = proxy[{id:3},{groupId:g},{content:c}] for id 3,
        // groupId g and content c.
        StringBuilder stringBuilder = new StringBuilder("HomeRoomDatabase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row index that equals compares, which keeps equal
        // proxies on equal hash codes.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the index with its upper 32 bits keeps both halves in the hash; an index of 3
        // contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HomeRoomDatabaseProxy.class != o.getClass()) return false;

        HomeRoomDatabaseProxy aHomeRoomDatabase = (HomeRoomDatabaseProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aHomeRoomDatabase.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of one row still differ if only one realm is in a transaction, or if the two
        // realms are at different version IDs.
        if (realm.isInTransaction() != otherRealm.isInTransaction()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aHomeRoomDatabase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, after the realm, version and table name have matched.
        if (proxyState.row.getIndex() != aHomeRoomDatabase.proxyState.row.getIndex()) return false;

        return true;
    }

}
