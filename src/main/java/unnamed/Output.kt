package unnamed

/**
 * Where the completed reservation screen's store sends its output actions (OutputActionHandler,
 * ActionEpic 25): the fix-parking flow's inner coordinator ([FixParkingInnerCoordinator]).
 */
interface Output
