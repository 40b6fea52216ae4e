package unnamed

/**
 * The light selected parking screen's action that MultiActionLambda2 12 hands to ParkingActionTask
 * 15; nothing builds that lambda or reads a member of the action.
 */
interface FlagAction
