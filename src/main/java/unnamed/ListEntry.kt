package unnamed

/** An entry of a list sorted by its [key] (SortingComparator 11 and 12). */
interface ListEntry {
    val key: String
}
