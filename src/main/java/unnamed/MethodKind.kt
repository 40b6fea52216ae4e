package unnamed

/**
 * Names under which the payment store registers its method side effects (the `kind` of a
 * [QueryEffectStore]); the store's logs and its effect bookkeeping read them.
 */
object MethodKind {
    const val BUILD_PARAMS_MOBILE_PHONE = "BuildParamsForMobilePhoneMethodSideEffect"
    const val BUILD_PARAMS_BANK_CARD = "BuildParamsForBankCardMethodSideEffect"
    const val BUILD_PARAMS_GOOGLE_PAY = "BuildParamsForGooglePayMethodSideEffect"
    const val SUCCESSFUL_PAYMENT_BANK_CARD = "SuccessfulPaymentWithBankCardSideEffect"
    const val HANDLING_MOBILE_PHONE = "HandlingMobilePhoneMethodSideEffect"
    const val GET_GOOGLE_PAY_TOKEN = "GetGooglePayTokenSideEffect"
    const val SYNC_RESERVATION = "SyncReservationSideEffect"
    const val SYNC_COMPLETED_RESERVATION = "SyncCompletedReservationSideEffect"
    const val BUILD_CHANGE_MOBILE_PARAMS = "BuildChangeMobileParamsSideEffect"
    const val BUILD_CHANGE_RESERVATION_TOKEN = "BuildChangeReservationParamsWithTokenSideEffect"
    const val BUILD_CHANGE_RESERVATION_BANK_CARD = "BuildChangeReservationParamsForBankCardSideEffect"
}
