/*
 * Accessor pairs for the parkomat model. It shares many column names with parking (primaryKey,
 * objectType, category, description, contacts, cityId, center, location), but it adds a primitive
 * int number and has no zone link and no lowercase columns. id, number and both coordinates are
 * primitives and never null.
 */
package io.realm;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;

public interface ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$objectType();
    public void realmSet$objectType(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * category links to the same map object category model that parking uses, so one category
     * object can be shared by both kinds of map object.
     */
    public MapObjectCategoryRealm realmGet$category();
    public void realmSet$category(MapObjectCategoryRealm value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$contacts();
    public void realmSet$contacts(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$center();
    public void realmSet$center(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
}
