/*
 * Adapter action that carries new list items; equality and hash follow list equality, so two
 * actions with the same items in the same order are equal.
 */
package unnamed

public class `UpdateContentAction`(items: ArrayList<Any?>) : AdapterAction() {
  /**
   * Stores the given list by reference, typed as a read-only List.
   */
  public val items: List<Any?> = items

  public override fun toString(): String = "UpdateContentAction(items=${items})"

  public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is `UpdateContentAction`) return false

      val that = (other as UpdateContentAction)
      if (items != that.items) return false

      return true
  }

  public override fun hashCode(): Int = items.hashCode()
}
