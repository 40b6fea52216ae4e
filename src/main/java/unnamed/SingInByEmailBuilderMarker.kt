package unnamed

/** The builder type of the SingInByEmail component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SingInByEmailBuilderMarker
