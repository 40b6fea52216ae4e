package unnamed

/**
 * Iterator over a mutable [list], starting before the element at [index]; changes made through it
 * go to the list.
 */
class ListIteratorView<E>(private val list: MutableList<E>, private var index: Int) : MutableListIterator<E> {

    /** Index of the element that the last next() or previous() gave, or -1 after a change. */
    private var lastIndex = -1

    override fun hasNext(): Boolean = index < list.size

    override fun hasPrevious(): Boolean = index > 0

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        lastIndex = index
        return list[index++]
    }

    override fun nextIndex(): Int = index

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        lastIndex = --index
        return list[index]
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: E) {
        list.add(index++, element)
        lastIndex = -1
    }

    override fun remove() {
        check(lastIndex >= 0) { "next() or previous() must come before remove()" }
        list.removeAt(lastIndex)
        index = lastIndex
        lastIndex = -1
    }

    override fun set(element: E) {
        check(lastIndex >= 0) { "next() or previous() must come before set()" }
        list[lastIndex] = element
    }
}
