/*
 * Accessor pairs for the parking model, the widest shown here. It links to one zone object and one
 * map object category. It stores position both as primitive latitude and longitude and as center
 * and location strings. It keeps nameLowerCase and addressLowerCase beside name and address.
 */
package io.realm;

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.zone.ZoneRealm;

public interface ru_galnelio_data_model_parking_ParkingRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * blocked and parkOutDate are boxed, so each may be null, unlike the primitive id, coordinates
     * and sessionId.
     */
    public Integer realmGet$blocked();
    public void realmSet$blocked(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * zone and category are single links to other Realm objects, and setting either to null clears
     * that link.
     */
    public ZoneRealm realmGet$zone();
    public void realmSet$zone(ZoneRealm value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$contacts();
    public void realmSet$contacts(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$objectType();
    public void realmSet$objectType(String value);
    public MapObjectCategoryRealm realmGet$category();
    public void realmSet$category(MapObjectCategoryRealm value);
    public String realmGet$subway();
    public void realmSet$subway(String value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$center();
    public void realmSet$center(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$spaces();
    public void realmSet$spaces(String value);
    public String realmGet$congestion();
    public void realmSet$congestion(String value);
    public Long realmGet$parkOutDate();
    public void realmSet$parkOutDate(Long value);
    /**
     * nameLowerCase and addressLowerCase have their own setters, and nothing in this contract
     * updates them when name or address changes, so a writer must set both values of each pair.
     */
    public String realmGet$nameLowerCase();
    public void realmSet$nameLowerCase(String value);
    public String realmGet$addressLowerCase();
    public void realmSet$addressLowerCase(String value);
}
