package unnamed

/** The builder type of the CitySelection component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface CitySelectionBuilderMarker
