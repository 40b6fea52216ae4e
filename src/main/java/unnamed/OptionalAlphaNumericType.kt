package unnamed

/** A mask position that takes a letter or digit that may be left out (mask character -). */
class OptionalAlphaNumericType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isLetterOrDigit()
}
