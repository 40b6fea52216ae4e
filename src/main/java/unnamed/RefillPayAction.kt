package unnamed

/**
 * An action of the refill's pay flow: what its params effects take (a wallet token's [GetParamsWithTokenAction],
 * a phone's [BuildParamsForMobilePhoneMethodAction]) and what they answer ([PaymentContext], [PayErrorAction]).
 * The pay store's [Action4] under the refill's name.
 */
typealias RefillPayAction = Action4
