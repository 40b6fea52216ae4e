/*
 * Accessor pairs for the GeoJSON model, keyed by a string primary key. It keeps the JSON text as
 * one string and stores id, coordinates, type, city and free-space state as separate columns.
 */
package io.realm;

public interface ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$json();
    public void realmSet$json(String value);
    public String realmGet$searchObjectType();
    public void realmSet$searchObjectType(String value);
    /**
     * id, hasHandicappedSpaces, lat and lon use boxed types, so each can be null on its own.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$freeSpacesState();
    public void realmSet$freeSpacesState(String value);
    public Boolean realmGet$hasHandicappedSpaces();
    public void realmSet$hasHandicappedSpaces(Boolean value);
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lon();
    public void realmSet$lon(Double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
}
