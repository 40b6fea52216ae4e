package unnamed

/** The builder type of the MenuView component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface MenuViewBuilderMarker
