/*
 * UI event that carries an error; it is equal to another only when their throwables are equal.
 */
package unnamed

class ShowErrorAction2(@JvmField val throwable: Throwable) : UiEvent() {

    override fun toString(): String {
        return "ShowError(throwable=" + throwable + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowErrorAction2) {
            return false
        }
        // Throwable keeps Object's identity equals, so two events match only when they hold the
        // same exception instance, unless a subclass overrides equals.
        if (throwable != other.throwable) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }
}
