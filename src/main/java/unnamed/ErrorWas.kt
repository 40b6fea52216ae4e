/*
 * A BaseSubjectAction wrapping a Throwable. Equality and hash delegate to the throwable, so two
 * wrappers match only when their throwables are equal.
 */
package unnamed

class ErrorWas(
    val throwable: Throwable
) : BaseSubjectAction() {

    override fun toString(): String {
        return "ErrorWas(throwable=$throwable)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorWas) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }
}
