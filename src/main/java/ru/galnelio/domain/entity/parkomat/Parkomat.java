/*
 * Parking meter map entry extending GeoObject, holding identifiers, city, texts, location, centre,
 * category and an address. Besides accessors, its one computed value is a display address built
 * from the Address street and house through StoreHelpers, then trimmed. addressLowerCase is a
 * separate stored field that nothing here derives from address, so callers set the two
 * independently.
 */
package ru.galnelio.domain.entity.parkomat;

import ru.galnelio.domain.entity.GeoObject;
import ru.galnelio.domain.entity.category.MapObjectCategory;
import ru.galnelio.domain.entity.mapobject.Address;
import ru.galnelio.domain.entity.mapobject.Location;

import unnamed.StoreHelpers;

public class Parkomat extends GeoObject {

    private int id;
    private String cityId;
    private int number;
    private String description;
    private String contacts;
    private Location location;
    private Address address;
    private MapObjectCategory category;
    /**
     * Stored as given; it is not recomputed when address changes.
     */
    private String addressLowerCase;
    private String objectType;
    /**
     * Independent of location; each is set through its own setter.
     */
    private Location center;

    /**
     * Builds the display address; with no Address set it returns an empty string.
     */
    public String getFullAddress() {
        String result = "";
        if (address != null) {
            // Starts from the street; the separator choice below depends on whether this step
            // produced any text.
            result = StoreHelpers.concatTwo(result, address.getStreet());
            // A comma separator goes between street and house only when both are non-empty;
            // otherwise the house is passed to concat with no separator. When result is empty, the
            // house is not checked for emptiness at all.
            if (!result.isEmpty() && !address.getHouse().isEmpty()) {
                result = StoreHelpers.concatThree(result, ", ", address.getHouse());
            } else {
                result = StoreHelpers.concat(result, address.getHouse());
            }
        }
        // Trimming drops any leading or trailing whitespace the joined parts carry.
        return result.trim();
    }

    public Address getAddress() {
        return address;
    }

    public String getAddressLowerCase() {
        return addressLowerCase;
    }

    public MapObjectCategory getCategory() {
        return category;
    }

    public Location getCenter() {
        return center;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public int getNumber() {
        return number;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressLowerCase(String addressLowerCase) {
        this.addressLowerCase = addressLowerCase;
    }

    public void setCategory(MapObjectCategory category) {
        this.category = category;
    }

    public void setCenter(Location center) {
        this.center = center;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
