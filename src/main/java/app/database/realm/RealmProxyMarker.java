/*
 * Declares no members; implementing it only adds a type that instanceof checks or generic bounds
 * can test.
 */
package app.database.realm;

public interface RealmProxyMarker {

}
