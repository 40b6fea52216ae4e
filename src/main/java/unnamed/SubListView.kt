/*
 * A live mutable window [fromIndex, toIndex) over a backing list. Reads and writes are shifted by
 * fromIndex into the backing list. toIndex moves with every insertion or removal made through this
 * view, so size stays toIndex - fromIndex. Edits made directly on the backing list do not adjust
 * toIndex. Iterators and nested sublists work through this view.
 */
package unnamed

class SubListView<E>(fromIndex: Int, toIndex: Int, private val backingList: MutableList<E>) :
	MutableList<E>
{
	private val fromIndex: Int =
		fromIndex
	private var toIndex: Int =
		toIndex // exclusive

	override fun add(element: E): Boolean {
		// Inserts at backing position toIndex, which is just past the window's last entry, and
		// then grows the window.
		backingList.add(toIndex++, element)
		return true
	}

	override fun addAll(index: Int, elements: Collection<E>): Boolean {
		backingList.addAll(index + fromIndex, elements)
		toIndex += elements.size
		return elements.size > 0
	}

	override fun addAll(elements: Collection<E>): Boolean {
		backingList.addAll(toIndex, elements)
		toIndex += elements.size
		return elements.size > 0
	}

	override fun clear() {
		// Removes from the end backwards so the indices still to visit do not shift; for example,
		// window [2,5) removes 4, then 3, then 2.
		for (i in toIndex - 1 downTo fromIndex) {
			backingList.removeAt(i)
		}
		toIndex = fromIndex
	}

	override fun contains(element: E): Boolean {
		for (i in fromIndex until toIndex) {
			if (backingList[i] == element) {
				return true
			}
		}
		return false
	}

	override fun containsAll(elements: Collection<E>): Boolean {
		for (i in elements) {
			if (!contains(i)) {
				return false
			}
		}
		return true
	}

	override fun get(index: Int): E {
		checkIndex(index, this)
		return backingList[index + fromIndex]
	}

	override fun indexOf(element: E): Int {
		val first = fromIndex
		for (i in fromIndex until toIndex) {
			if (backingList[i] == element) {
				// Converts the backing position to a view index; for example, a match at 7 in
				// window [5,9) returns 2.
				return i - first
			}
		}

		return -1
	}

	override fun lastIndexOf(element: E): Int {
		for (i in toIndex - 1 downTo fromIndex) {
			if (backingList[i] == element) {
				return i - fromIndex
			}
		}
		return -1
	}

	override fun iterator(): MutableIterator<E> = ListIteratorView(this, 0)
	override fun listIterator(): MutableListIterator<E> = ListIteratorView(this, 0)
	override fun listIterator(index: Int): MutableListIterator<E> =
		ListIteratorView(this, index)

	override fun remove(element: E): Boolean {
		for (i in fromIndex until toIndex) {
			if (backingList[i] == element) {
				backingList.removeAt(i)
				toIndex--
				return true
			}
		}

		return false
	}

	override fun removeAll(elements: Collection<E>): Boolean {
		// Each given element removes at most one match, so a duplicate inside the window survives
		// unless it is listed again.
		val size = toIndex

		for (i in elements) {
			remove(i)
		}

		return size != toIndex
	}

	override fun retainAll(elements: Collection<E>): Boolean {
		val size = toIndex

		// Walks backwards so that removing an entry does not skip the one after it.
		for (i in toIndex - 1 downTo fromIndex) {
			if (!elements.contains(backingList[i])) {
				backingList.removeAt(i)
				toIndex--
			}
		}

		return size != toIndex
	}

	override fun add(index: Int, element: E) {
		backingList.add(index + fromIndex, element)
		toIndex++
	}

	override fun removeAt(index: Int): E {
		checkIndex(index, this)
		val result = backingList.removeAt(index + fromIndex)
		toIndex--
		return result
	}

	override fun set(index: Int, element: E): E {
		checkIndex(index, this)
		return backingList.set(index + fromIndex, element)
	}

	override fun isEmpty(): Boolean {
		return toIndex == fromIndex
	}

	override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
		checkRange(fromIndex, toIndex, this)
		return SubListView(fromIndex, toIndex, this)
	}

	override val size: Int
		get() = toIndex - fromIndex
}
