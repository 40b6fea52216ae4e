package unnamed

/** The builder type of the SelectedParkingLite component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SelectedParkingLiteBuilderMarker
