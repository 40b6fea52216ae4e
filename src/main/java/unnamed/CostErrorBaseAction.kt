package unnamed

/**
 * Base of the commercial parking payment store's actions, as its reducer, effects and sources take
 * them; its effects' conditions (EpicLambda 0, 1, 3) take each as a [BaseAction].
 */
abstract class CostErrorBaseAction : BaseAction()
