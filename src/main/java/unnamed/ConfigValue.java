/*
 * Immutable value of two longs and a flag set, compared and hashed by all three fields. A null
 * flags set makes equals and hashCode throw NullPointerException.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    public final int hashCode() {
        long delta = this.delta;
        // Each long is folded to an int by xoring its high and low 32 bits, so delta 1 and delta
        // 4294967296 both fold to 1; the 1000003 multiplier then mixes each field in turn.
        int i = (((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003;
        long maxAllowedDelay = this.maxAllowedDelay;
        return ((i ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
