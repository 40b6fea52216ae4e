package io.realm;

/**
 * Accessors Realm uses for the stored fields of AbonementRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_abonement_AbonementRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$intervalType();
    public void realmSet$intervalType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$price();
    public void realmSet$price(int value);
    public String realmGet$startType();
    public void realmSet$startType(String value);
    public int realmGet$workingDays();
    public void realmSet$workingDays(int value);
    public String realmGet$zones();
    public void realmSet$zones(String value);
}
