/*
 * Stores, for each city id, the timestamp of a sync and an error message, through getter/setter
 * pairs.
 */
package io.realm;

public interface ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxyInterface {
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
}
