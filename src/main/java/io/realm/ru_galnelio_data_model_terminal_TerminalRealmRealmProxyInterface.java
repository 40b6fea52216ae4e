/*
 * Declares the accessor contract for a stored payment terminal map object. It keeps the address
 * twice, as given and in lower case, along with location and center strings, numeric latitude and
 * longitude, and a linked `MapObjectCategoryRealm`. The `primaryKey` string is a separate field
 * from the numeric `id`.
 */
package io.realm;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;

public interface ru_galnelio_data_model_terminal_TerminalRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * The lower-case copy is a separate field, so every writer that sets `address` must also set
     * it, or the two will disagree.
     */
    public String realmGet$addressLowerCase();
    public void realmSet$addressLowerCase(String value);
    public String realmGet$paymentTypes();
    public void realmSet$paymentTypes(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$center();
    public void realmSet$center(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * Category is a link to another stored object, so several terminals can share one category
     * instance.
     */
    public MapObjectCategoryRealm realmGet$category();
    public void realmSet$category(MapObjectCategoryRealm value);
    /**
     * Latitude and longitude are doubles stored next to the `location`/`center` strings; nothing
     * here keeps the two forms in sync.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$commission();
    public void realmSet$commission(String value);
}
