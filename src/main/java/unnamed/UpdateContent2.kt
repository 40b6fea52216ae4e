/*
 * Effect carrying a content list. Equality and hash depend only on that list, and toString prints
 * it as UpdateContent(content=...).
 */
package unnamed

data class UpdateContent2(val content: List<Any>) : SelectingPaymentAccountsEffect() {
    override fun toString(): String {
        // The printed name leaves out the class's trailing 2.
        return StringBuilderHelper.build(StringBuilder("UpdateContent(content="), this.content, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateContent2) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.content.hashCode()
    }
}
