/*
 * Supplies a single placeholder Row for an object that was frozen before its query finished. Every
 * method that would need real row data throws IllegalStateException with the same message.
 * isAttached and isLoaded answer false, so callers can test the state without triggering an
 * exception. thaw does not recover the data; it hands back InvalidRow.INSTANCE, so the row stays
 * unusable after thawing.
 */
package app.database.realm;

import app.database.realm.internal.InvalidRow;
import app.database.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * The enum form guarantees exactly one instance, and it keeps no fields, so every caller sees
 * identical behaviour.
 */
public enum FrozenRow implements Row {
    INSTANCE;

    FrozenRow() {

    }

    @Override
    public String getString(long l) {
        // Thrown for every column index, valid or not, because this row never holds data; every
        // data method below uses the same message.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public RealmFieldType getValueType(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * The given realm is ignored and the result is always InvalidRow.INSTANCE, so callers get an
     * invalid row back rather than an exception.
     */
    @Override
    public Row thaw(OsSharedRealm osSharedRealm) {
        return InvalidRow.INSTANCE;
    }

    @Override
    public long getIndex() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setString(long l, String s) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Table getTable() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setLong(long l, long l1) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isNull(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public byte[] getBlob(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public double getDouble(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public float getFloat(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getList(long l, RealmFieldType realmFieldType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * One of only two methods that never throw; returning false lets callers check attachment
     * before touching any data.
     */
    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public Decimal128 getDecimal128(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public ObjectId getObjectId(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String[] getColumnNames() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isNullable(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getLong(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getLinkList(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Date getDate(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * Also returns false without throwing, so a loading check reports this row as not loaded
     * instead of failing.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    /**
     * Even a column-name lookup throws here, including for names that would exist in the table.
     */
    @Override
    public long getColumnIndex(String s) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean hasSearchIndex(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }
}
