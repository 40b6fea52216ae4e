/*
 * Reports more to iterate while position has not passed text.position, inclusive.
 */
package unnamed

class CaretAtEndCheck(caretString: FormatInput) : CaretIterator(caretString) {
    override fun hasNext(): Boolean = position <= text.position
}
