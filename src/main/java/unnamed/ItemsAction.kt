/*
 * A screen action carrying a list of items, with value equality: two ItemsAction objects are equal
 * when their item lists are equal.
 */
package unnamed

class ItemsAction(items: ArrayList<*>) : ScreenAction() {

  /**
   * Typed as a read-only List, but it holds the same ArrayList that was passed in.
   */
  val items: List<*> = items

  override fun toString(): String {
    return "ItemsAction(items=${this.items})"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ItemsAction) {
      return false
    }

    if (this.items != other.items) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return items.hashCode()
  }
}
