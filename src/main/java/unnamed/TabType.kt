package unnamed

/** The tabs of the fines screen, in tab order: fines first, then evacuations. */
enum class TabType {
    FINES,
    EVACUATIONS
}
