/*
 * A screen state that carries a throwable. Equality and hash follow the throwable, and Throwable
 * inherits equals from Object, so by default only the same instance matches.
 */
package unnamed

class ThrowableErrorState(val throwable: Throwable) : ScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThrowableErrorState) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Error(throwable=$throwable)"
    }
}
