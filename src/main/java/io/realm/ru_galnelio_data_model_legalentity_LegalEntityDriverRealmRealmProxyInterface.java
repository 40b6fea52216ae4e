/*
 * Accessor pairs for the legal-entity driver model: a string id, two string columns for driver
 * info and limit-set JSON, and a primitive int vehicle count that cannot be null.
 */
package io.realm;

public interface ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$legalEntityDriverInfoJson();
    public void realmSet$legalEntityDriverInfoJson(String value);
    public String realmGet$limitSetJson();
    public void realmSet$limitSetJson(String value);
    public int realmGet$vehiclesCount();
    public void realmSet$vehiclesCount(int value);
}
