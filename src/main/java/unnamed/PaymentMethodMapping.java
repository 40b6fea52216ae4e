/*
 * Builds a table from each PaymentMethod ordinal to a case number from 1 to 5 for use in a switch.
 * Ordinals that are not listed keep 0. Each assignment is guarded, so a constant missing at
 * runtime raises NoSuchFieldError and leaves its slot at 0 instead of failing class
 * initialization.
 */
package unnamed;

import ru.galnelio.domain.entity.config.PayMethodInfo;

public abstract class PaymentMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PayMethodInfo.PaymentMethod.values().length];
        try {
            mapping[PayMethodInfo.PaymentMethod.GOOGLE_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodInfo.PaymentMethod.BANK_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodInfo.PaymentMethod.SBERBANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodInfo.PaymentMethod.YANDEX_MONEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayMethodInfo.PaymentMethod.SMS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
