/*
 * Stores a parkomat record in Realm: address, coordinates, numbers, type strings and a link to a
 * MapObjectCategoryRealm category. Each public getter and setter forwards to a matching
 * realmGet$/realmSet$ method instead of touching the field directly. On a plain instance those
 * methods read and write the private fields below. On a managed proxy subclass Realm overrides
 * them to go through the database, so callers must use the public accessors for the same code to
 * work in both cases.
 */
package ru.galnelio.data.model.parkomat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxyInterface;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;

public class ParkomatRealm extends RealmObject
        implements ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxyInterface {
    /**
     * Realm enforces this string key as unique: inserting a second record with the same key fails,
     * while an insert-or-update call overwrites the existing record's fields.
     */
    @PrimaryKey
    private String primaryKey;
    private String address;
    private String center;
    private String cityId;
    private String contacts;
    private String description;
    /**
     * Separate from primaryKey and not annotated, so Realm does not keep it unique.
     */
    private int id;
    /**
     * latitude and longitude are plain doubles that default to 0.0, so an unset position reads as
     * 0,0 rather than as missing.
     */
    private double latitude;
    private String location;
    private double longitude;
    /**
     * Defaults to 0 until set, like id.
     */
    private int number;
    private String objectType;
    /**
     * Link to a MapObjectCategoryRealm; on a managed record it returns the linked managed object,
     * or null when none is linked.
     */
    private MapObjectCategoryRealm category;

    /**
     * Realm proxy subclasses run this constructor too; only they pass the instanceof check and
     * bind their object context, while a plain new instance stays unmanaged.
     */
    public ParkomatRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$address, not the field, so a managed proxy can return the stored
     * value.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public MapObjectCategoryRealm getCategory() {
        return realmGet$category();
    }

    /**
     * On a managed record this and every other setter must run inside a write transaction; an
     * unmanaged category passed in is copied into the Realm when set.
     */
    public void setCategory(MapObjectCategoryRealm category) {
        realmSet$category(category);
    }

    public String getCenter() {
        return realmGet$center();
    }

    public void setCenter(String center) {
        realmSet$center(center);
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(String cityId) {
        realmSet$cityId(cityId);
    }

    public String getContacts() {
        return realmGet$contacts();
    }

    public void setContacts(String contacts) {
        realmSet$contacts(contacts);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public String getObjectType() {
        return realmGet$objectType();
    }

    public void setObjectType(String objectType) {
        realmSet$objectType(objectType);
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Realm does not allow changing the primary key of a stored object, so set it before the first
     * save.
     */
    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    /**
     * Plain-instance path: returns the Java field; a managed proxy overrides this to read the
     * database column.
     */
    @Override
    public String realmGet$address() {
        return address;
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
    public String realmGet$contacts() {
        return contacts;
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
    public int realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$objectType() {
        return objectType;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    /**
     * Plain-instance path: writes only the Java field; nothing is saved until the object is copied
     * into a Realm.
     */
    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$category(MapObjectCategoryRealm value) {
        this.category = value;
    }

    @Override
    public void realmSet$center(String value) {
        this.center = value;
    }

    @Override
    public void realmSet$cityId(String value) {
        this.cityId = value;
    }

    @Override
    public void realmSet$contacts(String value) {
        this.contacts = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public void realmSet$number(int value) {
        this.number = value;
    }

    @Override
    public void realmSet$objectType(String value) {
        this.objectType = value;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        this.primaryKey = value;
    }
}
