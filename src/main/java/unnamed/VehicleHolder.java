/*
 * InputPinAction that carries one Vehicle, set once at construction and final.
 */
package unnamed;

import ru.galnelio.domain.entity.account.Vehicle;

public final class VehicleHolder extends InputPinAction {
    public final Vehicle vehicle;

    public VehicleHolder(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
