package unnamed

/** Something ranked: items with a higher [rank] come first (SortingComparator 4). */
interface RankedItem {
    val rank: Int
}
