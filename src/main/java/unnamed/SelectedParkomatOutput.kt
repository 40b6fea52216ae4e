package unnamed

/**
 * What the selected parkomat's panel leads out to: the map that shows it, which is told when the
 * panel is closed. Its users reach it through the implementation.
 */
interface SelectedParkomatOutput
