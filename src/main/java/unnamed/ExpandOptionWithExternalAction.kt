package unnamed

/**
 * Payment: pay the grant's expand option on an external page, with the built [PayParams]. One action under two
 * names: PaymentUrlResultMapper reads the params of the action that ExpandOptionPayParamsFunction and
 * HandlingBankCardMethodMapper emit as [PayExpandOptionWithExternalAction].
 */
typealias ExpandOptionWithExternalAction = PayExpandOptionWithExternalAction
