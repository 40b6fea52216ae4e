/*
 * Builds mutable or read-only copies of a FlagHolder's values, marked with false or true
 * respectively.
 */
package unnamed

import java.util.Collections

abstract class PreferencesBase {

  abstract fun get(key: LegalEntityName): Any?

  fun toMutablePreferences(): FlagHolder {
    // The cast fails unless the instance is a FlagHolder.
    val map = Collections.unmodifiableMap((this as FlagHolder).values)
    return FlagHolder(map.toMutableMap(), false)
  }

  fun toReadOnlyPreferences(): FlagHolder {
    val map = Collections.unmodifiableMap((this as FlagHolder).values)
    return FlagHolder(map.toMutableMap(), true)
  }
}
