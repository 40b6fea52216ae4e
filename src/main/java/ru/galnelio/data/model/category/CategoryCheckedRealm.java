/*
 * Keeps, for Realm, one category the user checked. Accessors go through the realmGet$/realmSet$
 * pairs, which a managed proxy overrides to reach the database.
 */
package ru.galnelio.data.model.category;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxyInterface;

/**
 * Realm model for a category the user checked, keyed by primaryKey (city id and category id together).
 */
public class CategoryCheckedRealm extends RealmObject
    implements ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxyInterface {

  /**
   * id and cityId are kept as separate fields too, and nothing here keeps them in step with this
   * key, so a writer must build the key from the same values it stores in them.
   */
  @PrimaryKey
  private String primaryKey;
  private int id;
  private String name;
  private String cityId;

  /**
   * Lets a managed proxy take its database context at construction; a plain new instance skips it.
   */
  public CategoryCheckedRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getPrimaryKey() {
    return realmGet$primaryKey();
  }

  public void setPrimaryKey(String primaryKey) {
    realmSet$primaryKey(primaryKey);
  }

  public int getId() {
    return realmGet$id();
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getCityId() {
    return realmGet$cityId();
  }

  public void setCityId(String cityId) {
    realmSet$cityId(cityId);
  }

  /**
   * On an unmanaged object these methods hold the values; a managed proxy overrides them.
   */
  @Override
  public String realmGet$primaryKey() {
    return primaryKey;
  }

  @Override
  public void realmSet$primaryKey(String value) {
    this.primaryKey = value;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(int value) {
    this.id = value;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String value) {
    this.name = value;
  }

  @Override
  public String realmGet$cityId() {
    return cityId;
  }

  @Override
  public void realmSet$cityId(String value) {
    this.cityId = value;
  }
}
