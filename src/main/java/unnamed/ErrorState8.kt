/*
 * Error state wrapping a throwable; two states are equal when their throwables are equal, and the
 * hash is the throwable's own hash, keeping both consistent.
 */
package unnamed

public class `ErrorState8`(
  public val throwable: Throwable
) : ActionConfigHolder() {

  public override fun toString(): String = "Error(throwable=${throwable})"

  public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is `ErrorState8`) return false

      val that = (other as ErrorState8)
      if (throwable != that.throwable) return false

      return true
  }

  public override fun hashCode(): Int = throwable.hashCode()
}
