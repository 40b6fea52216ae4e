package unnamed

/**
 * The main screen's presenter, that the main store's action handlers send their navigation and
 * map commands to.
 */
interface MainViewModel
