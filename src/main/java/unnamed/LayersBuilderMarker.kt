package unnamed

/** The builder type of the Layers component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface LayersBuilderMarker
