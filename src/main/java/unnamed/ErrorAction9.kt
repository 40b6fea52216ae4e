/*
 * Action carrying a nullable error, where equality and hash depend only on that error and a null
 * error hashes to 0.
 */
package unnamed

class ErrorAction9(
    val error: Throwable?
) : ActionInput() {
    override fun toString(): String {
        return StringBuilderUtils.appendValueAndSuffix(StringBuilder("ErrorAction(error="), error, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorAction9) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        return error?.hashCode() ?: 0
    }
}
