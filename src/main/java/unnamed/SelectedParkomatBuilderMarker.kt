package unnamed

/** The builder type of the SelectedParkomat component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SelectedParkomatBuilderMarker
