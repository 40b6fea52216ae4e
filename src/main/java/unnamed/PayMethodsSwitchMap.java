/*
 * Builds a lookup array, indexed by PayMethodsSet ordinal, that gives six constants fixed numbers
 * from 1 to 6 independent of their declaration order.
 */
package unnamed;

import ru.galnelio.domain.entity.paymethods.PayMethodsSet;

public abstract class PayMethodsSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's value count, and any slot not assigned below keeps 0.
        int[] mapping = new int[PayMethodsSet.values().length];
        // Each assignment is guarded on its own. A constant absent at runtime raises
        // NoSuchFieldError, which is ignored, so only that slot stays 0 and class initialization
        // still succeeds.
        try {
            mapping[PayMethodsSet.PayMethodsRefill.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PayMethodsSet.PayMethodsEvacuation.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Example: PayMethodsFine always maps to 3, whatever its ordinal is.
            mapping[PayMethodsSet.PayMethodsFine.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PayMethodsSet.PayMethodsBenefit.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PayMethodsSet.PayMethodsReservation.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PayMethodsSet.PayMethodsAbonement.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
