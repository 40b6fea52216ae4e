package unnamed

/** The grant payment screen's step ([GrantPayScreenState]), under the name its item emitter matches on. */
typealias StateScreenGrantPay = GrantPayScreenState
