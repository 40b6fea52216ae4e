/*
 * Maps each PaymentHistoryType ordinal to a switch case number: parking gives 1, comparking gives
 * 2, and any other constant gives 0. A constant missing at runtime simply leaves its slot at 0.
 */
package unnamed;

import ru.galnelio.domain.entity.paymenthistory.PaymentHistoryType;

public abstract class PaymentHistoryTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PaymentHistoryType.values().length];
        try {
            mapping[PaymentHistoryType.PARKING_PAYMENT_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentHistoryType.COMPARKING_PAYMENT_HISTORY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
