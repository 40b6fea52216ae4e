package unnamed

/** A mask position that takes a digit (mask character 0). */
class NumericType : ValueType() {
    override fun accepts(c: Char): Boolean = c.isDigit()
}
