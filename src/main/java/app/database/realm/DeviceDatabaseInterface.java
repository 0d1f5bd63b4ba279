/*
 * Declares the read accessors for the DeviceDatabase id and its five string fields;
 * DeviceDatabaseProxy implements them.
 */
package app.database.realm;

public interface DeviceDatabaseInterface {
    public int realmGet$id();
    public String realmGet$deviceId();
    public String realmGet$content();
    public String realmGet$status();
    public String realmGet$ipAddress();
    public String realmGet$gatewayId();
}
