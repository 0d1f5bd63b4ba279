/*
 * Exposes one DeviceDatabase row, with an integer primary key id and five non-nullable string
 * fields, through realmGet$ and realmSet$ accessors. initProxy must run before any accessor: it
 * takes the realm, row, column info and flags from the session in BaseRealm.LOCAL_REALMS and
 * stores them in proxyState, which every accessor then reads. Each string setter follows the same
 * pattern. While the object is under construction it rejects null and writes through the Table.
 * Afterwards it validates the realm, rejects null and writes through the Row. equals and hashCode
 * compare realm path, table name and row index, so two proxies of one row are equal regardless of
 * field contents.
 */
package app.database.realm;

import app.database.realm.internal.ColumnInfo;
import app.database.realm.internal.RealmProxy;
import app.database.realm.internal.Row;
import com.jalrolix.vht.main.model.database.DeviceDatabase;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class DeviceDatabaseProxy extends DeviceDatabase
        implements RealmProxy, DeviceDatabaseInterface {

    /**
     * Fixed at class load by the static block and identical for every instance; it is built from
     * the six field names passed in the order id, deviceId, content, status, ipAddress, gatewayId.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the six column indices shared by all accessors; it is set only by initProxy, which
     * takes them from the session rather than computing them.
     */
    public DeviceDatabaseColumnInfo columnInfo;
    /**
     * Stays null until initProxy runs; every accessor dereferences it without a null check, so
     * initProxy is a precondition for all of them.
     */
    public ProxyState<DeviceDatabase> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceDatabase", false, 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("deviceId", stringType, false, false, true);
        builder.addPersistedProperty("content", stringType, false, false, true);
        builder.addPersistedProperty("status", stringType, false, false, true);
        builder.addPersistedProperty("ipAddress", stringType, false, false, true);
        builder.addPersistedProperty("gatewayId", stringType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds one long index per field; these are the values passed as the column argument to
     * getString, getLong, setString and the table writes below.
     */
    public static final class DeviceDatabaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long deviceIdIndex;
        public long contentIndex;
        public long statusIndex;
        public long ipAddressIndex;
        public long gatewayIdIndex;

        public DeviceDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each index comes from addColumnDetails, called by field name against the schema
            // entry named DeviceDatabase.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceDatabase");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.deviceIdIndex = this.addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.ipAddressIndex = this.addColumnDetails("ipAddress", "ipAddress", objectSchemaInfo);
            this.gatewayIdIndex = this.addColumnDetails("gatewayId", "gatewayId", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Copies all six indices from src to dst; the casts require both to be
            // DeviceDatabaseColumnInfo, otherwise ClassCastException is thrown before anything is
            // copied.
            DeviceDatabaseColumnInfo srcInfo = (DeviceDatabaseColumnInfo) src;
            DeviceDatabaseColumnInfo dstInfo = (DeviceDatabaseColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.deviceIdIndex = srcInfo.deviceIdIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.ipAddressIndex = srcInfo.ipAddressIndex;
            dstInfo.gatewayIdIndex = srcInfo.gatewayIdIndex;
        }
    }

    public DeviceDatabaseProxy() {
        this.proxyState.underConstruction = false;
    }

    @Override
    public void initProxy() {
        // A proxy that is already set up keeps its state, so repeated calls cannot switch it to
        // another row or realm.
        if (proxyState != null) {
            return;
        }
        // Reads the current session from BaseRealm.LOCAL_REALMS; its columnInfo must be a
        // DeviceDatabaseColumnInfo, or the cast below fails.
        final BaseRealm.RealmSession realmSession = (BaseRealm.RealmSession) BaseRealm.LOCAL_REALMS.get();
        this.columnInfo = (DeviceDatabaseColumnInfo) realmSession.columnInfo;
        this.proxyState = new ProxyState<DeviceDatabase>(this);
        proxyState.realm = realmSession.realm;
        proxyState.row = realmSession.row;
        proxyState.acceptDefaultValue = realmSession.acceptDefault;
        proxyState.excludeFields = realmSession.excludeFields;
    }

    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        // The id is stored as a long and narrowed to int, so only values in the int range read
        // back unchanged; 2147483648 would read back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.underConstruction) {
            // Validity is checked first, so an invalid realm surfaces from checkIfValid; with a
            // valid realm the change is always refused, whatever the value.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$deviceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deviceIdIndex);
    }

    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.underConstruction) {
            // Under construction, a false acceptDefaultValue makes the setter return before the
            // null check as well as before the write, so a null passes silently in that case.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            }
            // Writes straight through the row's Table using the row index; this branch never calls
            // checkIfValid.
            row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
        } else {
            // After construction the realm is validated before the null check, so an invalid realm
            // is reported even when the value is also null.
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            }
            proxyState.row.setString(columnInfo.deviceIdIndex, value);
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
            // Follows the same two-path rule as deviceId: ignored during construction unless
            // defaults are accepted, and otherwise null is refused before writing.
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
    public String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            // A construction-time write goes to the table, and a later one goes through the row
            // after checkIfValid.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.row.setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$ipAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ipAddressIndex);
    }

    @Override
    public void realmSet$ipAddress(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
            }
            row.getTable().setString(columnInfo.ipAddressIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
            }
            proxyState.row.setString(columnInfo.ipAddressIndex, value);
        }
    }

    @Override
    public String realmGet$gatewayId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.gatewayIdIndex);
    }

    @Override
    public void realmSet$gatewayId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gatewayId' to null.");
            }
            row.getTable().setString(columnInfo.gatewayIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gatewayId' to null.");
            }
            proxyState.row.setString(columnInfo.gatewayIdIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints as the fixed text Invalid object, so toString never calls the
        // getters on a row that RealmObjectUtils.isValid rejects.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form DeviceDatabase = proxy[{id:1},{deviceId:abc},...], with the
        // six fields in declaration order, each read through its getter.
        StringBuilder stringBuilder = new StringBuilder("DeviceDatabase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ipAddress:");
        stringBuilder.append(realmGet$ipAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayId:");
        stringBuilder.append(realmGet$gatewayId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row index that equals compares, so objects that are
        // equal by equals share a hash code.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: a row index of 7 with a zero high half folds to 7. For path hash p and table
        // hash t the result is ((17 * 31 + p) * 31 + t) * 31 + 7, all in int arithmetic that wraps
        // on overflow.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class DeviceDatabaseProxy; a subclass or a different proxy type is
        // never equal, even when it wraps the same row.
        if (o == null || DeviceDatabaseProxy.class != o.getClass()) return false;

        DeviceDatabaseProxy aDeviceDatabase = (DeviceDatabaseProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDeviceDatabase.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Paths are compared null-safely: two null paths match, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isInTransaction() != otherRealm.isInTransaction()) return false;
        // Realms at different version IDs are treated as different objects even for the same row
        // index.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDeviceDatabase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides only after realm, version and table name match, so identical
        // indices in different tables were already rejected above.
        if (proxyState.row.getIndex() != aDeviceDatabase.proxyState.row.getIndex()) return false;

        return true;
    }

}
