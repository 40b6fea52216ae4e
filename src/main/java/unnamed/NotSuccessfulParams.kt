/*
 * Holds three display strings with hand-written value semantics: equals, hashCode and toString all
 * cover header, footer and footerHeader.
 */
package unnamed

class NotSuccessfulParams(
    val header: String,
    val footer: String,
    val footerHeader: String
) {

    override fun hashCode(): Int {
        // The three hashes are combined with the multiply-by-31 scheme, so equal instances always
        // hash equally.
        var result = header.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + footerHeader.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotSuccessfulParams(header=$header, footer=$footer, footerHeader=$footerHeader)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotSuccessfulParams) return false

        if (header != other.header) return false
        if (footer != other.footer) return false
        if (footerHeader != other.footerHeader) return false

        return true
    }
}
