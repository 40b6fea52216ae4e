/*
 * Event carrying a Throwable; equality and hash depend only on that throwable's equals and
 * hashCode, and toString labels it ErrorWas.
 */
package unnamed

class ErrorOccurredAction(
        val throwable: Throwable
) : Event() {

    override fun toString(): String {
        return "ErrorWas(throwable=$throwable)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorOccurredAction) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }
}
