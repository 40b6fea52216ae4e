package unnamed

/**
 * The selected terminal panel's component, held by SelectedTerminalComponentProvider.
 */
interface SelectedTerminalComponent
