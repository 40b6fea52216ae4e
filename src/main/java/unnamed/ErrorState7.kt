/*
 * Load state holding a failure. Throwable compares by identity, so two instances are equal only
 * when they wrap the same throwable, unless its class overrides equals.
 */
package unnamed

internal class ErrorState7(
    private val error: Throwable
) : LoadState {

    override fun toString(): String {
        return "Error(error=" + error + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ErrorState7) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }
}
