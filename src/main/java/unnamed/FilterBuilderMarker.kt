package unnamed

/** The builder type of the Filter component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface FilterBuilderMarker
