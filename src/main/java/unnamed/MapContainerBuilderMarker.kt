package unnamed

/** The builder type of the MapContainer component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface MapContainerBuilderMarker
