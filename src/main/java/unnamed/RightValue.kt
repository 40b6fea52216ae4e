/*
 * Right case of Either holding any value, null included, with equality and hash based on that
 * value; a null value hashes to 0.
 */
package unnamed

/**
 * Правое значение.
 */
class RightValue(val value: Any?) : Either<Nothing, Any?>() {
    override fun toString(): String {
        return "Right(b=$value)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RightValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
