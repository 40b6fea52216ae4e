package unnamed

/** A mask position that takes a letter that may be left out (mask character a). */
class OptionalLiteralType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isLetter()
}
