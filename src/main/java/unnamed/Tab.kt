/*
 * Holds one tab's text, selection flag, id and badge, and compares tabs by value over all four
 * fields.
 */
package unnamed

class Tab(
    text: String,
    @JvmField val selected: Boolean,
    @JvmField val id: Any?,
    @JvmField val badge: CharSequence?
) {
    /**
     * The text is stored as a CharSequence, so equality uses that object's equals.
     */
    @JvmField val text: CharSequence = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tab) return false
        if (text != other.text) return false
        if (selected != other.selected) return false
        if (id != other.id) return false
        if (badge != other.badge) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the fields with factor 31, and a null id or badge adds 0, which keeps it
        // consistent with equals.
        var result = text.hashCode() * 31
        result = (result + if (selected) 1 else 0) * 31
        result = (result + (id?.hashCode() ?: 0)) * 31
        return result + (badge?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Tab(text=$text, selected=$selected, id=$id, badge=$badge)"
}
