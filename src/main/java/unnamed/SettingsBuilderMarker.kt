package unnamed

/** The builder type of the Settings component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SettingsBuilderMarker
