/*
 * Pairs a price value with a vehicle type and exposes the price bounds, treating a missing price
 * value as zero; equality and hashing both use the two fields.
 */
package ru.galnelio.domain.entity.mapobject;

import java.util.Objects;

import ru.galnelio.domain.entity.account.VehicleType;

public class Price {

    private PriceValue price;
    private VehicleType vehicleType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Price price1 = (Price) o;

        // Vehicle types are compared by reference, then prices through Objects.equals, so two null
        // prices count as equal.
        if (vehicleType != price1.vehicleType) return false;
        return Objects.equals(price, price1.price);
    }

    /**
     * Returns 0 instead of failing when no price value was set; getMinPrice follows the same rule.
     */
    public int getMaxPrice() {
        return price != null ? price.getMax() : 0;
    }

    public int getMinPrice() {
        return price != null ? price.getMin() : 0;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal prices hash alike; a null field contributes
        // 0.
        int result = vehicleType != null ? vehicleType.hashCode() : 0;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        return result;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setPrice(PriceValue price) {
        this.price = price;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }
}
