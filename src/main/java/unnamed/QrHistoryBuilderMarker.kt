package unnamed

/** The builder type of the QrHistory component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface QrHistoryBuilderMarker
