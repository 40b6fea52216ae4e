/*
 * An ErrorActionBase carrying a throwable, with value equality: two instances are equal when their
 * throwables are equal.
 */
package unnamed

class ThrowableErrorState2(throwable: Throwable) : ErrorActionBase() {

    val throwable = throwable

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        // The text starts with ErrorAction, not with this class's name.
        return "ErrorAction(throwable=" + throwable + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThrowableErrorState2) {
            return false
        }

        if (throwable != other.throwable) {
            return false
        }

        return true
    }
}
