package unnamed

/**
 * Names under which the refill store registers its side effects. The refill state keeps no error,
 * so an effect's failure is not turned into an action: it goes to the store's error handler.
 */
object PayOutputMapperH {
    const val EXIT_SCREEN = "ExitScreenSideEffect"
    const val GET_CITY_NAME = "GetCityNameSideEffect"
    const val GET_CURRENCY = "GetCurrencySideEffect"
    const val HANDLING_ENTERED_SUM = "HandlingEnteredSumSideEffect"
    const val OPEN_INFO_PAY_CASH = "OpenInfoPayCashSideEffect"
    const val OPEN_SELECTED_PAYMENT_METHOD = "OpenSelectedPaymentMethodSideEffect"
    const val PAY_BY_PAYMENT_METHOD = "PayByPaymentMethodSideEffect"
    const val PAY_RESULT_SUCCESS = "PayResultSuccessSideEffect"
    const val SET_DEFAULT_SUM = "SetDefaultSumSideEffect"
}
