package unnamed

/** The builder type of the RestoreEnterPin component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface RestoreEnterPinBuilderMarker
