package unnamed

/** The builder type of the Support component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SupportBuilderMarker
