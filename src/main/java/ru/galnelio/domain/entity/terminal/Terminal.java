/*
 * Holds one payment terminal as a mutable bean: its id and city, a description, an Address, two
 * Location geometries (the shape and a center), a category and the accepted payment types, plus
 * the latitude and longitude it inherits from GeoObject. getFullAddress turns the Address into one
 * display line. equals and hashCode compare the eight declared fields by value but leave out the
 * inherited position.
 */
package ru.galnelio.domain.entity.terminal;

import java.util.List;
import java.util.Objects;

import ru.galnelio.domain.entity.GeoObject;
import ru.galnelio.domain.entity.category.MapObjectCategory;
import ru.galnelio.domain.entity.mapobject.Address;
import ru.galnelio.domain.entity.mapobject.Location;

/**
 * A payment terminal on the map, with its address and the ways of paying it accepts.
 */
public class Terminal extends GeoObject {

    private int id;
    private String cityId;
    private String description;
    private Address address;
    private Location location;
    private Location center;
    private MapObjectCategory category;
    private List<PaymentType> paymentTypes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * "street, house", or only the part that is present; empty without an address.
     */
    public String getFullAddress() {
        // With no address the result is an empty string, never null.
        if (address == null) {
            return "";
        }
        // Null parts become empty strings, so the checks and joins below never see null.
        String street = address.getStreet() == null ? "" : address.getStreet();
        String house = address.getHouse() == null ? "" : address.getHouse();
        // The comma is added only when both parts are present: street "Main" and house "5" give
        // "Main, 5".
        if (!street.isEmpty() && !house.isEmpty()) {
            return (street + ", " + house).trim();
        }
        // With one part or none, a street alone gives "Main", a house alone gives "5", and neither
        // gives ""; trim strips spaces only at the ends of the joined text.
        return (street + house).trim();
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getCenter() {
        return center;
    }

    public void setCenter(Location center) {
        this.center = center;
    }

    public MapObjectCategory getCategory() {
        return category;
    }

    public void setCategory(MapObjectCategory category) {
        this.category = category;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Terminal terminal = (Terminal) o;
        // paymentTypes are compared by List.equals, so their order matters; PaymentType is a data
        // class and compares by value.
        return id == terminal.id
                && Objects.equals(cityId, terminal.cityId)
                && Objects.equals(description, terminal.description)
                && Objects.equals(address, terminal.address)
                && Objects.equals(location, terminal.location)
                && Objects.equals(center, terminal.center)
                && Objects.equals(category, terminal.category)
                && Objects.equals(paymentTypes, terminal.paymentTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, cityId, description, address, location, center, category, paymentTypes);
    }
}
