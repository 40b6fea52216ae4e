/*
 * Maps PayType ordinals to the values 1, 2 and 3 that switch sites branch on. Constants without an
 * entry, including any one whose lookup throws NoSuchFieldError here, stay 0.
 */
package unnamed;

import ru.galnelio.domain.entity.payment.PayType;

public abstract class PayTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PayType.values().length];
        try {
            mapping[PayType.PARKING_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PayType.EXTERNAL_METHOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
