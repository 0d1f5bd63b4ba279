/*
 * Stands in for Realm's DynamicRealm, the schema-level view a RealmMigration receives. Only its
 * type is used by the app.
 */
package io.realm;

public class DynamicRealm {
}
