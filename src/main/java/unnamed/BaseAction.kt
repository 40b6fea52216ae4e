package unnamed

/**
 * Base of a store's actions. A kind of [ActionBase]: the parking payment store's effects take each action as an
 * ActionBase, SetConfig (a BaseAction) among them. A [BaseAction4], as the completed
 * reservation's store (its filters take BaseAction4) reduces its sections' actions (SetSectionParkingTime...).
 */
abstract class BaseAction : BaseAction4()
