package io.realm;

/**
 * Accessors Realm uses for the stored fields of PaidGrantRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_payment_PaidGrantRealmRealmProxyInterface {
    public long realmGet$end();
    public void realmSet$end(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$start();
    public void realmSet$start(long value);
    public String realmGet$vrp();
    public void realmSet$vrp(String value);
}
