package unnamed

/** Base of the payment history container screen's actions (an error, the default action). */
abstract class EffectResult
