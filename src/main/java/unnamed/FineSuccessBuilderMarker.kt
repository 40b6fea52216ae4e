package unnamed

/** The builder type of the FineSuccess component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface FineSuccessBuilderMarker
