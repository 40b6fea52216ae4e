package unnamed

import java.util.EnumMap
import java.util.Formatter
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state for one of several uses, chosen by [kind]:
 * 0 keeps an identity-keyed map from values to sets of scopes, ordered by identity hash code,
 * 1 keeps columns of cells over a bounding box, 2 keeps a set, a map, a string and a count.
 */
class IdentityMultiMap : StateHolder {

  /**
   * Selects which constructor's layout the four fields hold; the casts in each method assume a
   * matching kind.
   */
  @JvmField
  val kind: Int

  @JvmField
  var order: Any? = null

  @JvmField
  var values: Any? = null

  @JvmField
  var buckets: Any? = null

  @JvmField
  var size = 0

  constructor(kind: Int) {
    this.kind = kind
  }

  constructor() : this(0) {
    // Positions below size hold slot indices sorted by identity hash. Positions from size on list
    // free slots, so the next slot is order[size].
    order = IntArray(50) { it }
    values = arrayOfNulls<Any>(50)
    buckets = arrayOfNulls<IdentityArraySet>(50)
  }

  constructor(set: Set<*>?, map: EnumMap<*, *>?, text: String?, count: Int) : this(2) {
    order = set
    size = count
    buckets = text
    values = map
  }

  constructor(metadata: PositionFlags, bounds: BoundingBox?) : this(1) {
    order = metadata
    size = metadata.flags
    buckets = bounds
    // Two columns beyond the flag count. toString reads its row count from column 0, or from
    // column size + 1 when that is null.
    values = arrayOfNulls<DataHolder>(size + 2)
  }

  @Suppress("UNCHECKED_CAST")
  fun add(value: Any, scope: CoroutineScope) {

    val insertionPoint: Int
    if (size > 0) {
      val existingIndex = findIndex(value)
      if (existingIndex >= 0) {
        scopesAt(existingIndex).add(scope)
        return
      }
      insertionPoint = -(existingIndex + 1)
    } else {
      insertionPoint = 0
    }
    val bucketSet: IdentityArraySet
    val currentOrder = order as IntArray
    if (size < currentOrder.size) {
      // A reused slot keeps the set left by an earlier removal, which is refilled rather than
      // replaced.
      val bucketIndex: Int = currentOrder[size]
      (values as Array<Any?>)[bucketIndex] = value
      val bucketArray = buckets as Array<IdentityArraySet?>
      bucketSet = bucketArray[bucketIndex] ?: IdentityArraySet().also { bucketArray[bucketIndex] = it }
      if (insertionPoint < size) {
        currentOrder.copyInto(currentOrder, insertionPoint + 1, insertionPoint, size)
      }
      currentOrder[insertionPoint] = bucketIndex
      size++
    } else {
      // No free slot left: grow all arrays to twice the size.
      val newCap = currentOrder.size * 2
      // Here size equals the old capacity, so the new value takes slot size. From 50, capacity
      // becomes 100, slot 50 is used and slots 51 to 99 are free.
      bucketSet = IdentityArraySet().also { buckets = (buckets as Array<IdentityArraySet?>).copyOf(newCap).also { arr -> arr[size] = it } }
      values = (values as Array<Any?>).copyOf(newCap).also { arr -> arr[size] = value }
      val indices = IntArray(newCap)
      for (i in size + 1 until newCap) {
        indices[i] = i
      }
      if (insertionPoint < size) {
        currentOrder.copyInto(indices, insertionPoint + 1, insertionPoint, size)
      }
      indices[insertionPoint] = size
      if (insertionPoint > 0) {
        currentOrder.copyInto(indices, 0, 0, insertionPoint)
      }
      order = indices
      size++
    }
    bucketSet.add(scope)
  }

  /**
   * Recomputes each cell's sum from its fields, lets the grid adjust the cells, then clears the cells
   * between the bounds whose sums do not follow the expected sequence.
   */
  @Suppress("UNCHECKED_CAST")
  fun pruneCells(holder: DataHolder?) {
    holder ?: return
    val grid = holder as Grid
    val metadata = order as PositionFlags
    val from: Array<PositionFlags?> = (grid.cells as Array<PositionFlags?>)
    for (cell in from) {
      cell ?: continue
      // Example: second 7 and third 65 give 7/3 + (65/30)*3 = 2 + 6 = 8.
      cell.sum = cell.second / 3 + (cell.third / 30) * 3
    }
    grid.adjust(from, metadata)
    val bounds = grid.bounds as BoundingBox
    val flag = grid.flag

    // flag selects the left edge of bounds, otherwise the right.
    val offset = grid.toIndex((if (flag) bounds.topLeft.y else bounds.topRight.y).toInt())
    val end = grid.toIndex((if (flag) bounds.bottomLeft.y else bounds.bottomRight.y).toInt())
    // Starting at -1 lets a first cell with sum 0 count as the next step.
    var lastVal: Int = -1
    var count = 1
    var rowHeight = 0
    for (j in offset until end) {
      val cell = from[j] ?: continue
      var x = cell.sum - lastVal
      if (x == 0) {
        rowHeight++
      } else {
        if (x == 1) {
          count = Math.max(count, rowHeight)
          lastVal = cell.sum
        } else if (x < 0 || (cell.sum >= metadata.sum || x > j)) {
          from[j] = null
          continue
        } else {
          // count is the longest run of equal sums seen so far; runs longer than two widen the
          // look-back.
          if (count > 2) x *= count - 2
          // a cell with a filled cell within the allowed distance before it is dropped
          var cutOff = if (x >= j) 1 else 0
          var i = 1
          while (i <= x && cutOff == 0) {
            cutOff = if (from[j - i] != null) 1 else 0
            i++
          }
          if (cutOff != 0) {
            from[j] = null
            continue
          }
          lastVal = cell.sum
        }
        rowHeight = 1
      }
    }
  }

  /**
   * Binary search over the identity hash codes of the stored values.
   *
   * @return the position of [result] in the order, or `-(insertion point + 1)` if it is absent.
   */
  @Suppress("UNCHECKED_CAST")
  fun findIndex(result: Any): Int {
    val values = this.values as Array<Any?>
    val order = this.order as IntArray
    // Only identity and the identity hash are used; equals and hashCode of the values are never
    // called.
    val hashCode = System.identityHashCode(result)
    var low = 0
    var high = size - 1
    while (low <= high) {
      val middle = (low + high).ushr(1)
      val cand = values[order[middle]]!!
      val candHash = System.identityHashCode(cand)

      when {
        candHash < hashCode -> low = middle + 1
        candHash > hashCode -> high = middle - 1
        else -> {
          // Compare actual keys.
          if (result === cand) {
            return middle
          }

          // Linear search for a matching key among equal hash codes.
          // Check entries before middle (in descending index order).
          for (k in (middle - 1) downTo 0) {
            val value: Any = values[order[k]]!!
            if (value === result) return k
            if (System.identityHashCode(value) != hashCode) break
          }
          var k = middle
          while (++k < size) {
            val value = values[order[k]]!!
            if (value === result) return k
            // An unmatched run gives the position after it as the insertion point.
            if (System.identityHashCode(value) != hashCode) return -(k + 1)
          }
          return -(size + 1)
        }
      }
    }
    return -(low + 1) // key not found
  }

  /**
   * Removes [scope] from the set stored for [value] and drops [value] once its set is empty.
   *
   * @return whether [scope] was removed.
   */
  @Suppress("UNCHECKED_CAST")
  fun remove(value: Any, scope: CoroutineScope): Boolean {
    val index = findIndex(value)
    if (index >= 0) {
      val currentOrder = order as IntArray
      val bucketIndex: Int = currentOrder[index]
      val bucketSet = (buckets as Array<IdentityArraySet?>)[bucketIndex] ?: return false
      val result = bucketSet.remove(scope)
      if (bucketSet.size == 0) {
        val afterInsertion = index + 1
        if (afterInsertion < size) {
          currentOrder.copyInto(currentOrder, index, afterInsertion, size)
        }
        // The freed slot moves to the first free position, so the next add reuses it along with
        // its empty set.
        currentOrder[size - 1] = bucketIndex
        (values as Array<Any?>)[bucketIndex] = null
        size--
      }
      return result
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String {
    // Only kind 1 holds columns; other kinds use the default text.
    if (kind != 1) return super.toString()
    val columns = values as Array<DataHolder?>
    val first = columns[0] ?: columns[size + 1]
    Formatter().use { f ->
      for (i in 0 until (first!!.target as Array<PositionFlags?>).size) {
        f.format("CW %3d:", i)
        for (j in 0 until size + 2) {
          val column = columns[j]
          if (column == null) {
            f.format("    |   ")
          } else {
            val cell = (column.target as Array<PositionFlags?>)[i]
            if (cell == null) {
              f.format("    |   ")
            } else {
              f.format(" %3d|%3d", cell.sum, cell.third)
            }
          }
        }
        f.format("%n")
      }
      return f.toString()
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun scopesAt(i: Int): IdentityArraySet {
    // i is a position in the sorted order, not a slot index.
    return (buckets as Array<IdentityArraySet?>)[(order as IntArray)[i]]!!
  }
}
