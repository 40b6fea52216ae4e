package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. A kind of [ActionBase]: the parking payment
 * store's effects take each action as an ActionBase, its SetSectionPaymentMethod among them.
 */
abstract class BaseAction4 : ActionBase()
