package unnamed

/** The builder type of the Menu component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface MenuBuilderMarker
