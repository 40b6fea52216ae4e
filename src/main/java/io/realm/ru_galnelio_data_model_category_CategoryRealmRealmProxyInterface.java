package io.realm;

import ru.galnelio.data.model.category.CategoryRealm;

/**
 * Accessors Realm uses for the stored fields of CategoryRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_category_CategoryRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
    public Integer realmGet$parent();
    public void realmSet$parent(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<CategoryRealm> realmGet$children();
    public void realmSet$children(RealmList<CategoryRealm> value);
}
