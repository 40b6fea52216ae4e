/*
 * Accessor pairs for the map item model, which mixes scalar columns with three lists of plain
 * values: bounds as doubles, locations as strings and ids as integers. Counts, prices, zoom and
 * coordinates are primitives and never null.
 */
package io.realm;

public interface ru_galnelio_data_model_mapitem_MapItemRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$spaces();
    public void realmSet$spaces(int value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$percentFreeSpaces();
    public void realmSet$percentFreeSpaces(int value);
    public String realmGet$categories();
    public void realmSet$categories(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$minPrice();
    public void realmSet$minPrice(int value);
    public int realmGet$maxPrice();
    public void realmSet$maxPrice(int value);
    /**
     * freeSpaces is the only boxed number here, so null can mark an unknown count apart from zero;
     * spaces, total and percentFreeSpaces cannot draw that line.
     */
    public Integer realmGet$freeSpaces();
    public void realmSet$freeSpaces(Integer value);
    public boolean realmGet$isBlocked();
    public void realmSet$isBlocked(boolean value);
    /**
     * Each of these lists holds plain values rather than links to other model objects.
     */
    public RealmList<Double> realmGet$bounds();
    public void realmSet$bounds(RealmList<Double> value);
    public RealmList<String> realmGet$locations();
    public void realmSet$locations(RealmList<String> value);
    public RealmList<Integer> realmGet$ids();
    public void realmSet$ids(RealmList<Integer> value);
    public int realmGet$zoom();
    public void realmSet$zoom(int value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
}
