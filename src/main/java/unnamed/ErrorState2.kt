/*
 * Holds a throwable as an error state. equals and hashCode rely only on that throwable's own
 * equals and hashCode, and toString prints it as Error(throwable=...).
 */
package unnamed

class ErrorState2(val throwable: Throwable) : BaseErrorState() {
    override fun toString(): String {
    return "Error(" + 
                "throwable=${throwable}" +
                ")"
}

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorState2) return false
    if (throwable != other.throwable) return false
    return true
}

    override fun hashCode(): Int {
    var result = throwable.hashCode()
    return result
}
}
