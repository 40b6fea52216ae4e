package unnamed

/** The builder type of the Navigator component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface NavigatorBuilderMarker
