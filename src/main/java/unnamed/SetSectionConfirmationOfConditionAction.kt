/*
 * Action carrying a list item; two instances are equal, and hash alike, exactly when their items
 * are equal.
 */
package unnamed

class SetSectionConfirmationOfConditionAction(val item: ListItem): BaseAction() {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is SetSectionConfirmationOfConditionAction
                && this.item == other.item
    }
    override fun hashCode():
            Int = item.hashCode()
    override fun toString() =
        "SetSectionConfirmationOfCondition(item=$item)"

}
