package unnamed

/** The builder type of the SmsCode component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface SmsCodeBuilderMarker
