package unnamed

/** The items of the main menu, kept once built. */
interface MenuRepository {
    var items: List<MenuItem>
}
