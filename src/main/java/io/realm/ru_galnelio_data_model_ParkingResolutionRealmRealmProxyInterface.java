package io.realm;

/**
 * Accessors Realm uses for the stored fields of ParkingResolutionRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_ParkingResolutionRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$session();
    public void realmSet$session(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$sts();
    public void realmSet$sts(String value);
    public int realmGet$sum();
    public void realmSet$sum(int value);
}
