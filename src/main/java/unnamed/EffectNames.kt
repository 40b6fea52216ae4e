/*
 * Fixed, distinct strings by which the payment store names its side effects, so each effect keeps
 * a name of its own.
 */
package unnamed

/**
 * Names under which the payment store registers its abonement, expand-option, bank card and
 * commercial parking side effects (their `effectName`).
 */
object EffectNames {
    /**
     * The abonement has one params builder for each payment method: bank card, Google Pay,
     * internal and mobile.
     */
    const val abonementBankCardParams = "BuildAbonementBankCardParamsSideEffect"
    const val abonementGooglePayParams = "BuildAbonementGooglePayParamsSideEffect"
    const val abonementInternalParams = "BuildAbonementInternalParamsSideEffect"
    const val abonementMobileParams = "BuildAbonementMobileParamsSideEffect"
    const val abonementsSynced = "MapToAbonementsSyncedSideEffect"
    const val successAbonement = "SuccessfulPayAbonementSideEffect"
    const val bankCardAdded = "BankCardAddedSideEffect"
    const val comParkingExternalParams = "BuildComParkingExternalParamsSideEffect"
    const val successComParking = "SuccessfulPayComParkingSideEffect"
    /**
     * The expand option repeats those four payment methods under names of its own.
     */
    const val expandBankCardParams = "BuildExpandOptionBankCardParamsSideEffect"
    const val expandGooglePayParams = "BuildExpandOptionGooglePayParamsSideEffect"
    const val expandInternalParams = "BuildExpandOptionInternalParamsSideEffect"
    const val expandMobileParams = "BuildExpandOptionMobileParamsSideEffect"
    const val grantsSynced = "MapToGrantsSyncedSideEffect"
}
