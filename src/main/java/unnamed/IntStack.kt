package unnamed

/**
 * Growable stack of primitive ints, avoiding boxing.
 */
class IntStack {
    var elements: IntArray = IntArray(10)
    fun push(value: Int) {
        if (size >= elements.size) {
            // Doubling capacity, e.g. 10 to 20, keeps pushes amortised constant time.
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size++] = value
    }

    /**
     * Pops the top element of the stack.
     *
     * @return the element at the top of the stack.
     */
    fun pop(): Int {
        // Getting a value from a 0 element stack raises ArrayIndexOutOfBoundsException.
        return elements[--size]
    }

    var size = 0
}
