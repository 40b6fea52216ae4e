/*
 * Mutable pair holding a VehicleEntity and a GrantsHolder, both null until assigned.
 */
package unnamed;

import ru.galnelio.data.model.reservation.VehicleEntity;

public final class ResultHolder2 {
    public VehicleEntity first;
    public GrantsHolder second;
}
