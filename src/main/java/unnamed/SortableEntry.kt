package unnamed

/** Something sorted by its [sortKey], in ascending order (SortingComparator 0). */
interface SortableEntry {
    val sortKey: Int
}
