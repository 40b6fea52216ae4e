package io.realm;

/**
 * Accessors Realm uses for the stored fields of UserRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_account_UserRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$notifications();
    public void realmSet$notifications(String value);
}
