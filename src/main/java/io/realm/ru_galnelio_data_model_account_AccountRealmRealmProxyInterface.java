package io.realm;

import ru.galnelio.data.model.account.UserRealm;

/**
 * Accessors Realm uses for the stored fields of AccountRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_account_AccountRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$balance();
    public void realmSet$balance(int value);
    public String realmGet$phones();
    public void realmSet$phones(String value);
    public String realmGet$vehicles();
    public void realmSet$vehicles(String value);
    public String realmGet$bankCards();
    public void realmSet$bankCards(String value);
    public UserRealm realmGet$user();
    public void realmSet$user(UserRealm value);
    public String realmGet$legalEntityDriversInfo();
    public void realmSet$legalEntityDriversInfo(String value);
}
