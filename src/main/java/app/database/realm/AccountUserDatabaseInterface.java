/*
 * Declares the read accessors for the three AccountUserDatabase fields; AccountUserDatabaseProxy
 * implements them.
 */
package app.database.realm;

public interface AccountUserDatabaseInterface {
    public String realmGet$idUser();
    public int realmGet$typeListCamera();
    public String realmGet$idOrganization();
}
