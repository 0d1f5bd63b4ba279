/*
 * Stands in for Realm's RealmMigration: the hook a configuration runs when the stored schema
 * version differs. The in-memory store starts empty each process, so it is never run.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
