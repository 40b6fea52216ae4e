/*
 * Left side of an Either that holds any value, even null; equality and hash depend only on that
 * value, and it prints as Left(a=value).
 */
package unnamed

data class EitherLeft(val value: Any?) : Either<Any?, Nothing>() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EitherLeft) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Left(a=" + value + ")"
  }
}
