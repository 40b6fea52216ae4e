package unnamed

/** The builder type of the Profile component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface ProfileBuilderMarker
