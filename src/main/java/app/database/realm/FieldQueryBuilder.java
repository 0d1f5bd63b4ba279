/*
 * Builds field descriptors for queries on the table held by this TableQuery, pairing a new
 * QueryBuilder for the realm with the set of allowed field types.
 */
package app.database.realm;

import app.database.realm.internal.ColumnInfo;
import app.database.realm.internal.fields.FieldDescriptor;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

public class FieldQueryBuilder extends TableQuery {

    public FieldQueryBuilder(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    @Override
    public FieldDescriptor createQuery(String field, RealmFieldType... types){
        QueryBuilder queryBuilder = new QueryBuilder(realm);
        Table table = this.table;
        Pattern fieldPattern = FieldDescriptor.FIELD_PATTERN;
        // The varargs types are copied into a HashSet, so duplicates collapse and passing no types
        // gives an empty set; the fourth argument is always null.
        return FieldDescriptor.create(queryBuilder, table, field, null, new HashSet<RealmFieldType>(Arrays.asList(types)));
    }

}
