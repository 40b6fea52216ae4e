/*
 * Keeps values keyed by LegalEntityName in a map, plus an AtomicBoolean that, once true, makes
 * every write through set or putValue throw. Equality and hash use only the map and ignore the
 * frozen flag.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class FlagHolder(
    preferencesMap: MutableMap<LegalEntityName, Any?>,
    frozen: Boolean
) : PreferencesBase() {
    val values: MutableMap<LegalEntityName, Any?> = preferencesMap
    val frozen: AtomicBoolean = AtomicBoolean(frozen)

    constructor(initiallyFrozen: Boolean) : this(mutableMapOf(), initiallyFrozen)

    override fun get(key: LegalEntityName): Any? = values[key]

    fun set(key: LegalEntityName, value: Any?) {
        putValue(key, value)
    }

    override fun toString() = values.entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}", transform = {
        ContextKey.mapEntryFormatter(
            it
        ) as CharSequence
    })

    override fun hashCode() = values.hashCode()

    override fun equals(other: Any?) = other is FlagHolder && values == other.values

    fun putValue(key: LegalEntityName, value: Any?) {
        checkNotFrozen()
        // A null value removes the key instead of storing null.
        if (value == null) {
            checkNotFrozen()
            values.remove(key)
        } else {
            if (value is Set<*>) {
                // Sets are copied and wrapped read-only, so later changes to the caller's set do
                // not reach the stored value.
                val setCopy = Collections.unmodifiableSet(value.toSet())
                values[key] = setCopy
            } else {
                values[key] = value
            }
        }
    }

    fun checkNotFrozen() {
        check(!frozen.get()) {
            "Do mutate preferences once returned to DataStore."
        }
    }

}
