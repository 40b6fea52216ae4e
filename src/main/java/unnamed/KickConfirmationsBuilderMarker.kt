package unnamed

/** The builder type of the KickConfirmations component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface KickConfirmationsBuilderMarker
