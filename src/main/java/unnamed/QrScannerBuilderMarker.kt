package unnamed

/** The builder type of the QrScanner component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface QrScannerBuilderMarker
