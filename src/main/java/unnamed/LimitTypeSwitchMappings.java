/*
 * Lookup tables turning enum ordinals into fixed case numbers for switch statements: the first
 * maps MoneyLimitType DAILY and MONTHLY to 1 and 2, the second maps the six FailedLimitType
 * constants to 1 through 6. A constant without an entry stays 0, which reaches a switch's default
 * branch.
 */
package unnamed;

import ru.galnelio.domain.entity.legalentity.FailedLimitType;
import ru.galnelio.domain.entity.legalentity.MoneyLimitType;

public abstract class LimitTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] moneyMapping = new int[MoneyLimitType.values().length];
        // Each entry is guarded against NoSuchFieldError, so a constant absent from the enum at
        // run time leaves its slot 0 instead of failing class loading.
        try {
            moneyMapping[MoneyLimitType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moneyMapping[MoneyLimitType.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = moneyMapping;
        int[] failedMapping = new int[FailedLimitType.values().length];
        try {
            failedMapping[FailedLimitType.MONEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failedMapping[FailedLimitType.SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failedMapping[FailedLimitType.ZONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            failedMapping[FailedLimitType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            failedMapping[FailedLimitType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            failedMapping[FailedLimitType.VRP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = failedMapping;
    }
}
