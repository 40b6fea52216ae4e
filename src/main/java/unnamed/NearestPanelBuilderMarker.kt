package unnamed

/** The builder type of the NearestPanel component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface NearestPanelBuilderMarker
