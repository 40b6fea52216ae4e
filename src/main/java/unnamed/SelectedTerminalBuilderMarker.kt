package unnamed

/** The builder type of the SelectedTerminal component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SelectedTerminalBuilderMarker
