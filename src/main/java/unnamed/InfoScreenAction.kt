package unnamed

/** The actions of the info screen (UseCaseLambda 27). */
abstract class InfoScreenAction
