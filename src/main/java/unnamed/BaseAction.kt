package unnamed

/**
 * Base of a store's actions. A kind of [ActionBase]: the parking payment store's effects take each action as an
 * ActionBase, the first commit's SetConfig (a BaseAction) among them.
 */
abstract class BaseAction : ActionBase()
