package unnamed

/** The builder type of the LoginStub component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface LoginStubBuilderMarker
