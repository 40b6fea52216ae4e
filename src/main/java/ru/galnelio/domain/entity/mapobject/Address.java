/*
 * Holds a map object's street and house as a mutable bean; Jackson skips unknown keys when reading
 * the address JSON, and either part may stay null.
 */
package ru.galnelio.domain.entity.mapobject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * Street and house of a map object, read from the object's "address" JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address {

    private String street;
    private String house;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Address address = (Address) o;
        // Objects.equals lets null parts match, so two addresses with the same street and no house
        // are equal.
        return Objects.equals(street, address.street) && Objects.equals(house, address.house);
    }

    @Override
    public int hashCode() {
        return Objects.hash(street, house);
    }

    @Override
    public String toString() {
        // A null part prints as the word null.
        return "Address{street='" + street + "', house='" + house + "'}";
    }
}
