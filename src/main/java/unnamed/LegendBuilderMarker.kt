package unnamed

/** The builder type of the Legend component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface LegendBuilderMarker
