package unnamed

/** A mask position that takes a letter (mask character A). */
class LiteralType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isLetter()
}
