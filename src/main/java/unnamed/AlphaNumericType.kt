package unnamed

/** A mask position that takes a letter or digit (mask character _). */
class AlphaNumericType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isLetterOrDigit()
}
