package unnamed

/**
 * Which title of a collapsing toolbar a [CollapsibleTextHelper] draws: the main title (expanded
 * when the app bar is) or the small upper title.
 */
enum class TextAlign {
    EXPANDED,
    COLLAPSED
}
