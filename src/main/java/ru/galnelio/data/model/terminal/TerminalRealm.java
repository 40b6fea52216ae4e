/*
 * Realm-persisted record of one terminal: a string primary key, an integer id, address text, a
 * category link, coordinates and several descriptive strings. Each public getter and setter
 * forwards to a matching realmGet$ or realmSet$ accessor instead of touching the field directly.
 * On a plain instance those accessors just read and write the fields. On a RealmObjectProxy
 * subclass, overriding them sends every access through Realm instead. No method derives one field
 * from another, so callers must set related fields themselves.
 */
package ru.galnelio.data.model.terminal;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxyInterface;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;

public class TerminalRealm extends RealmObject
    implements ru_galnelio_data_model_terminal_TerminalRealmRealmProxyInterface {

  /**
   * Realm requires this key to be unique among stored TerminalRealm objects. It is independent of
   * the int id below, which carries no uniqueness rule here.
   */
  @PrimaryKey
  private String primaryKey;

  private int id;
  private String address;
  /**
   * Not kept in step with address: setAddress leaves this unchanged, so whoever writes one must
   * write the other to keep them matching.
   */
  private String addressLowerCase;
  /**
   * Link to another Realm object rather than a copied value; it may be null when unset.
   */
  private MapObjectCategoryRealm category;
  private String center;
  private String cityId;
  private String commission;
  private String description;
  private String location;
  private String paymentTypes;

  /**
   * Numeric coordinates stored apart from the string location and center fields; nothing in this
   * class converts between or checks them.
   */
  private double latitude;
  private double longitude;

  /**
   * Only a RealmObjectProxy instance takes the branch and gets its object context injected; a
   * plain `new TerminalRealm()` skips it and stays a field-backed object.
   */
  public TerminalRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Reads through realmGet$ rather than the field, so a proxy override can supply the stored
   * value; reading the field directly would bypass that.
   */
  public String getAddress() {
    return realmGet$address();
  }

  public String getAddressLowerCase() {
    return realmGet$addressLowerCase();
  }

  public MapObjectCategoryRealm getCategory() {
    return realmGet$category();
  }

  public String getCenter() {
    return realmGet$center();
  }

  public String getCityId() {
    return realmGet$cityId();
  }

  public String getCommission() {
    return realmGet$commission();
  }

  public String getDescription() {
    return realmGet$description();
  }

  public int getId() {
    return realmGet$id();
  }

  public double getLatitude() {
    return realmGet$latitude();
  }

  public String getLocation() {
    return realmGet$location();
  }

  public double getLongitude() {
    return realmGet$longitude();
  }

  public String getPaymentTypes() {
    return realmGet$paymentTypes();
  }

  public String getPrimaryKey() {
    return realmGet$primaryKey();
  }

  /**
   * On this class the realmGet$ accessors return the in-memory fields, which is what an instance
   * not attached to Realm uses.
   */
  @Override
  public String realmGet$address() {
    return address;
  }

  @Override
  public String realmGet$addressLowerCase() {
    return addressLowerCase;
  }

  @Override
  public MapObjectCategoryRealm realmGet$category() {
    return category;
  }

  @Override
  public String realmGet$center() {
    return center;
  }

  @Override
  public String realmGet$cityId() {
    return cityId;
  }

  @Override
  public String realmGet$commission() {
    return commission;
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
  public double realmGet$latitude() {
    return latitude;
  }

  @Override
  public String realmGet$location() {
    return location;
  }

  @Override
  public double realmGet$longitude() {
    return longitude;
  }

  @Override
  public String realmGet$paymentTypes() {
    return paymentTypes;
  }

  @Override
  public String realmGet$primaryKey() {
    return primaryKey;
  }

  /**
   * The realmSet$ accessors only assign fields here; they do no validation, so null strings are
   * stored as given.
   */
  @Override
  public void realmSet$address(String address) {
    this.address = address;
  }

  @Override
  public void realmSet$addressLowerCase(String addressLowerCase) {
    this.addressLowerCase = addressLowerCase;
  }

  @Override
  public void realmSet$category(MapObjectCategoryRealm category) {
    this.category = category;
  }

  @Override
  public void realmSet$center(String center) {
    this.center = center;
  }

  @Override
  public void realmSet$cityId(String cityId) {
    this.cityId = cityId;
  }

  @Override
  public void realmSet$commission(String commission) {
    this.commission = commission;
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
  public void realmSet$latitude(double latitude) {
    this.latitude = latitude;
  }

  @Override
  public void realmSet$location(String location) {
    this.location = location;
  }

  @Override
  public void realmSet$longitude(double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void realmSet$paymentTypes(String paymentTypes) {
    this.paymentTypes = paymentTypes;
  }

  @Override
  public void realmSet$primaryKey(String primaryKey) {
    this.primaryKey = primaryKey;
  }

  /**
   * Writes go through realmSet$ for the same reason reads go through realmGet$: a proxy override
   * receives the value instead of the field.
   */
  public void setAddress(String address) {
    realmSet$address(address);
  }

  public void setAddressLowerCase(String addressLowerCase) {
    realmSet$addressLowerCase(addressLowerCase);
  }

  public void setCategory(MapObjectCategoryRealm category) {
    realmSet$category(category);
  }

  public void setCenter(String center) {
    realmSet$center(center);
  }

  public void setCityId(String cityId) {
    realmSet$cityId(cityId);
  }

  public void setCommission(String commission) {
    realmSet$commission(commission);
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public void setLatitude(double latitude) {
    realmSet$latitude(latitude);
  }

  public void setLocation(String location) {
    realmSet$location(location);
  }

  public void setLongitude(double longitude) {
    realmSet$longitude(longitude);
  }

  public void setPaymentTypes(String paymentTypes) {
    realmSet$paymentTypes(paymentTypes);
  }

  public void setPrimaryKey(String primaryKey) {
    realmSet$primaryKey(primaryKey);
  }

}
