package unnamed

/** The builder type of the Main component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface MainBuilderMarker
