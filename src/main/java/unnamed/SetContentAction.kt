/*
 * Carries a content list as a state value. Equality, hash and text form use only that list, so two
 * actions holding equal element lists compare equal.
 */
package unnamed

class SetContentAction(content: ArrayList<*>) : BaseState3() {

    val content: List<*> = content

    override fun toString(): String {
        return "SetContent(content=" + content + ")"
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetContentAction) {
            return false
        }

        if (content != other.content) {
            return false
        }

        return true
    }
}
