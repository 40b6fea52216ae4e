/*
 * Declares the accessor contract for a stored parking zone. It holds geometry and center as
 * strings, prices as a JSON string, and the zone number, subway, city id and a separate string
 * `primaryKey` next to the int `id`.
 */
package io.realm;

public interface ru_galnelio_data_model_zone_ZoneRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$pricesJson();
    public void realmSet$pricesJson(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$center();
    public void realmSet$center(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$subway();
    public void realmSet$subway(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    /**
     * This is the only boxed `Boolean` here, so unlike the primitive fields it can be null when
     * the value is unknown.
     */
    public Boolean realmGet$nearSocialObjects();
    public void realmSet$nearSocialObjects(Boolean value);
}
