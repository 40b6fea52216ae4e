package unnamed

/** The builder type of the PaymentHistoryContainer component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface PaymentHistoryContainerBuilderMarker
