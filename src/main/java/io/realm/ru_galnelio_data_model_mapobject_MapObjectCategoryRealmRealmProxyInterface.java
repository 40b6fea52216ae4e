/*
 * Accessor pairs for the map object category model: an int id plus zone purpose and icon name
 * strings, linked to from the parking and parkomat models.
 */
package io.realm;

public interface ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$zonePurpose();
    public void realmSet$zonePurpose(String value);
    public String realmGet$iconName();
    public void realmSet$iconName(String value);
}
