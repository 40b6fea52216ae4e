/*
 * Maps each PayMethodsSet constant's ordinal to a case number from 1 to 7 for a switch; constants
 * that are not listed keep 0.
 */
package unnamed;

import ru.galnelio.domain.entity.paymethods.PayMethodsSet;

public abstract class PayMethodsSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at run time, so any ordinal of the loaded enum is a valid index.
        int[] mapping = new int[PayMethodsSet.values().length];
        // Catching NoSuchFieldError lets the class still load when a named constant is absent from
        // the enum; that slot is simply skipped.
        try {
            mapping[PayMethodsSet.PayMethodsReservation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayMethodsRefill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayComParking.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayMethodsAbonement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayMethodsBenefit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayMethodsEvacuation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodsSet.PayMethodsFine.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
