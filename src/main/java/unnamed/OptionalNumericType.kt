package unnamed

/** A mask position that takes a digit that may be left out (mask character 9). */
class OptionalNumericType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isDigit()
}
