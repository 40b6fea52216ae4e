package unnamed

/** The builder type of the SuccessRestorePasswordEmail component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SuccessRestorePasswordEmailBuilderMarker
