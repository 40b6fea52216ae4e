package unnamed

/**
 * What the selected terminal's panel leads out to: the map that shows it, which is told when the
 * panel is closed. Its users reach it through the implementation.
 */
interface SelectedTerminalOutput
