package unnamed

class ErrorResult4(val throwable: Throwable) : UserLocationState() {
    
    override fun toString(): String {
        return "Error(throwable=$throwable)"
    }
        
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult4) return false
        // Equality rests only on the wrapped throwable, so two errors match when their throwables
        // are equal.
        if (throwable != other.throwable) return false

        return true
    }
        
    override fun hashCode(): Int {
        // Hashes the same single field equals compares, keeping equal instances in the same
        // bucket.
        return throwable.hashCode()
    }
    
}
