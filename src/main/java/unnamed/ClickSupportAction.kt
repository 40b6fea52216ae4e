/*
 * Click action carrying a MenuItemType; equals and hashCode use only `type`, so instances with the
 * same type are equal and hash alike.
 */
package unnamed

class ClickSupportAction(
    val type: MenuItemType
) : BaseClickAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickSupportAction) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "ClickSupportAction(type=$type)"
    }
}
