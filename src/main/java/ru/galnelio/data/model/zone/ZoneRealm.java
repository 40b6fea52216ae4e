/*
 * Realm-persisted zone record: a string primary key, an integer id, location and description
 * strings, a nullable flag and price data held as text. Every public getter and setter delegates
 * to a realmGet$ or realmSet$ accessor. On a plain object those touch the fields; a
 * RealmObjectProxy subclass overriding them sends access through Realm. No accessor validates or
 * derives values, so callers keep related fields consistent.
 */
package ru.galnelio.data.model.zone;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxyInterface;

public class ZoneRealm extends RealmObject implements ru_galnelio_data_model_zone_ZoneRealmRealmProxyInterface {

  /**
   * Realm requires this key to be unique among stored ZoneRealm objects; the int id is a separate,
   * non-key field.
   */
  @PrimaryKey
  private String primaryKey;

  private int id;
  private String center;
  private String cityId;
  private String description;
  private String location;
  /**
   * Boxed Boolean, so it has three states: true, false and null when never set. Assigning
   * getNearSocialObjects() to a primitive boolean throws NullPointerException in the null case.
   */
  private Boolean nearSocialObjects;
  private String number;
  /**
   * Held as one String; nothing in this class parses or checks it, so malformed text is stored and
   * returned unchanged.
   */
  private String pricesJson;
  private String subway;
  private String type;

  /**
   * Only a RealmObjectProxy instance gets its object context injected; `new ZoneRealm()` skips the
   * branch and stays field-backed.
   */
  public ZoneRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getCenter() {
    return realmGet$center();
  }

  public String getCityId() {
    return realmGet$cityId();
  }

  public String getDescription() {
    return realmGet$description();
  }

  public int getId() {
    return realmGet$id();
  }

  public String getLocation() {
    return realmGet$location();
  }

  /**
   * Returns the boxed value as is, including null, so callers must handle the unset case before
   * unboxing.
   */
  public Boolean getNearSocialObjects() {
    return realmGet$nearSocialObjects();
  }

  public String getNumber() {
    return realmGet$number();
  }

  public String getPricesJson() {
    return realmGet$pricesJson();
  }

  public String getPrimaryKey() {
    return realmGet$primaryKey();
  }

  public String getSubway() {
    return realmGet$subway();
  }

  public String getType() {
    return realmGet$type();
  }

  /**
   * These realmGet$ accessors return the fields directly, which is the behaviour of an instance
   * not attached to Realm.
   */
  @Override
  public String realmGet$center() {
    return center;
  }

  @Override
  public String realmGet$cityId() {
    return cityId;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$location() {
    return location;
  }

  @Override
  public Boolean realmGet$nearSocialObjects() {
    return nearSocialObjects;
  }

  @Override
  public String realmGet$number() {
    return number;
  }

  @Override
  public String realmGet$pricesJson() {
    return pricesJson;
  }

  @Override
  public String realmGet$primaryKey() {
    return primaryKey;
  }

  @Override
  public String realmGet$subway() {
    return subway;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  /**
   * The realmSet$ accessors assign without checks, so null or empty strings are stored as given.
   */
  @Override
  public void realmSet$center(String center) {
    this.center = center;
  }

  @Override
  public void realmSet$cityId(String cityId) {
    this.cityId = cityId;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$location(String location) {
    this.location = location;
  }

  @Override
  public void realmSet$nearSocialObjects(Boolean nearSocialObjects) {
    this.nearSocialObjects = nearSocialObjects;
  }

  @Override
  public void realmSet$number(String number) {
    this.number = number;
  }

  @Override
  public void realmSet$pricesJson(String pricesJson) {
    this.pricesJson = pricesJson;
  }

  @Override
  public void realmSet$primaryKey(String primaryKey) {
    this.primaryKey = primaryKey;
  }

  @Override
  public void realmSet$subway(String subway) {
    this.subway = subway;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  /**
   * Setters call realmSet$ instead of assigning fields so a proxy override receives the write.
   */
  public void setCenter(String center) {
    realmSet$center(center);
  }

  public void setCityId(String cityId) {
    realmSet$cityId(cityId);
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public void setLocation(String location) {
    realmSet$location(location);
  }

  public void setNearSocialObjects(Boolean nearSocialObjects) {
    realmSet$nearSocialObjects(nearSocialObjects);
  }

  public void setNumber(String number) {
    realmSet$number(number);
  }

  public void setPricesJson(String pricesJson) {
    realmSet$pricesJson(pricesJson);
  }

  public void setPrimaryKey(String primaryKey) {
    realmSet$primaryKey(primaryKey);
  }

  public void setSubway(String subway) {
    realmSet$subway(subway);
  }

  public void setType(String type) {
    realmSet$type(type);
  }

}
