/*
 * Stores one map item in a Realm database under a string primaryKey. An item holds a point given
 * by latitude and longitude, a type, an id and a city id, a zoom level, a price range, space
 * counts, categories, a blocked flag, and Realm lists of locations, bounds and integer ids. All
 * members are plain field accessors with no checks and no derived values, so every count and
 * percentage is kept exactly as set.
 */
package ru.galnelio.data.model.mapitem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MapItemRealm extends RealmObject {
    /**
     * The primary key is a different string from id, so two items can share an id as long as their
     * primaryKey values differ. Realm keeps one stored object per primaryKey.
     */
    @PrimaryKey
    private String primaryKey;
    private int minPrice;
    private int maxPrice;
    private double latitude;
    private double longitude;
    private String type;
    private String id;
    private String location;
    private int zoom;
    private String cityId;
    private int spaces;
    private int total;
    /**
     * Kept as set and never derived from spaces, total or freeSpaces here, so these values can
     * disagree if a caller updates only some of them.
     */
    private int percentFreeSpaces;
    private String categories;
    private boolean isBlocked;
    /**
     * These three are Realm lists of primitive values. On an object not yet stored by Realm they
     * stay null until a setter supplies them, so check before iterating.
     */
    private RealmList<String> locations;
    private RealmList<Double> bounds;
    private RealmList<Integer> ids;
    /**
     * Unlike the other counts this is a boxed Integer, so it can hold null, and callers must check
     * for that before unboxing. The int counts default to 0 instead.
     */
    private Integer freeSpaces;

    public RealmList<Double> getBounds() {
        return bounds;
    }

    public String getCategories() {
        return categories;
    }

    public String getCityId() {
        return cityId;
    }

    public Integer getFreeSpaces() {
        return freeSpaces;
    }

    public String getId() {
        return id;
    }

    public RealmList<Integer> getIds() {
        return ids;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public RealmList<String> getLocations() {
        return locations;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getPercentFreeSpaces() {
        return percentFreeSpaces;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public int getSpaces() {
        return spaces;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public int getZoom() {
        return zoom;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Assigns without this because the parameter name blocked differs from the field name
     * isBlocked.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBounds(RealmList<Double> bounds) {
        this.bounds = bounds;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setFreeSpaces(Integer freeSpaces) {
        this.freeSpaces = freeSpaces;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(RealmList<Integer> ids) {
        this.ids = ids;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocations(RealmList<String> locations) {
        this.locations = locations;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setPercentFreeSpaces(int percentFreeSpaces) {
        this.percentFreeSpaces = percentFreeSpaces;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSpaces(int spaces) {
        this.spaces = spaces;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
