/*
 * Holds one parking as a Realm row with its position, address, zone, category and several text
 * fields, plus lower-case copies of name and address. Its primary key is the string primaryKey,
 * not the int id, so the same id may appear in several rows as long as primaryKey differs. Every
 * getter and setter passes through a realmGet$ or realmSet$ method, which reads the Java field on
 * an unmanaged object and the stored column once Realm's proxy manages it. No setter derives one
 * field from another, so callers fill related fields, such as name and nameLowerCase, together.
 */
package ru.galnelio.data.model.parking;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxyInterface;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.zone.ZoneRealm;

/**
 * Realm model for a parking, keyed by primaryKey (city and parking id together) rather than by id.
 */
public class ParkingRealm extends RealmObject
    implements ru_galnelio_data_model_parking_ParkingRealmRealmProxyInterface {

  /**
   * Realm allows at most one row per primaryKey, and a null primaryKey counts as one key too, so a
   * second parking stored without a key clashes with the first.
   */
  @PrimaryKey
  private String primaryKey;
  /**
   * The id is not the key: two rows can share an id, so a lookup by id alone may return more than
   * one parking.
   */
  private int id;
  private String name;
  /**
   * Unset coordinates stay 0.0, which is itself a valid point, so these fields alone cannot tell
   * an unset position from a parking at 0,0.
   */
  private double latitude;
  private double longitude;
  /**
   * The field is an Integer rather than an int, so a row can hold null here, which is distinct
   * from 0; unboxing getBlocked() into an int on such a row throws a NullPointerException.
   */
  private Integer blocked;
  private String address;
  /**
   * The zone and category are links to rows of other Realm classes, not copies; on a managed
   * parking, a change made to the linked zone row shows through getZone().
   */
  private ZoneRealm zone;
  private String description;
  private String contacts;
  private String photoUrl;
  private String objectType;
  private MapObjectCategoryRealm category;
  private String subway;
  private long sessionId;
  private String cityId;
  private String center;
  private String location;
  private String spaces;
  private String congestion;
  /**
   * Like blocked, the parkOutDate is a nullable Long: null means no value, and unboxing it into a
   * long on such a row throws.
   */
  private Long parkOutDate;
  /**
   * Lower-case copies of name and address, for case-insensitive search.
   */
  private String nameLowerCase;
  /**
   * Like nameLowerCase, this copy is not refreshed by setAddress; it keeps whatever was last set,
   * so a search on it needs the caller to store a lower-cased address alongside each address
   * change.
   */
  private String addressLowerCase;

  /**
   * Runs for Realm's managed proxy as well as for a plain new ParkingRealm(); only the proxy gets
   * its object context injected.
   */
  public ParkingRealm() {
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

  /**
   * Writes only the name; nameLowerCase keeps its old value until setNameLowerCase is called.
   */
  public void setName(String name) {
    realmSet$name(name);
  }

  public double getLatitude() {
    return realmGet$latitude();
  }

  public void setLatitude(double latitude) {
    realmSet$latitude(latitude);
  }

  public double getLongitude() {
    return realmGet$longitude();
  }

  public void setLongitude(double longitude) {
    realmSet$longitude(longitude);
  }

  public Integer getBlocked() {
    return realmGet$blocked();
  }

  public void setBlocked(Integer blocked) {
    realmSet$blocked(blocked);
  }

  public String getAddress() {
    return realmGet$address();
  }

  public void setAddress(String address) {
    realmSet$address(address);
  }

  public ZoneRealm getZone() {
    return realmGet$zone();
  }

  /**
   * Passing null clears the link; the zone row itself is not deleted.
   */
  public void setZone(ZoneRealm zone) {
    realmSet$zone(zone);
  }

  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public String getContacts() {
    return realmGet$contacts();
  }

  public void setContacts(String contacts) {
    realmSet$contacts(contacts);
  }

  public String getPhotoUrl() {
    return realmGet$photoUrl();
  }

  public void setPhotoUrl(String photoUrl) {
    realmSet$photoUrl(photoUrl);
  }

  public String getObjectType() {
    return realmGet$objectType();
  }

  public void setObjectType(String objectType) {
    realmSet$objectType(objectType);
  }

  public MapObjectCategoryRealm getCategory() {
    return realmGet$category();
  }

  public void setCategory(MapObjectCategoryRealm category) {
    realmSet$category(category);
  }

  public String getSubway() {
    return realmGet$subway();
  }

  public void setSubway(String subway) {
    realmSet$subway(subway);
  }

  public long getSessionId() {
    return realmGet$sessionId();
  }

  public void setSessionId(long sessionId) {
    realmSet$sessionId(sessionId);
  }

  public String getCityId() {
    return realmGet$cityId();
  }

  public void setCityId(String cityId) {
    realmSet$cityId(cityId);
  }

  public String getCenter() {
    return realmGet$center();
  }

  public void setCenter(String center) {
    realmSet$center(center);
  }

  public String getLocation() {
    return realmGet$location();
  }

  public void setLocation(String location) {
    realmSet$location(location);
  }

  public String getSpaces() {
    return realmGet$spaces();
  }

  public void setSpaces(String spaces) {
    realmSet$spaces(spaces);
  }

  public String getCongestion() {
    return realmGet$congestion();
  }

  public void setCongestion(String congestion) {
    realmSet$congestion(congestion);
  }

  public Long getParkOutDate() {
    return realmGet$parkOutDate();
  }

  public void setParkOutDate(Long parkOutDate) {
    realmSet$parkOutDate(parkOutDate);
  }

  /**
   * Returns the stored lower-case copy as it was last set, not a value computed from getName().
   */
  public String getNameLowerCase() {
    return realmGet$nameLowerCase();
  }

  public void setNameLowerCase(String nameLowerCase) {
    realmSet$nameLowerCase(nameLowerCase);
  }

  public String getAddressLowerCase() {
    return realmGet$addressLowerCase();
  }

  public void setAddressLowerCase(String addressLowerCase) {
    realmSet$addressLowerCase(addressLowerCase);
  }

  /**
   * From here on each pair reads or writes only the Java field; Realm's proxy subclass overrides
   * them so that a managed parking reads and writes its stored columns instead.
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
  public double realmGet$latitude() {
    return latitude;
  }

  @Override
  public void realmSet$latitude(double value) {
    this.latitude = value;
  }

  @Override
  public double realmGet$longitude() {
    return longitude;
  }

  @Override
  public void realmSet$longitude(double value) {
    this.longitude = value;
  }

  /**
   * Returns the boxed field directly, so null passes through unchanged.
   */
  @Override
  public Integer realmGet$blocked() {
    return blocked;
  }

  @Override
  public void realmSet$blocked(Integer value) {
    this.blocked = value;
  }

  @Override
  public String realmGet$address() {
    return address;
  }

  @Override
  public void realmSet$address(String value) {
    this.address = value;
  }

  @Override
  public ZoneRealm realmGet$zone() {
    return zone;
  }

  @Override
  public void realmSet$zone(ZoneRealm value) {
    this.zone = value;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public void realmSet$description(String value) {
    this.description = value;
  }

  @Override
  public String realmGet$contacts() {
    return contacts;
  }

  @Override
  public void realmSet$contacts(String value) {
    this.contacts = value;
  }

  @Override
  public String realmGet$photoUrl() {
    return photoUrl;
  }

  @Override
  public void realmSet$photoUrl(String value) {
    this.photoUrl = value;
  }

  @Override
  public String realmGet$objectType() {
    return objectType;
  }

  @Override
  public void realmSet$objectType(String value) {
    this.objectType = value;
  }

  @Override
  public MapObjectCategoryRealm realmGet$category() {
    return category;
  }

  @Override
  public void realmSet$category(MapObjectCategoryRealm value) {
    this.category = value;
  }

  @Override
  public String realmGet$subway() {
    return subway;
  }

  @Override
  public void realmSet$subway(String value) {
    this.subway = value;
  }

  @Override
  public long realmGet$sessionId() {
    return sessionId;
  }

  @Override
  public void realmSet$sessionId(long value) {
    this.sessionId = value;
  }

  @Override
  public String realmGet$cityId() {
    return cityId;
  }

  @Override
  public void realmSet$cityId(String value) {
    this.cityId = value;
  }

  @Override
  public String realmGet$center() {
    return center;
  }

  @Override
  public void realmSet$center(String value) {
    this.center = value;
  }

  @Override
  public String realmGet$location() {
    return location;
  }

  @Override
  public void realmSet$location(String value) {
    this.location = value;
  }

  @Override
  public String realmGet$spaces() {
    return spaces;
  }

  @Override
  public void realmSet$spaces(String value) {
    this.spaces = value;
  }

  @Override
  public String realmGet$congestion() {
    return congestion;
  }

  @Override
  public void realmSet$congestion(String value) {
    this.congestion = value;
  }

  /**
   * Like blocked, returns the Long as stored, null included.
   */
  @Override
  public Long realmGet$parkOutDate() {
    return parkOutDate;
  }

  @Override
  public void realmSet$parkOutDate(Long value) {
    this.parkOutDate = value;
  }

  @Override
  public String realmGet$nameLowerCase() {
    return nameLowerCase;
  }

  @Override
  public void realmSet$nameLowerCase(String value) {
    this.nameLowerCase = value;
  }

  /**
   * A plain field read; nothing here keeps it in step with the address.
   */
  @Override
  public String realmGet$addressLowerCase() {
    return addressLowerCase;
  }

  @Override
  public void realmSet$addressLowerCase(String value) {
    this.addressLowerCase = value;
  }
}
