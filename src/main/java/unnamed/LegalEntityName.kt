/*
 * Wraps a string so that equality, hashing and toString all come from that value, and toString
 * returns the bare string.
 */
package unnamed

public final class LegalEntityName(value: String) {
    public final val value: String

    init {
        this.value = value;
    }

    public override operator fun equals(other: Any?): Boolean {
        return if (other is LegalEntityName) this.value == other.value else false;
    }

    public override fun hashCode(): Int {
        return this.value.hashCode();
    }

    public override fun toString(): String {
        return this.value;
    }
}
