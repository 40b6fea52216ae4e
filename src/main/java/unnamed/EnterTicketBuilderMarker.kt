package unnamed

/** The builder type of the EnterTicket component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface EnterTicketBuilderMarker
