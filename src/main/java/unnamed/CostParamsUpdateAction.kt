package unnamed

/**
 * The action that changed the cost parameters, carried with the new cost or parameters so that
 * what handles the change knows what caused it.
 */
interface CostParamsUpdateAction
