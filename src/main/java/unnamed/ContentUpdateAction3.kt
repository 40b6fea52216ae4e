/*
 * Wraps a list as an action event whose equality, hash and string form depend only on that list,
 * so two updates with equal contents compare equal.
 */
package unnamed

// ContentUpdateAction
class ContentUpdateAction3(content: ArrayList<*>) : ActionEvent() {

    val content: List<*> = content

    override fun toString(): String = StringBuilder().apply {
        append("ContentUpdateAction(")
        append("content=").append(content)
        append(")")
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUpdateAction3) return false

        if (this.content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return this.content.hashCode()
    }
}
