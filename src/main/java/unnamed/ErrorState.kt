/*
 * Error screen state holding a Throwable; equals and hashCode delegate to it, so unless that
 * Throwable type overrides equals, two states match only when they wrap the same instance.
 */
package unnamed

public final class ErrorState(throwable: Throwable) : ScreenState3() {
    public final val throwable: Throwable

    init {
        this.throwable = throwable;
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is ErrorState) {
            return false;
        } else {
            val otherState: ErrorState = other;
            return this.throwable == otherState.throwable;
        }
    }

    public override fun toString(): String {
        return "Error(throwable=$throwable)"
    }

    public override fun hashCode(): Int {
        return throwable.hashCode()
    }
}
