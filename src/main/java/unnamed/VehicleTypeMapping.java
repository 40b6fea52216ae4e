/*
 * Builds, once at class load, a table from VehicleType ordinal to a case number: MOTORCYCLE 1, CAR
 * 2, BUS 3, TRUCK 4. Any other constant keeps the array default 0, so a lookup by CAR's ordinal
 * reads 2.
 */
package unnamed;

import ru.galnelio.domain.entity.account.VehicleType;

public abstract class VehicleTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VehicleType.values().length];
        // Each constant may be missing at runtime, so every entry is guarded
        try {
            mapping[VehicleType.MOTORCYCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VehicleType.CAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VehicleType.BUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VehicleType.TRUCK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
