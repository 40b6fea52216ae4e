/*
 * Action carrying a possibly null error; two instances are equal when their errors are equal.
 */
package unnamed

class ErrorAction5(val error: Throwable?) : AccountUiAction() {
    override fun toString(): String = StringBuilder().apply {
        append("ErrorAction(error=")
        append(error)
        append(')')
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorAction5) return false

        if (error != other.error) return false

        return true
    }

    /**
     * A null error hashes to 0, which matches equals treating two null errors as equal.
     */
    override fun hashCode(): Int = error?.hashCode() ?: 0
}
