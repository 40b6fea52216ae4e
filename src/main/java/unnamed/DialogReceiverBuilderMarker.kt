package unnamed

/** The builder type of the DialogReceiver component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface DialogReceiverBuilderMarker
