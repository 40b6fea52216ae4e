/*
 * Turns a ZoneType ordinal into a small case number: GATED maps to 1, CLOSED to 2, and every other
 * constant to 0, the default for an int array.
 */
package unnamed;

import ru.galnelio.domain.entity.zone.ZoneType;

public abstract class ZoneTypeSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    $EnumSwitchMapping$0 = new int[ZoneType.values().length];
    try {
      // Each entry is set inside its own try, so a NoSuchFieldError for a constant that is absent
      // at runtime is ignored and that slot stays 0.
      $EnumSwitchMapping$0[ZoneType.GATED.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $EnumSwitchMapping$0[ZoneType.CLOSED.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

  }
}
