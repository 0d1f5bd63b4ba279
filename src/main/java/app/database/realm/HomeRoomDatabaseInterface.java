/*
 * Declares the read accessors for the HomeRoomDatabase id, groupId and content;
 * HomeRoomDatabaseProxy implements them.
 */
package app.database.realm;

public interface HomeRoomDatabaseInterface {
    public int realmGet$id();
    public String realmGet$groupId();
    public String realmGet$content();
}
