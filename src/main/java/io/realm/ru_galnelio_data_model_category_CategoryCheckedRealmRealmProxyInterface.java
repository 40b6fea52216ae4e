package io.realm;

/**
 * Accessors Realm uses for the stored fields of CategoryCheckedRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
}
