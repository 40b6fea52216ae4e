package unnamed

/** The side menu's entries by where they stand: the top row, the list in the middle, the bottom row. */
data class MenuSections(
    val top: List<MenuItem>,
    val center: List<MenuItem>,
    val bottom: List<MenuItem>
)
